/*
 * Builds the `NodeInformationReceiver` binding from a `NodeInformationProcessor` taken from the
 * injected provider. The work is delegated to
 * `FirmwareUpgradeModule.provideNodeInformationReceiver`. It shares its input type with the node
 * information provider factory, so the receiving side and the providing side both wrap a
 * processor. How many processor instances exist is decided by that binding's scope.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.NodeInformationProcessor;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.NodeInformationReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirmwareUpgradeModule_ProvideNodeInformationReceiverFactory implements Factory<NodeInformationReceiver> {
  private final FirmwareUpgradeModule module;

  /**
   * Asked for a processor on every `get()`. If that binding is unscoped, separate calls can
   * receive separate processors.
   */
  private final Provider<NodeInformationProcessor> processorProvider;

  public FirmwareUpgradeModule_ProvideNodeInformationReceiverFactory(FirmwareUpgradeModule module,
      Provider<NodeInformationProcessor> processorProvider) {
    this.module = module;
    this.processorProvider = processorProvider;
  }

  @Override
  public NodeInformationReceiver get() {
    // The processor is obtained before the module runs, so failures building it appear from this
    // call.
    return provideNodeInformationReceiver(module, processorProvider.get());
  }

  public static FirmwareUpgradeModule_ProvideNodeInformationReceiverFactory create(
      FirmwareUpgradeModule module, Provider<NodeInformationProcessor> processorProvider) {
    return new FirmwareUpgradeModule_ProvideNodeInformationReceiverFactory(module, processorProvider);
  }

  public static NodeInformationReceiver provideNodeInformationReceiver(FirmwareUpgradeModule instance,
      NodeInformationProcessor processor) {
    // Rejects a null receiver from the module with a `NullPointerException` instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideNodeInformationReceiver(processor));
  }
}
