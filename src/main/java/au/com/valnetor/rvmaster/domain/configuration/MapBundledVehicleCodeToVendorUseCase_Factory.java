/*
 * Creates MapBundledVehicleCodeToVendorUseCase instances, each given the RawFileLoader that the
 * stored provider returns when get() runs. newInstance builds one directly from an existing
 * loader.
 */
package au.com.valnetor.rvmaster.domain.configuration;

import au.com.valnetor.rvmaster.domain.file.RawFileLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapBundledVehicleCodeToVendorUseCase_Factory implements Factory<MapBundledVehicleCodeToVendorUseCase> {
  /**
   * Typed as RawFileLoader, unlike the FileLoader dependencies taken by the other configuration
   * use cases here.
   */
  private final Provider<RawFileLoader> rawFileLoaderProvider;

  public MapBundledVehicleCodeToVendorUseCase_Factory(
      Provider<RawFileLoader> rawFileLoaderProvider) {
    this.rawFileLoaderProvider = rawFileLoaderProvider;
  }

  @Override
  public MapBundledVehicleCodeToVendorUseCase get() {
    // Resolves the loader and returns a new use case on every call.
    return newInstance(rawFileLoaderProvider.get());
  }

  public static MapBundledVehicleCodeToVendorUseCase_Factory create(
      Provider<RawFileLoader> rawFileLoaderProvider) {
    return new MapBundledVehicleCodeToVendorUseCase_Factory(rawFileLoaderProvider);
  }

  public static MapBundledVehicleCodeToVendorUseCase newInstance(RawFileLoader rawFileLoader) {
    return new MapBundledVehicleCodeToVendorUseCase(rawFileLoader);
  }
}
