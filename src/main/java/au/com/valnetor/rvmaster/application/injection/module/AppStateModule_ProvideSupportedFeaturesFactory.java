/*
 * Supplies BleProtocolSupportedFeatures by handing an AppState to
 * AppStateModule.provideSupportedFeatures. The instance path goes through get(), which asks
 * appStateProvider for an AppState on every call. The static proxy instead takes the AppState as
 * an argument. Both paths throw a NullPointerException if the module returns null, so a null
 * features object never leaves this class.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStateModule_ProvideSupportedFeaturesFactory
    implements Factory<BleProtocolSupportedFeatures> {
  private final AppStateModule module;

  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideSupportedFeaturesFactory(
      AppStateModule module, Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Nothing here keeps the previous result: two calls mean two provider lookups and two module
   * calls.
   */
  @Override
  public BleProtocolSupportedFeatures get() {
    return Preconditions.checkNotNull(
        module.provideSupportedFeatures(appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppStateModule_ProvideSupportedFeaturesFactory create(
      AppStateModule module, Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideSupportedFeaturesFactory(module, appStateProvider);
  }

  /** Proxies {@link AppStateModule#provideSupportedFeatures(AppState)}. */
  public static BleProtocolSupportedFeatures proxyProvideSupportedFeatures(
      AppStateModule instance, AppState appState) {
    return Preconditions.checkNotNull(
        instance.provideSupportedFeatures(appState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
