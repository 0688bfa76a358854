/*
 * Creates MapVehicleCodeToSeriesUseCase instances, each wrapping the VehicleDeserializer that the
 * stored provider yields when get() is called.
 */
package au.com.valnetor.rvmaster.domain.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapVehicleCodeToSeriesUseCase_Factory implements Factory<MapVehicleCodeToSeriesUseCase> {
  private final Provider<VehicleDeserializer> vehicleDeserializerProvider;

  public MapVehicleCodeToSeriesUseCase_Factory(
      Provider<VehicleDeserializer> vehicleDeserializerProvider) {
    this.vehicleDeserializerProvider = vehicleDeserializerProvider;
  }

  @Override
  public MapVehicleCodeToSeriesUseCase get() {
    // Every call builds a new use case, and the provider decides whether the deserializer is
    // shared.
    return newInstance(vehicleDeserializerProvider.get());
  }

  public static MapVehicleCodeToSeriesUseCase_Factory create(
      Provider<VehicleDeserializer> vehicleDeserializerProvider) {
    return new MapVehicleCodeToSeriesUseCase_Factory(vehicleDeserializerProvider);
  }

  public static MapVehicleCodeToSeriesUseCase newInstance(VehicleDeserializer vehicleDeserializer) {
    return new MapVehicleCodeToSeriesUseCase(vehicleDeserializer);
  }
}
