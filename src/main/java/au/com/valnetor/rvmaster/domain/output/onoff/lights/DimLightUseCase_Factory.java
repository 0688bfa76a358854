/*
 * Builds DimLightUseCase objects through Dagger's Factory interface from a transport action
 * provider and a throttle interval provider. Each get() call reads both providers, transport
 * first, and passes the values to newInstance, which constructs a new use case.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.lights;

import au.com.valnetor.rvmaster.domain.TransportActionable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DimLightUseCase_Factory implements Factory<DimLightUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  private final Provider<Long> throttleIntervalProvider;

  public DimLightUseCase_Factory(Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<Long> throttleIntervalProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.throttleIntervalProvider = throttleIntervalProvider;
  }

  @Override
  public DimLightUseCase get() {
    // throttleIntervalProvider yields a Long that is unboxed for newInstance's long parameter, so
    // a null value throws NullPointerException before construction.
    return newInstance(transportActionUseCaseProvider.get(), throttleIntervalProvider.get());
  }

  public static DimLightUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<Long> throttleIntervalProvider) {
    return new DimLightUseCase_Factory(transportActionUseCaseProvider, throttleIntervalProvider);
  }

  public static DimLightUseCase newInstance(TransportActionable transportActionUseCase,
      long throttleInterval) {
    return new DimLightUseCase(transportActionUseCase, throttleInterval);
  }
}
