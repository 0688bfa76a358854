/*
 * Supplies the PublishProcessor of RvmBleDevice by calling the module's
 * provideRvmBleDevicePublisher, which takes no other input.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.bluetooth.model.RvmBleDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

public final class BluetoothModule_ProvideRvmBleDevicePublisherFactory implements Factory<PublishProcessor<RvmBleDevice>> {
  private final BluetoothModule module;

  public BluetoothModule_ProvideRvmBleDevicePublisherFactory(BluetoothModule module) {
    this.module = module;
  }

  @Override
  public PublishProcessor<RvmBleDevice> get() {
    return provideRvmBleDevicePublisher(module);
  }

  public static BluetoothModule_ProvideRvmBleDevicePublisherFactory create(BluetoothModule module) {
    return new BluetoothModule_ProvideRvmBleDevicePublisherFactory(module);
  }

  public static PublishProcessor<RvmBleDevice> provideRvmBleDevicePublisher(BluetoothModule instance) {
    // A null from the module throws a NullPointerException here. Each get() calls the module
    // method again, so any sharing of one processor comes from the enclosing scope.
    return Preconditions.checkNotNullFromProvides(instance.provideRvmBleDevicePublisher());
  }
}
