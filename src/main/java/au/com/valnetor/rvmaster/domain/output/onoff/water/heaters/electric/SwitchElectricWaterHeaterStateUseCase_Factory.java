/*
 * Builds SwitchElectricWaterHeaterStateUseCase objects through Dagger's Factory interface from a
 * single transport action provider. The provider is stored once, by the constructor or create(),
 * and read again on every get(), which forwards the value to newInstance.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric;

import au.com.valnetor.rvmaster.domain.TransportActionable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchElectricWaterHeaterStateUseCase_Factory implements Factory<SwitchElectricWaterHeaterStateUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  public SwitchElectricWaterHeaterStateUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
  }

  @Override
  public SwitchElectricWaterHeaterStateUseCase get() {
    return newInstance(transportActionUseCaseProvider.get());
  }

  public static SwitchElectricWaterHeaterStateUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    return new SwitchElectricWaterHeaterStateUseCase_Factory(transportActionUseCaseProvider);
  }

  /**
   * Callers that already hold a transport action can call this static method directly, without
   * going through the provider.
   */
  public static SwitchElectricWaterHeaterStateUseCase newInstance(
      TransportActionable transportActionUseCase) {
    return new SwitchElectricWaterHeaterStateUseCase(transportActionUseCase);
  }
}
