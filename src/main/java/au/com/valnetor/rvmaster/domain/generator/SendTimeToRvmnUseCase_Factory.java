/*
 * Builds SendTimeToRvmnUseCase from a Long value and a TransportActionable handler. create() and
 * the constructor only store the two providers. get() resolves them, and newInstance passes them
 * to the use case constructor.
 */
package au.com.valnetor.rvmaster.domain.generator;

import au.com.valnetor.rvmaster.domain.TransportActionable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendTimeToRvmnUseCase_Factory implements Factory<SendTimeToRvmnUseCase> {
  /**
   * This boxed Long is unboxed into the primitive long parameter of newInstance, so a null from
   * this provider would throw NullPointerException before the use case is built.
   */
  private final Provider<Long> updateRvmnTimeSecondsProvider;

  private final Provider<TransportActionable> transportActionUseCaseProvider;

  public SendTimeToRvmnUseCase_Factory(Provider<Long> updateRvmnTimeSecondsProvider,
      Provider<TransportActionable> transportActionUseCaseProvider) {
    this.updateRvmnTimeSecondsProvider = updateRvmnTimeSecondsProvider;
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
  }

  @Override
  public SendTimeToRvmnUseCase get() {
    return newInstance(updateRvmnTimeSecondsProvider.get(), transportActionUseCaseProvider.get());
  }

  public static SendTimeToRvmnUseCase_Factory create(
      Provider<Long> updateRvmnTimeSecondsProvider,
      Provider<TransportActionable> transportActionUseCaseProvider) {
    return new SendTimeToRvmnUseCase_Factory(updateRvmnTimeSecondsProvider, transportActionUseCaseProvider);
  }

  public static SendTimeToRvmnUseCase newInstance(long updateRvmnTimeSeconds,
      TransportActionable transportActionUseCase) {
    return new SendTimeToRvmnUseCase(updateRvmnTimeSeconds, transportActionUseCase);
  }
}
