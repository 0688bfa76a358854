/*
 * Builds SwitchLineWaterHeatersUseCase objects through Dagger's Factory interface from a single
 * transport action provider. get() reads the provider each time and passes the value to
 * newInstance, which constructs a fresh use case.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line;

import au.com.valnetor.rvmaster.domain.TransportActionable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchLineWaterHeatersUseCase_Factory implements Factory<SwitchLineWaterHeatersUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  public SwitchLineWaterHeatersUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
  }

  @Override
  public SwitchLineWaterHeatersUseCase get() {
    // The provider is queried here rather than in the constructor, so its value is obtained only
    // when a use case is requested.
    return newInstance(transportActionUseCaseProvider.get());
  }

  public static SwitchLineWaterHeatersUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    return new SwitchLineWaterHeatersUseCase_Factory(transportActionUseCaseProvider);
  }

  public static SwitchLineWaterHeatersUseCase newInstance(
      TransportActionable transportActionUseCase) {
    return new SwitchLineWaterHeatersUseCase(transportActionUseCase);
  }
}
