/*
 * Fills the injectable fields of a BatteryLevelsActivity from six Providers that are stored at
 * construction and read only when injectMembers runs. Each injectMembers call hands one value per
 * provider to a setter. The Android injector goes to the DaggerAppCompatActivity setter, three
 * base-activity members go to BaseActivity_MembersInjector, and the two screen-specific view model
 * factories go to this class's own static setters. The message view model factory alone is not
 * fetched at injection time: it is wrapped so it is resolved on first use.
 */
package au.com.valnetor.rvmaster.presentation.batterylevels;

import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel;
import au.com.valnetor.rvmaster.presentation.common.BaseActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.ViewContainer;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel;
import au.com.valnetor.rvmaster.presentation.sensors.wallswitches.WallSwitchesViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects one BatteryLevelsActivity at a time and keeps no reference to the activity after
 * injectMembers returns.
 */
public final class BatteryLevelsActivity_MembersInjector
    implements MembersInjector<BatteryLevelsActivity> {
  /**
   * Each field holds a Provider rather than a value, so every injectMembers call asks it again;
   * whether that yields a shared or a fresh object depends on how the binding is scoped elsewhere.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewContainer> viewContainerProvider;

  private final Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

  private final Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider;

  private final Provider<BatteryLevelsViewModelFactory> viewModelFactoryProvider;

  private final Provider<WallSwitchesViewModelFactory> wallSwitchesViewModelFactoryProvider;

  /**
   * Only stores the providers, without calling get on any of them, so nothing is resolved until an
   * activity is injected.
   */
  public BatteryLevelsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<BatteryLevelsViewModelFactory> viewModelFactoryProvider,
      Provider<WallSwitchesViewModelFactory> wallSwitchesViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
    this.baseActivityViewModelFactoryProvider = baseActivityViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.wallSwitchesViewModelFactoryProvider = wallSwitchesViewModelFactoryProvider;
  }

  public static MembersInjector<BatteryLevelsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<BatteryLevelsViewModelFactory> viewModelFactoryProvider,
      Provider<WallSwitchesViewModelFactory> wallSwitchesViewModelFactoryProvider) {
    return new BatteryLevelsActivity_MembersInjector(androidInjectorProvider, viewContainerProvider, messageViewModelFactoryProvider, baseActivityViewModelFactoryProvider, viewModelFactoryProvider, wallSwitchesViewModelFactoryProvider);
  }

  /**
   * Assigns inherited members before the subclass's own fields, in superclass order from
   * DaggerAppCompatActivity through BaseActivity to BatteryLevelsActivity.
   */
  @Override
  public void injectMembers(BatteryLevelsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get once, on the first Lazy.get,
    // and caches the result under double-checked locking; a factory the activity never uses is
    // never built.
    BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(messageViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, baseActivityViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWallSwitchesViewModelFactory(instance, wallSwitchesViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory cannot be private in BatteryLevelsActivity;
   * being public static, it can also set the field on an instance built without this injector.
   */
  public static void injectViewModelFactory(BatteryLevelsActivity instance,
      BatteryLevelsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Does no null check: whatever the provider returned, null included, is stored as is.
   */
  public static void injectWallSwitchesViewModelFactory(BatteryLevelsActivity instance,
      WallSwitchesViewModelFactory wallSwitchesViewModelFactory) {
    instance.wallSwitchesViewModelFactory = wallSwitchesViewModelFactory;
  }
}
