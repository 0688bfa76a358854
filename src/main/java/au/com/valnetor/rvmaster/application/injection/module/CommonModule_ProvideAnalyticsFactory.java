/*
 * Supplies the Analytics binding by passing the AnalyticsManager from its provider to the
 * CommonModule's provideAnalytics. Consumers ask for Analytics and get whatever the module returns
 * for that manager.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.presentation.common.Analytics;
import au.com.valnetor.rvmaster.presentation.common.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final CommonModule module;

  private final Provider<AnalyticsManager> analyticsProvider;

  public CommonModule_ProvideAnalyticsFactory(CommonModule module,
      Provider<AnalyticsManager> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Analytics get() {
    // The manager is fetched on every get(). Whether callers share one depends on that provider's
    // scope.
    return provideAnalytics(module, analyticsProvider.get());
  }

  public static CommonModule_ProvideAnalyticsFactory create(CommonModule module,
      Provider<AnalyticsManager> analyticsProvider) {
    return new CommonModule_ProvideAnalyticsFactory(module, analyticsProvider);
  }

  public static Analytics provideAnalytics(CommonModule instance, AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(analyticsManager));
  }
}
