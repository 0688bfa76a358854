/*
 * Builds a HomeNavigator from a HomeNavigator.Router provider and a NavigationWrapper provider.
 * Each get() fetches one value from each provider and passes both to the constructor, so this
 * class caches nothing and every call may produce a new navigator.
 */
package au.com.valnetor.rvmaster.presentation.home;

import au.com.valnetor.rvmaster.presentation.home.navigation.NavigationWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNavigator_Factory implements Factory<HomeNavigator> {
  private final Provider<HomeNavigator.Router> routerProvider;

  private final Provider<NavigationWrapper> navigatorProvider;

  public HomeNavigator_Factory(Provider<HomeNavigator.Router> routerProvider,
      Provider<NavigationWrapper> navigatorProvider) {
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public HomeNavigator get() {
    return newInstance(routerProvider.get(), navigatorProvider.get());
  }

  public static HomeNavigator_Factory create(Provider<HomeNavigator.Router> routerProvider,
      Provider<NavigationWrapper> navigatorProvider) {
    return new HomeNavigator_Factory(routerProvider, navigatorProvider);
  }

  /**
   * Lets callers that already hold a router and a wrapper build a navigator without going through
   * providers.
   */
  public static HomeNavigator newInstance(HomeNavigator.Router router,
      NavigationWrapper navigationWrapper) {
    return new HomeNavigator(router, navigationWrapper);
  }
}
