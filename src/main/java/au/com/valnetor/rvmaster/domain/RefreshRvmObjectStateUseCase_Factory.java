/*
 * Creates RefreshRvmObjectStateUseCase around a single TransportActionable. get pulls that
 * dependency from its provider on each call and passes it to newInstance, which only calls the
 * constructor.
 */
package au.com.valnetor.rvmaster.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshRvmObjectStateUseCase_Factory implements Factory<RefreshRvmObjectStateUseCase> {
  /**
   * TransportActionable is in the same package as this class, so unlike the other dependencies it
   * needs no import.
   */
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  public RefreshRvmObjectStateUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
  }

  @Override 
  public RefreshRvmObjectStateUseCase get() {
    return newInstance(transportActionUseCaseProvider.get());
  }

  public static RefreshRvmObjectStateUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    return new RefreshRvmObjectStateUseCase_Factory(transportActionUseCaseProvider);
  }

  public static RefreshRvmObjectStateUseCase newInstance(
      TransportActionable transportActionUseCase) {
    return new RefreshRvmObjectStateUseCase(transportActionUseCase);
  }
}
