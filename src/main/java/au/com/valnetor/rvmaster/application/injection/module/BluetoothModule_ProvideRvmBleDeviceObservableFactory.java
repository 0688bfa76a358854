/*
 * Supplies an Observable of RvmBleDevice by passing the PublishProcessor from its provider to the
 * module's provideRvmBleDeviceObservable. The static provide method gives the same result for a
 * processor the caller already holds.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.bluetooth.model.RvmBleDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class BluetoothModule_ProvideRvmBleDeviceObservableFactory implements Factory<Observable<RvmBleDevice>> {
  private final BluetoothModule module;

  /**
   * Any Provider of the processor fits here, including
   * BluetoothModule_ProvideRvmBleDevicePublisherFactory, since a Dagger Factory is a Provider.
   */
  private final Provider<PublishProcessor<RvmBleDevice>> devicePublisherProvider;

  public BluetoothModule_ProvideRvmBleDeviceObservableFactory(BluetoothModule module, Provider<PublishProcessor<RvmBleDevice>> devicePublisherProvider) {
    this.module = module;
    this.devicePublisherProvider = devicePublisherProvider;
  }

  @Override
  public Observable<RvmBleDevice> get() {
    // No caching here: each get() fetches the processor again and calls the module again.
    return provideRvmBleDeviceObservable(module, devicePublisherProvider.get());
  }

  public static BluetoothModule_ProvideRvmBleDeviceObservableFactory create(BluetoothModule module, Provider<PublishProcessor<RvmBleDevice>> devicePublisherProvider) {
    return new BluetoothModule_ProvideRvmBleDeviceObservableFactory(module, devicePublisherProvider);
  }

  public static Observable<RvmBleDevice> provideRvmBleDeviceObservable(BluetoothModule instance, PublishProcessor<RvmBleDevice> devicePublisher) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRvmBleDeviceObservable(devicePublisher));
  }
}
