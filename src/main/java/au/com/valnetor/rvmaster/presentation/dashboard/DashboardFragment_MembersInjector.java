/*
 * Sets the four injected dependencies of a DashboardFragment. injectMembers resolves each provider
 * once and writes the results in a fixed order: first the Android injector through
 * DaggerFragment_MembersInjector, then the ConnectionSensitiveViewModel factory through
 * ConnectionSensitiveFragment_MembersInjector, and finally the fragment's own analytics and
 * DashboardViewModel factory. The two static inject methods let a caller set those own fields with
 * values it already holds.
 */
package au.com.valnetor.rvmaster.presentation.dashboard;

import au.com.valnetor.rvmaster.presentation.common.Analytics;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Holds the factory for ConnectionSensitiveViewModel. It is a different field from the
   * DashboardViewModel factory below, and the two cannot be confused because their generic types
   * differ.
   */
  private final Provider<ViewModelFactory<ConnectionSensitiveViewModel>> connectionSensitiveViewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory<DashboardViewModel>> viewModelFactoryProvider;

  public DashboardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConnectionSensitiveViewModel>> connectionSensitiveViewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelFactory<DashboardViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.connectionSensitiveViewModelFactoryProvider = connectionSensitiveViewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConnectionSensitiveViewModel>> connectionSensitiveViewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelFactory<DashboardViewModel>> viewModelFactoryProvider) {
    return new DashboardFragment_MembersInjector(androidInjectorProvider, connectionSensitiveViewModelFactoryProvider, analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Fields handled by other classes' injectors are set first, with ConnectionSensitiveFragment's
    // after DaggerFragment's, and the fragment's own fields come last. A provider that throws
    // leaves every later field unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, connectionSensitiveViewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field writes like this one require analytics and viewModelFactory in DashboardFragment
   * to be non-private.
   */
  public static void injectAnalytics(DashboardFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(DashboardFragment instance,
      ViewModelFactory<DashboardViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
