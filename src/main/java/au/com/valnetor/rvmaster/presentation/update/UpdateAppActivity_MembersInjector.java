/*
 * Fills the injectable members of an UpdateAppActivity from five Dagger providers. injectMembers
 * first hands the Android injector to the support-activity injector. It then passes the view
 * container and both base view-model factories to BaseActivity's injector, and only after that
 * sets the activity's own updateViewModelFactory, so inherited members are filled before the
 * subclass field. The providers are kept rather than their values, so every injectMembers call
 * asks each provider again, and only the message view-model factory goes in as a Lazy.
 */
package au.com.valnetor.rvmaster.presentation.update;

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

public final class UpdateAppActivity_MembersInjector implements MembersInjector<UpdateAppActivity> {
  /**
   * Each provider is fixed at construction and read only inside injectMembers, and none is
   * null-checked here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewContainer> viewContainerProvider;

  private final Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

  private final Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider;

  private final Provider<ViewModelFactory<UpdateViewModel>> updateViewModelFactoryProvider;

  public UpdateAppActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<UpdateViewModel>> updateViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
    this.baseActivityViewModelFactoryProvider = baseActivityViewModelFactoryProvider;
    this.updateViewModelFactoryProvider = updateViewModelFactoryProvider;
  }

  /**
   * Returns the instance typed as the MembersInjector interface, so callers depend only on
   * injectMembers and never on the concrete fields.
   */
  public static MembersInjector<UpdateAppActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<UpdateViewModel>> updateViewModelFactoryProvider) {
    return new UpdateAppActivity_MembersInjector(
        androidInjectorProvider,
        viewContainerProvider,
        messageViewModelFactoryProvider,
        baseActivityViewModelFactoryProvider,
        updateViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UpdateAppActivity instance) {
    // Inherited members are set first and the subclass's own field last, so by the time
    // updateViewModelFactory is assigned the base members are already in place.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
    // DoubleCheck.lazy defers the provider call until the activity first calls get on the Lazy and
    // returns that same factory on later calls, so the message factory is not built during
    // injection at all.
    BaseActivity_MembersInjector.injectMessageViewModelFactory(
        instance, DoubleCheck.lazy(messageViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(
        instance, baseActivityViewModelFactoryProvider.get());
    injectUpdateViewModelFactory(instance, updateViewModelFactoryProvider.get());
  }

  /**
   * Static and public so it can be called without an injector instance to set just this one field;
   * it writes the field directly, which requires updateViewModelFactory to be visible from this
   * package.
   */
  public static void injectUpdateViewModelFactory(
      UpdateAppActivity instance, ViewModelFactory<UpdateViewModel> updateViewModelFactory) {
    instance.updateViewModelFactory = updateViewModelFactory;
  }
}
