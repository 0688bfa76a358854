/*
 * Builds LevellingUseCase objects for Dagger from four providers: the transport, a boxed Long
 * throttle interval, and two RxJava Schedulers, one for message construction and one for emission.
 * Calling get() resolves all four in that order and passes them to newInstance, where the Long is
 * unboxed into a primitive long parameter. The create method builds the factory from providers,
 * and newInstance accepts resolved values directly.
 */
package au.com.valnetor.rvmaster.domain.levelling;

import au.com.valnetor.rvmaster.domain.TransportActionable;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LevellingUseCase_Factory implements Factory<LevellingUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  /**
   * Held as a boxed Long because Provider needs an object type; a null from this provider throws
   * NullPointerException when unboxed into newInstance's long parameter.
   */
  private final Provider<Long> throttleIntervalProvider;

  /**
   * Both scheduler fields share the type Scheduler, so the compiler cannot catch them being
   * swapped, and the message construction scheduler must stay third in the argument list.
   */
  private final Provider<Scheduler> messageConstructionSchedulerProvider;

  /**
   * The emission scheduler must stay fourth, after the message construction scheduler, to reach
   * the matching constructor parameter.
   */
  private final Provider<Scheduler> emissionSchedulerProvider;

  public LevellingUseCase_Factory(Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<Long> throttleIntervalProvider,
      Provider<Scheduler> messageConstructionSchedulerProvider,
      Provider<Scheduler> emissionSchedulerProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.throttleIntervalProvider = throttleIntervalProvider;
    this.messageConstructionSchedulerProvider = messageConstructionSchedulerProvider;
    this.emissionSchedulerProvider = emissionSchedulerProvider;
  }

  @Override
  public LevellingUseCase get() {
    // All four providers are resolved on each call, so a new LevellingUseCase is built every time
    // with freshly fetched dependencies.
    return newInstance(transportActionUseCaseProvider.get(), throttleIntervalProvider.get(), messageConstructionSchedulerProvider.get(), emissionSchedulerProvider.get());
  }

  public static LevellingUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<Long> throttleIntervalProvider,
      Provider<Scheduler> messageConstructionSchedulerProvider,
      Provider<Scheduler> emissionSchedulerProvider) {
    return new LevellingUseCase_Factory(transportActionUseCaseProvider, throttleIntervalProvider, messageConstructionSchedulerProvider, emissionSchedulerProvider);
  }

  /**
   * The interval arrives here as a primitive long, so any null has already failed during unboxing
   * at the call site in get().
   */
  public static LevellingUseCase newInstance(TransportActionable transportActionUseCase,
      long throttleInterval, Scheduler messageConstructionScheduler, Scheduler emissionScheduler) {
    return new LevellingUseCase(transportActionUseCase, throttleInterval, messageConstructionScheduler, emissionScheduler);
  }
}
