/*
 * Builds SwitchWaterPumpUseCase objects through Dagger's Factory interface from two providers, one
 * for the transport action dependency and one for SupportedCommandsUseCase. Each get() reads both,
 * transport first since Java evaluates arguments left to right, and passes them to newInstance,
 * which constructs a new use case. Only the providers are stored, so no values are read until
 * get() runs.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.water.pump;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.supportedcommands.SupportedCommandsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchWaterPumpUseCase_Factory implements Factory<SwitchWaterPumpUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  private final Provider<SupportedCommandsUseCase> supportedCommandsUseCaseProvider;

  public SwitchWaterPumpUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<SupportedCommandsUseCase> supportedCommandsUseCaseProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.supportedCommandsUseCaseProvider = supportedCommandsUseCaseProvider;
  }

  @Override
  public SwitchWaterPumpUseCase get() {
    return newInstance(transportActionUseCaseProvider.get(), supportedCommandsUseCaseProvider.get());
  }

  public static SwitchWaterPumpUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<SupportedCommandsUseCase> supportedCommandsUseCaseProvider) {
    return new SwitchWaterPumpUseCase_Factory(transportActionUseCaseProvider, supportedCommandsUseCaseProvider);
  }

  /**
   * Both arguments are passed straight through, in the order the constructor takes them.
   */
  public static SwitchWaterPumpUseCase newInstance(TransportActionable transportActionUseCase,
      SupportedCommandsUseCase supportedCommandsUseCase) {
    return new SwitchWaterPumpUseCase(transportActionUseCase, supportedCommandsUseCase);
  }
}
