/*
 * Builds SwitchLightUseCase objects through Dagger's Factory interface from one transport action
 * provider. create() and the constructor just store that provider; get() reads it on each call and
 * hands the value to newInstance, so each call constructs a separate use case.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.lights;

import au.com.valnetor.rvmaster.domain.TransportActionable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchLightUseCase_Factory implements Factory<SwitchLightUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  public SwitchLightUseCase_Factory(Provider<TransportActionable> transportActionUseCaseProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
  }

  @Override
  public SwitchLightUseCase get() {
    return newInstance(transportActionUseCaseProvider.get());
  }

  public static SwitchLightUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    return new SwitchLightUseCase_Factory(transportActionUseCaseProvider);
  }

  public static SwitchLightUseCase newInstance(TransportActionable transportActionUseCase) {
    return new SwitchLightUseCase(transportActionUseCase);
  }
}
