/*
 * Fills the injectable fields of a HomeActivity from ten providers that are captured once when the
 * injector is built. Each injectMembers call pulls values from those providers and writes them in
 * a fixed order. It first sets the Android injector declared by DaggerAppCompatActivity, then the
 * three BaseActivity fields, then the six HomeActivity fields. Two of the factories are passed as
 * Lazy wrappers instead of being resolved on the spot. Each static inject method writes a single
 * field, so callers can also set fields one at a time.
 */
package au.com.valnetor.rvmaster.presentation.home;

import au.com.valnetor.rvmaster.presentation.common.Analytics;
import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel;
import au.com.valnetor.rvmaster.presentation.common.BaseActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.ViewContainer;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel;
import au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade.FirmwareUpgradeViewModel;
import au.com.valnetor.rvmaster.presentation.home.client.HomeClientViewModel;
import au.com.valnetor.rvmaster.presentation.home.navigation.NavigationWrapper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Every provider field is final and kept for the injector's whole life. Each injectMembers call
   * invokes get() on it once, except for the two providers that are wrapped in a Lazy.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewContainer> viewContainerProvider;

  private final Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

  private final Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider;

  private final Provider<HomeNavigator> routerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NavigationWrapper> navigationWrapperProvider;

  private final Provider<ViewModelFactory<HomeViewModel>> homeViewModelFactoryProvider;

  private final Provider<ViewModelFactory<FirmwareUpgradeViewModel>> upgradeViewModelFactoryProvider;

  private final Provider<ViewModelFactory<HomeClientViewModel>> clientViewModelFactoryProvider;

  /**
   * Providers are stored as given, with no null check. A null provider only fails with a
   * NullPointerException when injectMembers calls it.
   */
  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<HomeNavigator> routerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<ViewModelFactory<HomeViewModel>> homeViewModelFactoryProvider,
      Provider<ViewModelFactory<FirmwareUpgradeViewModel>> upgradeViewModelFactoryProvider,
      Provider<ViewModelFactory<HomeClientViewModel>> clientViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
    this.baseActivityViewModelFactoryProvider = baseActivityViewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigationWrapperProvider = navigationWrapperProvider;
    this.homeViewModelFactoryProvider = homeViewModelFactoryProvider;
    this.upgradeViewModelFactoryProvider = upgradeViewModelFactoryProvider;
    this.clientViewModelFactoryProvider = clientViewModelFactoryProvider;
  }

  /**
   * Static entry point that takes the same arguments, in the same order, as the constructor. It
   * returns the MembersInjector interface, so callers do not depend on this concrete class.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<HomeNavigator> routerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<ViewModelFactory<HomeViewModel>> homeViewModelFactoryProvider,
      Provider<ViewModelFactory<FirmwareUpgradeViewModel>> upgradeViewModelFactoryProvider,
      Provider<ViewModelFactory<HomeClientViewModel>> clientViewModelFactoryProvider) {
    return new HomeActivity_MembersInjector(
        androidInjectorProvider,
        viewContainerProvider,
        messageViewModelFactoryProvider,
        baseActivityViewModelFactoryProvider,
        routerProvider,
        analyticsProvider,
        navigationWrapperProvider,
        homeViewModelFactoryProvider,
        upgradeViewModelFactoryProvider,
        clientViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Supertype fields are written before HomeActivity's own. This runs from the outermost class
    // inward: DaggerAppCompatActivity first, then BaseActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
    // The message factory is not fetched here. DoubleCheck.lazy calls the provider on the first
    // Lazy.get(), uses locking so concurrent callers get one instance, and returns that same
    // instance afterwards.
    BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(messageViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, baseActivityViewModelFactoryProvider.get());
    // A plain get() may return a new object on every injection or a shared one. Which one depends
    // on how the binding behind the provider is scoped.
    injectRouter(instance, routerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNavigationWrapper(instance, navigationWrapperProvider.get());
    injectHomeViewModelFactory(instance, homeViewModelFactoryProvider.get());
    injectUpgradeViewModelFactory(instance, upgradeViewModelFactoryProvider.get());
    // This Lazy is created per injectMembers call. Injecting the same activity twice therefore
    // gives it a fresh Lazy, and the cached factory is lost.
    injectClientViewModelFactory(instance, DoubleCheck.lazy(clientViewModelFactoryProvider));
  }

  /**
   * The static setters assign the fields directly. They rely on those HomeActivity fields being
   * visible from this package.
   */
  public static void injectRouter(HomeActivity instance, HomeNavigator router) {
    instance.router = router;
  }

  public static void injectAnalytics(HomeActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectNavigationWrapper(HomeActivity instance,
      NavigationWrapper navigationWrapper) {
    instance.navigationWrapper = navigationWrapper;
  }

  public static void injectHomeViewModelFactory(HomeActivity instance,
      ViewModelFactory<HomeViewModel> homeViewModelFactory) {
    instance.homeViewModelFactory = homeViewModelFactory;
  }

  public static void injectUpgradeViewModelFactory(HomeActivity instance,
      ViewModelFactory<FirmwareUpgradeViewModel> upgradeViewModelFactory) {
    instance.upgradeViewModelFactory = upgradeViewModelFactory;
  }

  /**
   * The field stores the Lazy wrapper itself, so HomeActivity has to call get() on it to obtain
   * the factory.
   */
  public static void injectClientViewModelFactory(HomeActivity instance,
      Lazy<ViewModelFactory<HomeClientViewModel>> clientViewModelFactory) {
    instance.clientViewModelFactory = clientViewModelFactory;
  }
}
