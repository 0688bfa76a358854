/*
 * Supplies the `PublishProcessor<NullableWrapper<Boolean>>` used for the firmware-upgrade-required
 * signal. It calls `FirmwareUpgradeModule.provideFirmwareUpgradeRequiredPublisher` and depends on
 * nothing but the module.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.NullableWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

public final class FirmwareUpgradeModule_ProvideFirmwareUpgradeRequiredPublisherFactory implements Factory<PublishProcessor<NullableWrapper<Boolean>>> {
  private final FirmwareUpgradeModule module;

  public FirmwareUpgradeModule_ProvideFirmwareUpgradeRequiredPublisherFactory(
      FirmwareUpgradeModule module) {
    this.module = module;
  }

  @Override
  public PublishProcessor<NullableWrapper<Boolean>> get() {
    // Nothing is cached in this factory. Any sharing of one processor between callers must come
    // from scoping around this binding or from the module itself.
    return provideFirmwareUpgradeRequiredPublisher(module);
  }

  public static FirmwareUpgradeModule_ProvideFirmwareUpgradeRequiredPublisherFactory create(
      FirmwareUpgradeModule module) {
    return new FirmwareUpgradeModule_ProvideFirmwareUpgradeRequiredPublisherFactory(module);
  }

  public static PublishProcessor<NullableWrapper<Boolean>> provideFirmwareUpgradeRequiredPublisher(
      FirmwareUpgradeModule instance) {
    // Throws a `NullPointerException` if the module method returns null, so consumers never
    // receive a null processor.
    return Preconditions.checkNotNullFromProvides(instance.provideFirmwareUpgradeRequiredPublisher());
  }
}
