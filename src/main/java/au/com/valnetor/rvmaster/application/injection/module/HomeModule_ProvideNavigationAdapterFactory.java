/*
 * Supplies the graph with the home screen's NavigationWrapper by delegating to
 * HomeModule.provideNavigationAdapter. The tablet flag is read from its provider on each get call.
 * The two wrapper providers are passed on unresolved, so the module decides which wrapper to
 * build. Nothing is cached, so each get calls the module again.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.presentation.home.navigation.HamburgerMenuNavigationWrapper;
import au.com.valnetor.rvmaster.presentation.home.navigation.NavigationWrapper;
import au.com.valnetor.rvmaster.presentation.home.navigation.RadioNavigationGroupWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideNavigationAdapterFactory
    implements Factory<NavigationWrapper> {
  private final HomeModule module;

  private final Provider<Boolean> isTabletProvider;

  private final Provider<HamburgerMenuNavigationWrapper> hamburgerNavigationFactoryProvider;

  private final Provider<RadioNavigationGroupWrapper> radioNavigationFactoryProvider;

  public HomeModule_ProvideNavigationAdapterFactory(
      HomeModule module,
      Provider<Boolean> isTabletProvider,
      Provider<HamburgerMenuNavigationWrapper> hamburgerNavigationFactoryProvider,
      Provider<RadioNavigationGroupWrapper> radioNavigationFactoryProvider) {
    this.module = module;
    this.isTabletProvider = isTabletProvider;
    this.hamburgerNavigationFactoryProvider = hamburgerNavigationFactoryProvider;
    this.radioNavigationFactoryProvider = radioNavigationFactoryProvider;
  }

  /**
   * The Boolean from isTabletProvider is unboxed here, so a null flag throws NullPointerException
   * before the module is reached.
   */
  @Override
  public NavigationWrapper get() {
    return provideNavigationAdapter(
        module,
        isTabletProvider.get(),
        hamburgerNavigationFactoryProvider,
        radioNavigationFactoryProvider);
  }

  /**
   * Same as the constructor: it stores the module and providers without calling any of them.
   */
  public static HomeModule_ProvideNavigationAdapterFactory create(
      HomeModule module,
      Provider<Boolean> isTabletProvider,
      Provider<HamburgerMenuNavigationWrapper> hamburgerNavigationFactoryProvider,
      Provider<RadioNavigationGroupWrapper> radioNavigationFactoryProvider) {
    return new HomeModule_ProvideNavigationAdapterFactory(
        module, isTabletProvider, hamburgerNavigationFactoryProvider, radioNavigationFactoryProvider);
  }

  /**
   * Static form used by get, and callable directly with an already resolved flag.
   * checkNotNullFromProvides throws NullPointerException when the module returns null.
   */
  public static NavigationWrapper provideNavigationAdapter(
      HomeModule instance,
      boolean isTablet,
      Provider<HamburgerMenuNavigationWrapper> hamburgerNavigationFactoryProvider,
      Provider<RadioNavigationGroupWrapper> radioNavigationFactoryProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNavigationAdapter(
            isTablet, hamburgerNavigationFactoryProvider, radioNavigationFactoryProvider));
  }
}
