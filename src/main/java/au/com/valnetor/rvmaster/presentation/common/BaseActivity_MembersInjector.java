/*
 * Fills the injected fields of an existing BaseActivity from four providers stored at
 * construction. injectMembers first sets the Android injector through
 * DaggerAppCompatActivity_MembersInjector. It then sets the view container, then a lazily resolved
 * message view model factory, and last the base view model factory. The static inject methods
 * assign directly to fields of the instance, so those fields must be accessible from this package.
 * Each inject method can also be called on its own outside injectMembers.
 */
package au.com.valnetor.rvmaster.presentation.common;

import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Passed to DaggerAppCompatActivity_MembersInjector rather than assigned by this class's own
   * setters.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewContainer> viewContainerProvider;

  private final Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

  private final Provider<ViewModelFactory<BaseActivityViewModel>>
      baseActivityViewModelFactoryProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
    this.baseActivityViewModelFactoryProvider = baseActivityViewModelFactoryProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, viewContainerProvider,
        messageViewModelFactoryProvider, baseActivityViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Runs first, so the Android injector is in place before any of this class's own fields are
    // set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewContainer(instance, viewContainerProvider.get());
    // Wrapped with DoubleCheck.lazy, so the message view model factory is not resolved during
    // injection. The first get on the Lazy calls the provider, and later calls return that same
    // object.
    injectMessageViewModelFactory(instance, DoubleCheck.lazy(messageViewModelFactoryProvider));
    // Unlike the message factory, this one is resolved eagerly, so its provider runs during
    // injectMembers.
    injectBaseActivityViewModelFactory(instance, baseActivityViewModelFactoryProvider.get());
  }

  /**
   * A plain field assignment with no null check, so calling it after injectMembers overwrites the
   * value already set.
   */
  public static void injectViewContainer(BaseActivity instance, ViewContainer viewContainer) {
    instance.viewContainer = viewContainer;
  }

  public static void injectMessageViewModelFactory(BaseActivity instance,
      Lazy<ViewModelFactory<MessageViewModel>> messageViewModelFactory) {
    instance.messageViewModelFactory = messageViewModelFactory;
  }

  public static void injectBaseActivityViewModelFactory(BaseActivity instance,
      ViewModelFactory<BaseActivityViewModel> baseActivityViewModelFactory) {
    instance.baseActivityViewModelFactory = baseActivityViewModelFactory;
  }
}
