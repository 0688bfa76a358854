/*
 * Derives an Observable<BluetoothRequirement> from the app-state stream. get pulls the
 * Observable<AppState> from its provider and passes it to AppStateModule, which builds the derived
 * stream.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.appstate.AppState;
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothRequirement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppStateModule_ProvideBluetoothRequirementObservableFactory implements Factory<Observable<BluetoothRequirement>> {
  private final AppStateModule module;

  /**
   * Takes the whole Observable<AppState> rather than a single AppState value; this is the same
   * type that AppStateModule_ProvideAppStateObservableFactory yields.
   */
  private final Provider<Observable<AppState>> appStateObservableProvider;

  public AppStateModule_ProvideBluetoothRequirementObservableFactory(AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
  }

  @Override
  public Observable<BluetoothRequirement> get() {
    return provideBluetoothRequirementObservable(module, appStateObservableProvider.get());
  }

  /**
   * create stores both arguments without calling either; the upstream observable is first
   * requested inside get.
   */
  public static AppStateModule_ProvideBluetoothRequirementObservableFactory create(
      AppStateModule module, Provider<Observable<AppState>> appStateObservableProvider) {
    return new AppStateModule_ProvideBluetoothRequirementObservableFactory(module, appStateObservableProvider);
  }

  public static Observable<BluetoothRequirement> provideBluetoothRequirementObservable(
      AppStateModule instance, Observable<AppState> appStateObservable) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothRequirementObservable(appStateObservable));
  }
}
