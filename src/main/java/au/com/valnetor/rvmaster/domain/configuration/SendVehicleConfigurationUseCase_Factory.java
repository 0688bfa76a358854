/*
 * Builds SendVehicleConfigurationUseCase objects by taking a TransportActionable from the held
 * provider each time get() runs. create() is a static shortcut for the constructor.
 */
package au.com.valnetor.rvmaster.domain.configuration;

import au.com.valnetor.rvmaster.domain.TransportActionable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendVehicleConfigurationUseCase_Factory implements Factory<SendVehicleConfigurationUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  public SendVehicleConfigurationUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
  }

  @Override
  public SendVehicleConfigurationUseCase get() {
    // A new use case is made on every call. Whether it shares its TransportActionable with other
    // use cases depends only on what the provider hands out.
    return new SendVehicleConfigurationUseCase(transportActionUseCaseProvider.get());
  }

  public static SendVehicleConfigurationUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    return new SendVehicleConfigurationUseCase_Factory(transportActionUseCaseProvider);
  }
}
