/*
 * Creates VehicleDeserializerImpl objects by resolving a RawFileLoader and a
 * MapBundledVehicleCodeToVendorUseCase from the stored providers and passing them through
 * newInstance to the deserializer's constructor.
 */
package au.com.valnetor.rvmaster.data.configuration;

import au.com.valnetor.rvmaster.domain.configuration.MapBundledVehicleCodeToVendorUseCase;
import au.com.valnetor.rvmaster.domain.file.RawFileLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleDeserializerImpl_Factory implements Factory<VehicleDeserializerImpl> {
  private final Provider<RawFileLoader> rawFileLoaderProvider;

  /**
   * AppConfigurationManager_Factory also takes this use-case type. Whether both receive one shared
   * instance depends on how its provider is bound, not on this factory.
   */
  private final Provider<MapBundledVehicleCodeToVendorUseCase> mapBundledVehicleCodeToVendorUseCaseProvider;

  public VehicleDeserializerImpl_Factory(Provider<RawFileLoader> rawFileLoaderProvider,
      Provider<MapBundledVehicleCodeToVendorUseCase> mapBundledVehicleCodeToVendorUseCaseProvider) {
    this.rawFileLoaderProvider = rawFileLoaderProvider;
    this.mapBundledVehicleCodeToVendorUseCaseProvider = mapBundledVehicleCodeToVendorUseCaseProvider;
  }

  @Override
  public VehicleDeserializerImpl get() {
    // The loader is resolved before the use case. Each call yields a new deserializer, since
    // nothing is cached.
    return newInstance(rawFileLoaderProvider.get(), mapBundledVehicleCodeToVendorUseCaseProvider.get());
  }

  public static VehicleDeserializerImpl_Factory create(
      Provider<RawFileLoader> rawFileLoaderProvider,
      Provider<MapBundledVehicleCodeToVendorUseCase> mapBundledVehicleCodeToVendorUseCaseProvider) {
    return new VehicleDeserializerImpl_Factory(rawFileLoaderProvider, mapBundledVehicleCodeToVendorUseCaseProvider);
  }

  public static VehicleDeserializerImpl newInstance(RawFileLoader rawFileLoader,
      MapBundledVehicleCodeToVendorUseCase mapBundledVehicleCodeToVendorUseCase) {
    return new VehicleDeserializerImpl(rawFileLoader, mapBundledVehicleCodeToVendorUseCase);
  }
}
