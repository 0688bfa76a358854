/*
 * Sets the injected members of a StatusSettingsActivity using Dagger. It fills the four members
 * that come through the shared helpers and adds one of its own, the screen's
 * StatusSettingsViewModelFactory. The five providers are stored by the constructor, or by create,
 * which calls it. Each injectMembers call reads from them in a fixed order, with the
 * screen-specific field set last through this class's own static setter.
 */
package au.com.valnetor.rvmaster.presentation.settings.status;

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

public final class StatusSettingsActivity_MembersInjector
    implements MembersInjector<StatusSettingsActivity> {
  /**
   * Typed on Object, so its value goes to injectAndroidInjector directly, with no cast.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewContainer> viewContainerProvider;

  private final Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

  private final Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider;

  /**
   * The only provider specific to this screen; the other four feed fields set by the shared
   * BaseActivity and DaggerAppCompatActivity helpers.
   */
  private final Provider<StatusSettingsViewModelFactory> viewModelFactoryProvider;

  public StatusSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<StatusSettingsViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
    this.baseActivityViewModelFactoryProvider = baseActivityViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static shortcut that passes all five providers straight to the constructor in the same order.
   */
  public static MembersInjector<StatusSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<StatusSettingsViewModelFactory> viewModelFactoryProvider) {
    return new StatusSettingsActivity_MembersInjector(androidInjectorProvider, viewContainerProvider, messageViewModelFactoryProvider, baseActivityViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StatusSettingsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
    // Wrapped in a Lazy so the message factory is created on first access and then reused, not
    // built here.
    BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(messageViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, baseActivityViewModelFactoryProvider.get());
    // Runs after the shared helpers and uses this class's own setter, because this field exists
    // only on StatusSettingsActivity.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so callers other than injectMembers can set the field on an existing
   * instance. It writes straight to the field, so viewModelFactory cannot be private, and a null
   * argument is stored as given.
   */
  public static void injectViewModelFactory(StatusSettingsActivity instance,
      StatusSettingsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
