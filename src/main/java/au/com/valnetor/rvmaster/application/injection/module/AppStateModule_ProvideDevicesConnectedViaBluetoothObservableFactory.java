/*
 * Produces an Observable of Integer for devices connected via Bluetooth by passing the AppState
 * stream and one AppState to the module's provideDevicesConnectedViaBluetoothObservable. The two
 * providers are read in that order on every get, and this class holds no cached result. A null
 * from the module leads to a NullPointerException with the message below.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Dagger factory for the provider method
 * {@link AppStateModule#provideDevicesConnectedViaBluetoothObservable(Observable, AppState)}
 */
public final class AppStateModule_ProvideDevicesConnectedViaBluetoothObservableFactory
    implements Factory<Observable<Integer>> {
  private final AppStateModule module;

  /**
   * Supplies the AppState stream, read first on each get.
   */
  private final Provider<Observable<AppState>> appStateObservableProvider;

  /**
   * Supplies the single AppState, read second on each get.
   */
  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideDevicesConnectedViaBluetoothObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public Observable<Integer> get() {
    return Preconditions.checkNotNull(
        module.provideDevicesConnectedViaBluetoothObservable(
            appStateObservableProvider.get(), appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that returns a new instance holding the module and both providers.
   */
  public static AppStateModule_ProvideDevicesConnectedViaBluetoothObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideDevicesConnectedViaBluetoothObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  /**
   * Proxies {@link
   * AppStateModule#provideDevicesConnectedViaBluetoothObservable(Observable, AppState)}.
   */
  public static Observable<Integer> proxyProvideDevicesConnectedViaBluetoothObservable(
      AppStateModule instance,
      Observable<AppState> appStateObservable,
      AppState appState) {
    // Bypasses the providers and checks the module result for null just as get does, using the
    // stream and AppState given by the caller.
    return Preconditions.checkNotNull(
        instance.provideDevicesConnectedViaBluetoothObservable(appStateObservable, appState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
