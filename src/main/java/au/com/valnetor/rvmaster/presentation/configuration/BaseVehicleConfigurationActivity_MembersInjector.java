/*
 * Fills the injected members of a BaseVehicleConfigurationActivity. The constructor or create
 * keeps six providers, and injectMembers then reads them in a fixed order: the support fragment
 * injector, view container and two view model factories go to the parent-class injectors, and the
 * activity's own viewModelFactory field is set last. The support fragment injector, view
 * container, base activity factory and view model factory providers are read once per injection,
 * while the message factory provider is wrapped so it is read only when the activity first asks
 * for it.
 */
package au.com.valnetor.rvmaster.presentation.configuration;

import androidx.fragment.app.Fragment;

import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel;
import au.com.valnetor.rvmaster.presentation.common.BaseActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.ViewContainer;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseVehicleConfigurationActivity_MembersInjector implements MembersInjector<BaseVehicleConfigurationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewContainer> viewContainerProvider;

  private final Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

  private final Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider;

  private final Provider<VehicleConfigurationViewModelFactory> viewModelFactoryProvider;

  public BaseVehicleConfigurationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<VehicleConfigurationViewModelFactory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
    this.baseActivityViewModelFactoryProvider = baseActivityViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point equal to calling the constructor; it returns a new injector on every call
   * and keeps no cache.
   */
  public static MembersInjector<BaseVehicleConfigurationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<VehicleConfigurationViewModelFactory> viewModelFactoryProvider) {
    return new BaseVehicleConfigurationActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewContainerProvider, messageViewModelFactoryProvider, baseActivityViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseVehicleConfigurationActivity instance) {
    // Inherited members are written first, the android injector and then the BaseActivity fields,
    // so the subclass's own field is only set after them.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() on the first Lazy.get() and
    // caches that result, so the message view model factory is not built during injection.
    BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(messageViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, baseActivityViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be reachable from this package and not
   * private; being public and static, it can be called without an injector object. A null instance
   * throws NullPointerException.
   */
  public static void injectViewModelFactory(BaseVehicleConfigurationActivity instance,
      VehicleConfigurationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
