/*
 * Produces the `NodeInformationProvider` binding. It passes a `NodeInformationProcessor` from the
 * injected provider into `FirmwareUpgradeModule.provideFirmwareVersionProvider`. The node
 * information receiver factory takes the same processor type, so both bindings are built from a
 * `NodeInformationProcessor`. Whether they get one shared instance depends on how that processor
 * is scoped.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.NodeInformationProcessor;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.NodeInformationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirmwareUpgradeModule_ProvideFirmwareVersionProviderFactory implements Factory<NodeInformationProvider> {
  private final FirmwareUpgradeModule module;

  /**
   * Resolved anew on each `get()`. This factory does not hold on to the processor it receives.
   */
  private final Provider<NodeInformationProcessor> processorProvider;

  public FirmwareUpgradeModule_ProvideFirmwareVersionProviderFactory(FirmwareUpgradeModule module,
      Provider<NodeInformationProcessor> processorProvider) {
    this.module = module;
    this.processorProvider = processorProvider;
  }

  @Override
  public NodeInformationProvider get() {
    // Dependency first, then the module call, then the null check inside the static helper.
    return provideFirmwareVersionProvider(module, processorProvider.get());
  }

  public static FirmwareUpgradeModule_ProvideFirmwareVersionProviderFactory create(
      FirmwareUpgradeModule module, Provider<NodeInformationProcessor> processorProvider) {
    return new FirmwareUpgradeModule_ProvideFirmwareVersionProviderFactory(module, processorProvider);
  }

  /**
   * Static so the same construction can run with an explicit module and processor, without a
   * factory instance.
   */
  public static NodeInformationProvider provideFirmwareVersionProvider(FirmwareUpgradeModule instance,
      NodeInformationProcessor processor) {
    // A null provider from the module becomes a `NullPointerException` here, at the point of
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideFirmwareVersionProvider(processor));
  }
}
