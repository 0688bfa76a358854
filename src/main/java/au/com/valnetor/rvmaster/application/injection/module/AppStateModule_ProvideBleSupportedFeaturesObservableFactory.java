/*
 * Delivers the observable of BleProtocolSupportedFeatures. On each get it takes the AppState
 * stream and a current AppState from their providers, in that order, and passes both to the
 * module's provideBleSupportedFeaturesObservable. The module result is checked for null, which
 * raises a NullPointerException, and is not cached, so every call goes back to the module.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Dagger factory for the provider method
 * {@link AppStateModule#provideBleSupportedFeaturesObservable(Observable, AppState)}
 */
public final class AppStateModule_ProvideBleSupportedFeaturesObservableFactory
    implements Factory<Observable<BleProtocolSupportedFeatures>> {
  private final AppStateModule module;

  /**
   * Gives the stream of AppState updates handed to the module as its first argument.
   */
  private final Provider<Observable<AppState>> appStateObservableProvider;

  /**
   * Gives the AppState value handed to the module as its second argument.
   */
  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideBleSupportedFeaturesObservableFactory(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public Observable<BleProtocolSupportedFeatures> get() {
    return Preconditions.checkNotNull(
        module.provideBleSupportedFeaturesObservable(
            appStateObservableProvider.get(), appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction path that yields a fresh factory and does no validation of its arguments.
   */
  public static AppStateModule_ProvideBleSupportedFeaturesObservableFactory create(
      AppStateModule module,
      Provider<Observable<AppState>> appStateObservableProvider,
      Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideBleSupportedFeaturesObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  /**
   * Proxies {@link AppStateModule#provideBleSupportedFeaturesObservable(Observable, AppState)}.
   */
  public static Observable<BleProtocolSupportedFeatures>
      proxyProvideBleSupportedFeaturesObservable(
          AppStateModule instance,
          Observable<AppState> appStateObservable,
          AppState appState) {
    // Skips the providers and calls the module with the given stream and state, keeping the null
    // check.
    return Preconditions.checkNotNull(
        instance.provideBleSupportedFeaturesObservable(appStateObservable, appState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
