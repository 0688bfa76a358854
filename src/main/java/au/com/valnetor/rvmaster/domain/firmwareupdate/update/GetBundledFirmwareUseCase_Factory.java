/*
 * Builds GetBundledFirmwareUseCase objects from two providers, one for a FirmwareLoader and one
 * for a NodeInformationProvider. get resolves both and passes them to newInstance, which calls the
 * constructor in the same order.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.update;

import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.FirmwareLoader;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.NodeInformationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBundledFirmwareUseCase_Factory implements Factory<GetBundledFirmwareUseCase> {
  private final Provider<FirmwareLoader> loaderProvider;

  // This is a provider of the NodeInformationProvider, hence the doubled name; it is resolved only
  // inside get.
  private final Provider<NodeInformationProvider> providerProvider;

  public GetBundledFirmwareUseCase_Factory(Provider<FirmwareLoader> loaderProvider,
      Provider<NodeInformationProvider> providerProvider) {
    this.loaderProvider = loaderProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public GetBundledFirmwareUseCase get() {
    // The loader is resolved before the node information provider, and both are asked afresh on
    // each call.
    return newInstance(loaderProvider.get(), providerProvider.get());
  }

  public static GetBundledFirmwareUseCase_Factory create(Provider<FirmwareLoader> loaderProvider,
      Provider<NodeInformationProvider> providerProvider) {
    return new GetBundledFirmwareUseCase_Factory(loaderProvider, providerProvider);
  }

  public static GetBundledFirmwareUseCase newInstance(FirmwareLoader loader,
      NodeInformationProvider provider) {
    return new GetBundledFirmwareUseCase(loader, provider);
  }
}
