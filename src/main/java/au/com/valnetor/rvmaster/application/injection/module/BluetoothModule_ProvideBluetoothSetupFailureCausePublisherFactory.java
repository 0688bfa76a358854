/*
 * Supplies the PublishProcessor of BluetoothSetupFailureCause by calling the module's
 * provideBluetoothSetupFailureCausePublisher, which takes no other input.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothSetupFailureCause;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

public final class BluetoothModule_ProvideBluetoothSetupFailureCausePublisherFactory implements Factory<PublishProcessor<BluetoothSetupFailureCause>> {
  private final BluetoothModule module;

  public BluetoothModule_ProvideBluetoothSetupFailureCausePublisherFactory(BluetoothModule module) {
    this.module = module;
  }

  @Override
  public PublishProcessor<BluetoothSetupFailureCause> get() {
    return provideBluetoothSetupFailureCausePublisher(module);
  }

  public static BluetoothModule_ProvideBluetoothSetupFailureCausePublisherFactory create(
      BluetoothModule module) {
    return new BluetoothModule_ProvideBluetoothSetupFailureCausePublisherFactory(module);
  }

  public static PublishProcessor<BluetoothSetupFailureCause> provideBluetoothSetupFailureCausePublisher(
      BluetoothModule instance) {
    // A null from the module throws a NullPointerException here, before any subscriber sees it.
    // Nothing is stored, so sharing one processor between callers depends on the scope around this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothSetupFailureCausePublisher());
  }
}
