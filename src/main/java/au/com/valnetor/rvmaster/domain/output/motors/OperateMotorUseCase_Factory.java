/*
 * Builds OperateMotorUseCase objects through Dagger's Factory interface from a transport action
 * provider and a millisecond throttle provider. Each get() asks both providers, in that order, and
 * passes the values to newInstance, so every call returns a new use case.
 */
package au.com.valnetor.rvmaster.domain.output.motors;

import au.com.valnetor.rvmaster.domain.TransportActionable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperateMotorUseCase_Factory implements Factory<OperateMotorUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  private final Provider<Long> throttleMsProvider;

  public OperateMotorUseCase_Factory(Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<Long> throttleMsProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.throttleMsProvider = throttleMsProvider;
  }

  @Override
  public OperateMotorUseCase get() {
    // The Long from throttleMsProvider is unboxed to long, so a null from it throws
    // NullPointerException.
    return newInstance(transportActionUseCaseProvider.get(), throttleMsProvider.get());
  }

  public static OperateMotorUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<Long> throttleMsProvider) {
    return new OperateMotorUseCase_Factory(transportActionUseCaseProvider, throttleMsProvider);
  }

  public static OperateMotorUseCase newInstance(TransportActionable transportActionUseCase,
      long throttleMs) {
    return new OperateMotorUseCase(transportActionUseCase, throttleMs);
  }
}
