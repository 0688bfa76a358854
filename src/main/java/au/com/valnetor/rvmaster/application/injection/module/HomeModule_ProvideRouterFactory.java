/*
 * Supplies HomeNavigator.Router by passing the current HomeActivity from its provider to
 * HomeModule.provideRouter on every get call. Nothing is cached, and a null router is rejected
 * with NullPointerException.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.presentation.home.HomeActivity;
import au.com.valnetor.rvmaster.presentation.home.HomeNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideRouterFactory implements Factory<HomeNavigator.Router> {
  private final HomeModule module;

  private final Provider<HomeActivity> activityProvider;

  public HomeModule_ProvideRouterFactory(
      HomeModule module, Provider<HomeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * The activity is resolved only when a router is requested, not when this factory is built.
   */
  @Override
  public HomeNavigator.Router get() {
    return provideRouter(module, activityProvider.get());
  }

  /**
   * Stores the module and provider; neither is invoked until get is called.
   */
  public static HomeModule_ProvideRouterFactory create(
      HomeModule module, Provider<HomeActivity> activityProvider) {
    return new HomeModule_ProvideRouterFactory(module, activityProvider);
  }

  public static HomeNavigator.Router provideRouter(HomeModule instance, HomeActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(activity));
  }
}
