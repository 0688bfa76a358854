/*
 * Fills the injectable fields of a BluetoothPairActivity from seven providers. injectMembers
 * fetches each dependency at call time and sets the inherited fields through the base-class
 * injectors' static helpers. It then sets the activity's own view-model factory and its
 * BluetoothBondReceiver. The providers are final and shared by every activity this injector
 * handles.
 */
package au.com.valnetor.rvmaster.presentation.pairing.local;

import au.com.valnetor.rvmaster.data.bluetooth.receivers.BluetoothBondReceiver;
import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel;
import au.com.valnetor.rvmaster.presentation.common.BaseActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.ViewContainer;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.deauthentication.DeauthenticationDestinationActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.deauthentication.DeauthenticationDestinationViewModel;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BluetoothPairActivity_MembersInjector implements MembersInjector<BluetoothPairActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewContainer> viewContainerProvider;

  private final Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

  private final Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider;

  private final Provider<ViewModelFactory<DeauthenticationDestinationViewModel>> deauthDestinationViewModelFactoryProvider;

  private final Provider<ViewModelFactory<BluetoothPairViewModel>> viewModelFactoryProvider;

  /**
   * get is called once per injectMembers. Whether that yields a new receiver or a shared one
   * depends on the binding behind this provider.
   */
  private final Provider<BluetoothBondReceiver> bluetoothDeviceBondReceiverProvider;

  public BluetoothPairActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<DeauthenticationDestinationViewModel>> deauthDestinationViewModelFactoryProvider,
      Provider<ViewModelFactory<BluetoothPairViewModel>> viewModelFactoryProvider,
      Provider<BluetoothBondReceiver> bluetoothDeviceBondReceiverProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
    this.baseActivityViewModelFactoryProvider = baseActivityViewModelFactoryProvider;
    this.deauthDestinationViewModelFactoryProvider = deauthDestinationViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bluetoothDeviceBondReceiverProvider = bluetoothDeviceBondReceiverProvider;
  }

  /**
   * Forwards to the constructor, so the seven providers must be passed in the constructor's order.
   */
  public static MembersInjector<BluetoothPairActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<DeauthenticationDestinationViewModel>> deauthDestinationViewModelFactoryProvider,
      Provider<ViewModelFactory<BluetoothPairViewModel>> viewModelFactoryProvider,
      Provider<BluetoothBondReceiver> bluetoothDeviceBondReceiverProvider) {
    return new BluetoothPairActivity_MembersInjector(androidInjectorProvider, viewContainerProvider, messageViewModelFactoryProvider, baseActivityViewModelFactoryProvider, deauthDestinationViewModelFactoryProvider, viewModelFactoryProvider, bluetoothDeviceBondReceiverProvider);
  }

  /**
   * Inherited fields are set before this class's own, and the bond receiver is set last. Only the
   * message view-model factory is wrapped in a DoubleCheck Lazy, so its provider runs on first use
   * and the result is reused after that.
   */
  @Override
  public void injectMembers(BluetoothPairActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
    BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(messageViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, baseActivityViewModelFactoryProvider.get());
    DeauthenticationDestinationActivity_MembersInjector.injectDeauthDestinationViewModelFactory(instance, deauthDestinationViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBluetoothDeviceBondReceiver(instance, bluetoothDeviceBondReceiverProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must not be private; being public and static,
   * the helper can be reused by another injector.
   */
  public static void injectViewModelFactory(BluetoothPairActivity instance,
      ViewModelFactory<BluetoothPairViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Uses the same direct-write rule as injectViewModelFactory. The receiver is only assigned here,
   * and nothing in this injector registers it.
   */
  public static void injectBluetoothDeviceBondReceiver(BluetoothPairActivity instance,
      BluetoothBondReceiver bluetoothDeviceBondReceiver) {
    instance.bluetoothDeviceBondReceiver = bluetoothDeviceBondReceiver;
  }
}
