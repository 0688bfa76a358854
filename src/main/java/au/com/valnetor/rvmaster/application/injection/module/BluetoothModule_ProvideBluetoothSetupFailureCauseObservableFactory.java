/*
 * Supplies an Observable of BluetoothSetupFailureCause by passing the PublishProcessor from its
 * provider to the module's provideBluetoothSetupFailureCauseObservable. The instance route
 * (create, then get) and the static provide method end in the same module call. The static method
 * lets a caller pass a processor it already holds. Nothing is cached, so each get() asks the
 * provider again and calls the module again.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothSetupFailureCause;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothSetupFailureCauseObservableFactory implements Factory<Observable<BluetoothSetupFailureCause>> {
  private final BluetoothModule module;

  /**
   * Any Provider of the processor fits here, including
   * BluetoothModule_ProvideBluetoothSetupFailureCausePublisherFactory, since a Dagger Factory is a
   * Provider.
   */
  private final Provider<PublishProcessor<BluetoothSetupFailureCause>> bluetoothSetupFailureCausePublisherProvider;

  public BluetoothModule_ProvideBluetoothSetupFailureCauseObservableFactory(BluetoothModule module, Provider<PublishProcessor<BluetoothSetupFailureCause>> bluetoothSetupFailureCausePublisherProvider) {
    this.module = module;
    this.bluetoothSetupFailureCausePublisherProvider = bluetoothSetupFailureCausePublisherProvider;
  }

  @Override
  public Observable<BluetoothSetupFailureCause> get() {
    return provideBluetoothSetupFailureCauseObservable(module, bluetoothSetupFailureCausePublisherProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothSetupFailureCauseObservableFactory create(BluetoothModule module, Provider<PublishProcessor<BluetoothSetupFailureCause>> bluetoothSetupFailureCausePublisherProvider) {
    return new BluetoothModule_ProvideBluetoothSetupFailureCauseObservableFactory(module, bluetoothSetupFailureCausePublisherProvider);
  }

  public static Observable<BluetoothSetupFailureCause> provideBluetoothSetupFailureCauseObservable(BluetoothModule instance, PublishProcessor<BluetoothSetupFailureCause> bluetoothSetupFailureCausePublisher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothSetupFailureCauseObservable(bluetoothSetupFailureCausePublisher));
  }
}
