/*
 * Supplies the PublishProcessor of BluetoothRequirementResult by calling the module's
 * provideBluetoothRequirementResultPublisher, which takes no other input.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothRequirementResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

public final class BluetoothModule_ProvideBluetoothRequirementResultPublisherFactory implements Factory<PublishProcessor<BluetoothRequirementResult>> {
  private final BluetoothModule module;

  public BluetoothModule_ProvideBluetoothRequirementResultPublisherFactory(BluetoothModule module) {
    this.module = module;
  }

  @Override
  public PublishProcessor<BluetoothRequirementResult> get() {
    return provideBluetoothRequirementResultPublisher(module);
  }

  public static BluetoothModule_ProvideBluetoothRequirementResultPublisherFactory create(
      BluetoothModule module) {
    return new BluetoothModule_ProvideBluetoothRequirementResultPublisherFactory(module);
  }

  public static PublishProcessor<BluetoothRequirementResult> provideBluetoothRequirementResultPublisher(
      BluetoothModule instance) {
    // A null from the module throws a NullPointerException here, before any subscriber sees it.
    // Nothing is stored, so sharing one processor between callers depends on the scope around this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothRequirementResultPublisher());
  }
}
