/*
 * Supplies the VehicleDeserializer interface by passing a VehicleDeserializerImpl from its
 * provider to CommonModule.provideVehicleFetcher. Callers depend on the interface while the module
 * decides what object is returned. Each get() fetches a value from the provider before calling the
 * module.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.configuration.VehicleDeserializerImpl;
import au.com.valnetor.rvmaster.domain.configuration.VehicleDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideVehicleFetcherFactory implements Factory<VehicleDeserializer> {
  private final CommonModule module;

  /**
   * The concrete implementation type is requested here, while the factory's own output is the
   * interface type.
   */
  private final Provider<VehicleDeserializerImpl> vehicleFetcherImplProvider;

  public CommonModule_ProvideVehicleFetcherFactory(CommonModule module,
      Provider<VehicleDeserializerImpl> vehicleFetcherImplProvider) {
    this.module = module;
    this.vehicleFetcherImplProvider = vehicleFetcherImplProvider;
  }

  @Override
  public VehicleDeserializer get() {
    return provideVehicleFetcher(module, vehicleFetcherImplProvider.get());
  }

  public static CommonModule_ProvideVehicleFetcherFactory create(CommonModule module,
      Provider<VehicleDeserializerImpl> vehicleFetcherImplProvider) {
    return new CommonModule_ProvideVehicleFetcherFactory(module, vehicleFetcherImplProvider);
  }

  public static VehicleDeserializer provideVehicleFetcher(CommonModule module,
      VehicleDeserializerImpl vehicleFetcherImpl) {
    // Throws NullPointerException if the module method returns null, instead of passing null on to
    // injection sites.
    return Preconditions.checkNotNullFromProvides(module.provideVehicleFetcher(vehicleFetcherImpl));
  }
}
