/*
 * Builds SwitchFanUseCase objects through Dagger's Factory interface from one transport action
 * provider. get() asks the provider for a value on each call and passes it to newInstance, which
 * calls the constructor, so this class keeps and reuses no use case.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.fans;

import au.com.valnetor.rvmaster.domain.TransportActionable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchFanUseCase_Factory implements Factory<SwitchFanUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  public SwitchFanUseCase_Factory(Provider<TransportActionable> transportActionUseCaseProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
  }

  @Override
  public SwitchFanUseCase get() {
    return newInstance(transportActionUseCaseProvider.get());
  }

  public static SwitchFanUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    return new SwitchFanUseCase_Factory(transportActionUseCaseProvider);
  }

  public static SwitchFanUseCase newInstance(TransportActionable transportActionUseCase) {
    return new SwitchFanUseCase(transportActionUseCase);
  }
}
