/*
 * Creates HamburgerMenuNavigationWrapper objects from a HomeActivity and a HomeNavigator.Router,
 * each taken from its own stored provider. get() does this on every call and passes both values to
 * the wrapper's constructor. newInstance skips the providers when both values are already
 * available.
 */
package au.com.valnetor.rvmaster.presentation.home.navigation;

import au.com.valnetor.rvmaster.presentation.home.HomeActivity;
import au.com.valnetor.rvmaster.presentation.home.HomeNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HamburgerMenuNavigationWrapper_Factory
    implements Factory<HamburgerMenuNavigationWrapper> {
  private final Provider<HomeActivity> activityProvider;

  private final Provider<HomeNavigator.Router> routerProvider;

  public HamburgerMenuNavigationWrapper_Factory(
      Provider<HomeActivity> activityProvider, Provider<HomeNavigator.Router> routerProvider) {
    this.activityProvider = activityProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public HamburgerMenuNavigationWrapper get() {
    // A new wrapper is built on each call; the activity is passed first, matching the
    // constructor's parameter order.
    return newInstance(activityProvider.get(), routerProvider.get());
  }

  public static HamburgerMenuNavigationWrapper_Factory create(
      Provider<HomeActivity> activityProvider, Provider<HomeNavigator.Router> routerProvider) {
    return new HamburgerMenuNavigationWrapper_Factory(activityProvider, routerProvider);
  }

  public static HamburgerMenuNavigationWrapper newInstance(
      HomeActivity activity, HomeNavigator.Router router) {
    return new HamburgerMenuNavigationWrapper(activity, router);
  }
}
