/*
 * Builds AnalyticsManager instances for Dagger, taking the Application from a provider each time
 * get is called.
 */
package au.com.valnetor.rvmaster.presentation.common;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<Application> applicationProvider;

  public AnalyticsManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Each call queries the provider again and constructs a new AnalyticsManager, so get itself
    // never hands back a shared instance.
    return newInstance(applicationProvider.get());
  }

  public static AnalyticsManager_Factory create(Provider<Application> applicationProvider) {
    return new AnalyticsManager_Factory(applicationProvider);
  }

  public static AnalyticsManager newInstance(Application application) {
    return new AnalyticsManager(application);
  }
}
