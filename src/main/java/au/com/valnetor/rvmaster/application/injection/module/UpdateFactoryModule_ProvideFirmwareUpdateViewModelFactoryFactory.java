/*
 * Supplies the FirmwareUpgradeViewModelFactory to Dagger by handing a tablet factory, a phone
 * factory and a tablet flag, each from its own provider, to UpdateFactoryModule's
 * provideFirmwareUpdateViewModelFactory, which returns the single factory to inject. create wires
 * the four inputs, and the static proxy makes the same module call with values already resolved.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade.FirmwareUpgradeViewModelFactory;
import au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade.PhoneFirmwareUpgradeViewModelFactory;
import au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade.TabletFirmwareUpgradeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateFactoryModule_ProvideFirmwareUpdateViewModelFactoryFactory
    implements Factory<FirmwareUpgradeViewModelFactory> {
  private final UpdateFactoryModule module;

  private final Provider<TabletFirmwareUpgradeViewModelFactory> tabletProvider;

  private final Provider<PhoneFirmwareUpgradeViewModelFactory> phoneProvider;

  /**
   * Flag passed third to the module; the proxy takes it as a primitive boolean.
   */
  private final Provider<Boolean> isTabletProvider;

  public UpdateFactoryModule_ProvideFirmwareUpdateViewModelFactoryFactory(
      UpdateFactoryModule module,
      Provider<TabletFirmwareUpgradeViewModelFactory> tabletProvider,
      Provider<PhoneFirmwareUpgradeViewModelFactory> phoneProvider,
      Provider<Boolean> isTabletProvider) {
    this.module = module;
    this.tabletProvider = tabletProvider;
    this.phoneProvider = phoneProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public FirmwareUpgradeViewModelFactory get() {
    // All three providers are read on every call, tablet then phone then flag, so both device
    // factories must be resolvable whatever the flag says; with the flag true, for example, the
    // module still receives a phone factory as its second argument.
    return Preconditions.checkNotNull(
        module.provideFirmwareUpdateViewModelFactory(
            tabletProvider.get(), phoneProvider.get(), isTabletProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateFactoryModule_ProvideFirmwareUpdateViewModelFactoryFactory create(
      UpdateFactoryModule module,
      Provider<TabletFirmwareUpgradeViewModelFactory> tabletProvider,
      Provider<PhoneFirmwareUpgradeViewModelFactory> phoneProvider,
      Provider<Boolean> isTabletProvider) {
    return new UpdateFactoryModule_ProvideFirmwareUpdateViewModelFactoryFactory(
        module, tabletProvider, phoneProvider, isTabletProvider);
  }

  public static FirmwareUpgradeViewModelFactory proxyProvideFirmwareUpdateViewModelFactory(
      UpdateFactoryModule instance,
      TabletFirmwareUpgradeViewModelFactory tablet,
      PhoneFirmwareUpgradeViewModelFactory phone,
      boolean isTablet) {
    // Returns the module's result for the given pair and flag; a null throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        instance.provideFirmwareUpdateViewModelFactory(tablet, phone, isTablet),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
