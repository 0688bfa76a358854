/*
 * Creates LoadModelSeriesUseCase instances, each built around the VehicleDeserializer that the
 * stored provider returns at the moment get() is called.
 */
package au.com.valnetor.rvmaster.domain.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadModelSeriesUseCase_Factory implements Factory<LoadModelSeriesUseCase> {
  private final Provider<VehicleDeserializer> vehicleDeserializerProvider;

  public LoadModelSeriesUseCase_Factory(
      Provider<VehicleDeserializer> vehicleDeserializerProvider) {
    this.vehicleDeserializerProvider = vehicleDeserializerProvider;
  }

  @Override
  public LoadModelSeriesUseCase get() {
    // The deserializer is fetched per call, so the provider decides whether successive use cases
    // share one deserializer.
    return newInstance(vehicleDeserializerProvider.get());
  }

  public static LoadModelSeriesUseCase_Factory create(
      Provider<VehicleDeserializer> vehicleDeserializerProvider) {
    return new LoadModelSeriesUseCase_Factory(vehicleDeserializerProvider);
  }

  public static LoadModelSeriesUseCase newInstance(VehicleDeserializer vehicleDeserializer) {
    return new LoadModelSeriesUseCase(vehicleDeserializer);
  }
}
