/*
 * Builds ControlClimateZoneUseCase objects on demand from three stored providers. The constructor
 * only keeps the providers, and each get() call asks every provider for a value and hands the
 * results to newInstance, which calls the use case constructor. create offers the same wiring as a
 * static method, and newInstance can be called directly when the dependencies already exist.
 */
package au.com.valnetor.rvmaster.domain.climate;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.node.UpdateNodeStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControlClimateZoneUseCase_Factory implements Factory<ControlClimateZoneUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  private final Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider;

  /**
   * Supplies a boxed Long, but newInstance takes a primitive long, so a null from this provider
   * throws a NullPointerException when it is unboxed in get().
   */
  private final Provider<Long> throttleIntervalProvider;

  public ControlClimateZoneUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider,
      Provider<Long> throttleIntervalProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.updateNodeStateUseCaseProvider = updateNodeStateUseCaseProvider;
    this.throttleIntervalProvider = throttleIntervalProvider;
  }

  @Override
  public ControlClimateZoneUseCase get() {
    // Providers are queried on every call, in constructor parameter order, so each get() returns a
    // new use case object.
    return newInstance(transportActionUseCaseProvider.get(), updateNodeStateUseCaseProvider.get(), throttleIntervalProvider.get());
  }

  public static ControlClimateZoneUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider,
      Provider<Long> throttleIntervalProvider) {
    return new ControlClimateZoneUseCase_Factory(transportActionUseCaseProvider, updateNodeStateUseCaseProvider, throttleIntervalProvider);
  }

  public static ControlClimateZoneUseCase newInstance(TransportActionable transportActionUseCase,
      UpdateNodeStateUseCase updateNodeStateUseCase, long throttleInterval) {
    return new ControlClimateZoneUseCase(transportActionUseCase, updateNodeStateUseCase, throttleInterval);
  }
}
