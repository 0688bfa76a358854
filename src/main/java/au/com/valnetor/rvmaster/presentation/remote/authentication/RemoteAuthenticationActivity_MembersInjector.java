/*
 * Completes a RemoteAuthenticationActivity after construction by writing five dependencies into
 * its fields. The providers are stored by the constructor or create, and each is queried only when
 * injectMembers runs. That method sets the Android injector first, then the view container,
 * message and base view model factories declared for the base activity, and finally the activity's
 * own RemoteAuthenticationViewModel factory. Only the message view model factory arrives as a lazy
 * handle; the other four are resolved immediately.
 */
package au.com.valnetor.rvmaster.presentation.remote.authentication;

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

public final class RemoteAuthenticationActivity_MembersInjector implements MembersInjector<RemoteAuthenticationActivity> {
  /**
   * Like the other provider fields, this is read only by injectMembers and never at construction,
   * so building the injector resolves nothing.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewContainer> viewContainerProvider;

  private final Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

  private final Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider;

  private final Provider<ViewModelFactory<RemoteAuthenticationViewModel>> viewModelFactoryProvider;

  public RemoteAuthenticationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<RemoteAuthenticationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
    this.baseActivityViewModelFactoryProvider = baseActivityViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RemoteAuthenticationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<RemoteAuthenticationViewModel>> viewModelFactoryProvider) {
    return new RemoteAuthenticationActivity_MembersInjector(androidInjectorProvider, viewContainerProvider, messageViewModelFactoryProvider, baseActivityViewModelFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * The order runs from the Android injector down to the activity's own field. Each provider is
   * queried exactly once per call, and a second call overwrites every field with freshly resolved
   * values.
   */
  @Override
  public void injectMembers(RemoteAuthenticationActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
    // The Lazy from DoubleCheck.lazy defers the provider call until its first get and then returns
    // the same cached factory on later gets.
    BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(messageViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, baseActivityViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes straight into the activity's viewModelFactory field, so that field must be reachable
   * from this package. A null value is stored unchanged.
   */
  public static void injectViewModelFactory(RemoteAuthenticationActivity instance,
      ViewModelFactory<RemoteAuthenticationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
