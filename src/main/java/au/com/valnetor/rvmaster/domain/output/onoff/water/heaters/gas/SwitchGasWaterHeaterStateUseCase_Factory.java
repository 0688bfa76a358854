/*
 * Builds SwitchGasWaterHeaterStateUseCase objects through Dagger's Factory interface from a single
 * transport action provider. Each get() reads the stored provider and passes its value to
 * newInstance, so the use case is created anew per call.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas;

import au.com.valnetor.rvmaster.domain.TransportActionable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchGasWaterHeaterStateUseCase_Factory implements Factory<SwitchGasWaterHeaterStateUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  public SwitchGasWaterHeaterStateUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
  }

  @Override
  public SwitchGasWaterHeaterStateUseCase get() {
    return newInstance(transportActionUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor; it only wraps the provider and reads nothing from it
   * yet.
   */
  public static SwitchGasWaterHeaterStateUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    return new SwitchGasWaterHeaterStateUseCase_Factory(transportActionUseCaseProvider);
  }

  public static SwitchGasWaterHeaterStateUseCase newInstance(
      TransportActionable transportActionUseCase) {
    return new SwitchGasWaterHeaterStateUseCase(transportActionUseCase);
  }
}
