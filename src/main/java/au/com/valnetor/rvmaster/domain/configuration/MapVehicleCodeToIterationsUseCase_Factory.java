/*
 * Creates MapVehicleCodeToIterationsUseCase instances, each wrapping a VehicleDeserializer
 * resolved from the provider at get() time. create and newInstance are static entry points to the
 * same construction.
 */
package au.com.valnetor.rvmaster.domain.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapVehicleCodeToIterationsUseCase_Factory implements Factory<MapVehicleCodeToIterationsUseCase> {
  private final Provider<VehicleDeserializer> vehicleDeserializerProvider;

  public MapVehicleCodeToIterationsUseCase_Factory(
      Provider<VehicleDeserializer> vehicleDeserializerProvider) {
    this.vehicleDeserializerProvider = vehicleDeserializerProvider;
  }

  @Override
  public MapVehicleCodeToIterationsUseCase get() {
    // The deserializer is fetched on each call, so sharing between use cases depends only on what
    // the provider returns.
    return newInstance(vehicleDeserializerProvider.get());
  }

  public static MapVehicleCodeToIterationsUseCase_Factory create(
      Provider<VehicleDeserializer> vehicleDeserializerProvider) {
    return new MapVehicleCodeToIterationsUseCase_Factory(vehicleDeserializerProvider);
  }

  public static MapVehicleCodeToIterationsUseCase newInstance(
      VehicleDeserializer vehicleDeserializer) {
    return new MapVehicleCodeToIterationsUseCase(vehicleDeserializer);
  }
}
