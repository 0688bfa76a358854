/*
 * Gives out the observable of DeviceInformation. Each get reads the AppState stream and then one
 * AppState value from their providers and passes both to the module's
 * provideDeviceInformationObservable. The returned observable must be non-null, or checkNotNull
 * throws a NullPointerException. The factory caches nothing, so a new module call happens per get.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation;
import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Dagger factory for the provider method
 * {@link AppStateModule#provideDeviceInformationObservable(Observable, AppState)}
 */
public final class AppStateModule_ProvideDeviceInformationObservableFactory
    implements Factory<Observable<DeviceInformation>> {
  private final AppStateModule module;

  /**
   * Provides the stream of AppState changes, which is passed as the first argument.
   */
  private final Provider<Observable<AppState>> appStateObservableProvider;

  /**
   * Provides one AppState, which is passed as the second argument and read after the stream.
   */
  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideDeviceInformationObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public Observable<DeviceInformation> get() {
    return Preconditions.checkNotNull(
        module.provideDeviceInformationObservable(
            appStateObservableProvider.get(), appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wires the module and both providers into a new factory, with arguments in the same order as
   * the constructor.
   */
  public static AppStateModule_ProvideDeviceInformationObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideDeviceInformationObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  /**
   * Proxies {@link AppStateModule#provideDeviceInformationObservable(Observable, AppState)}.
   */
  public static Observable<DeviceInformation> proxyProvideDeviceInformationObservable(
      AppStateModule instance,
      Observable<AppState> appStateObservable,
      AppState appState) {
    // Runs the module method on a caller-supplied stream and AppState, with the same non-null
    // requirement.
    return Preconditions.checkNotNull(
        instance.provideDeviceInformationObservable(appStateObservable, appState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
