/*
 * Assembles SetupBluetoothUseCase for Dagger from six providers: a wall-unit flag, the setup
 * manager, the enabled-state observer, the enabler, a PublishProcessor for setup failure causes
 * and an Observable of pause-action flags. The factory only stores the providers. get() resolves
 * every one of them and passes the values in fixed order to newInstance, which calls the
 * constructor. create() is the static entry point for wiring a factory from providers.
 */
package au.com.valnetor.rvmaster.domain.bluetooth;

import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothSetupFailureCause;
import au.com.valnetor.rvmaster.presentation.common.BluetoothEnabledStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class SetupBluetoothUseCase_Factory implements Factory<SetupBluetoothUseCase> {
  /**
   * The flag is a boxed Boolean here, but newInstance takes a primitive boolean, so get() unboxes
   * the value. A provider that returns null would raise a NullPointerException at that point.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<BluetoothSetupManager> bluetoothSetupManagerProvider;

  private final Provider<BluetoothEnabledStateObserver> bluetoothEnabledProvider;

  private final Provider<BluetoothEnabler> bluetoothEnablerProvider;

  /**
   * The PublishProcessor handed over comes straight from this provider. Whether the use case
   * shares it with listeners elsewhere depends on that provider's scope, not on this factory.
   */
  private final Provider<PublishProcessor<BluetoothSetupFailureCause>> failurePublisherProvider;

  private final Provider<Observable<Boolean>> pauseActionsObservablesProvider;

  public SetupBluetoothUseCase_Factory(Provider<Boolean> isWallUnitProvider,
      Provider<BluetoothSetupManager> bluetoothSetupManagerProvider,
      Provider<BluetoothEnabledStateObserver> bluetoothEnabledProvider,
      Provider<BluetoothEnabler> bluetoothEnablerProvider,
      Provider<PublishProcessor<BluetoothSetupFailureCause>> failurePublisherProvider,
      Provider<Observable<Boolean>> pauseActionsObservablesProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
    this.bluetoothSetupManagerProvider = bluetoothSetupManagerProvider;
    this.bluetoothEnabledProvider = bluetoothEnabledProvider;
    this.bluetoothEnablerProvider = bluetoothEnablerProvider;
    this.failurePublisherProvider = failurePublisherProvider;
    this.pauseActionsObservablesProvider = pauseActionsObservablesProvider;
  }

  @Override
  public SetupBluetoothUseCase get() {
    // All six providers are resolved on each call, in the order the constructor expects, so each
    // call yields a fresh use case.
    return newInstance(isWallUnitProvider.get(), bluetoothSetupManagerProvider.get(), bluetoothEnabledProvider.get(), bluetoothEnablerProvider.get(), failurePublisherProvider.get(), pauseActionsObservablesProvider.get());
  }

  public static SetupBluetoothUseCase_Factory create(Provider<Boolean> isWallUnitProvider,
      Provider<BluetoothSetupManager> bluetoothSetupManagerProvider,
      Provider<BluetoothEnabledStateObserver> bluetoothEnabledProvider,
      Provider<BluetoothEnabler> bluetoothEnablerProvider,
      Provider<PublishProcessor<BluetoothSetupFailureCause>> failurePublisherProvider,
      Provider<Observable<Boolean>> pauseActionsObservablesProvider) {
    return new SetupBluetoothUseCase_Factory(isWallUnitProvider, bluetoothSetupManagerProvider, bluetoothEnabledProvider, bluetoothEnablerProvider, failurePublisherProvider, pauseActionsObservablesProvider);
  }

  public static SetupBluetoothUseCase newInstance(boolean isWallUnit,
      BluetoothSetupManager bluetoothSetupManager, BluetoothEnabledStateObserver bluetoothEnabled,
      BluetoothEnabler bluetoothEnabler,
      PublishProcessor<BluetoothSetupFailureCause> failurePublisher,
      Observable<Boolean> pauseActionsObservables) {
    return new SetupBluetoothUseCase(isWallUnit, bluetoothSetupManager, bluetoothEnabled, bluetoothEnabler, failurePublisher, pauseActionsObservables);
  }
}
