/*
 * Fills the injectable fields of a BluetoothUnpairActivity from five providers. injectMembers
 * fetches each dependency when it runs, sets the inherited fields through the base injectors'
 * static helpers, and then sets the activity's own view-model factory. Unlike the pairing
 * injectors, it calls no DeauthenticationDestinationActivity helper, so no deauthentication
 * view-model factory is supplied.
 */
package au.com.valnetor.rvmaster.presentation.pairing.local;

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

public final class BluetoothUnpairActivity_MembersInjector implements MembersInjector<BluetoothUnpairActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewContainer> viewContainerProvider;

  private final Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

  private final Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider;

  /**
   * This is the only activity-specific provider; the other four cover fields set through the
   * base-class injectors.
   */
  private final Provider<ViewModelFactory<BluetoothUnpairViewModel>> viewModelFactoryProvider;

  public BluetoothUnpairActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<BluetoothUnpairViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
    this.baseActivityViewModelFactoryProvider = baseActivityViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Forwards to the constructor with the five providers in the same order.
   */
  public static MembersInjector<BluetoothUnpairActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<BluetoothUnpairViewModel>> viewModelFactoryProvider) {
    return new BluetoothUnpairActivity_MembersInjector(androidInjectorProvider, viewContainerProvider, messageViewModelFactoryProvider, baseActivityViewModelFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * The order runs from the inherited fields to this class's own field. The message view-model
   * factory is wrapped in a DoubleCheck Lazy, so its provider is called on first use and the value
   * is cached after that. The other dependencies are fetched immediately.
   */
  @Override
  public void injectMembers(BluetoothUnpairActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
    BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(messageViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, baseActivityViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must remain accessible from this package. A null instance
   * throws NullPointerException.
   */
  public static void injectViewModelFactory(BluetoothUnpairActivity instance,
      ViewModelFactory<BluetoothUnpairViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
