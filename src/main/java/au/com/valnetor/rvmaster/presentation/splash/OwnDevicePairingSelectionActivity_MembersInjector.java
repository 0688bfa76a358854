/*
 * Fills the injectable fields of an OwnDevicePairingSelectionActivity from six Dagger providers,
 * handed in through the constructor or create(). injectMembers walks the activity's class chain
 * from the top. It sets the DaggerAppCompatActivity fragment injectors first, then the
 * BaseActivity fields, then the activity's own viewmodel factory, each through a static helper of
 * that level. The static injectViewModelFactory can also be called on its own to set just that one
 * field.
 */
package au.com.valnetor.rvmaster.presentation.splash;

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

public final class OwnDevicePairingSelectionActivity_MembersInjector implements MembersInjector<OwnDevicePairingSelectionActivity> {
  /**
   * Support-library fragment injector; it and the framework one below both go to the
   * DaggerAppCompatActivity level.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewContainer> viewContainerProvider;

  private final Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

  private final Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider;

  /**
   * Provider for the activity's own viewmodel factory; the other five providers feed inherited
   * fields.
   */
  private final Provider<ViewModelFactory<OwnDevicePairingSelectionViewModel>> viewModelFactoryProvider;

  public OwnDevicePairingSelectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<OwnDevicePairingSelectionViewModel>> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
    this.baseActivityViewModelFactoryProvider = baseActivityViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OwnDevicePairingSelectionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<OwnDevicePairingSelectionViewModel>> viewModelFactoryProvider) {
    return new OwnDevicePairingSelectionActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewContainerProvider, messageViewModelFactoryProvider, baseActivityViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OwnDevicePairingSelectionActivity instance) {
    // Each get() here runs once per injectMembers call, so a provider that is not scoped may hand
    // each injected activity a fresh object.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
    // Unlike the others, the message factory is wrapped rather than fetched. DoubleCheck.lazy
    // delays the provider's get() until the activity first asks the Lazy for its value, then
    // caches that value. An activity that never reads it never asks the provider at all.
    BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(messageViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, baseActivityViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OwnDevicePairingSelectionActivity instance,
      ViewModelFactory<OwnDevicePairingSelectionViewModel> viewModelFactory) {
    // Plain field write from another class, so the activity's viewModelFactory field must be
    // visible to this package and cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
