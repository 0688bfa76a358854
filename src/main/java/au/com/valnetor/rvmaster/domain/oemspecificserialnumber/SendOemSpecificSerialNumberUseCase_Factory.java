/*
 * Supplies SendOemSpecificSerialNumberUseCase instances to Dagger from a single
 * TransportActionable provider, which get() queries anew on every call.
 */
package au.com.valnetor.rvmaster.domain.oemspecificserialnumber;

import au.com.valnetor.rvmaster.domain.TransportActionable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendOemSpecificSerialNumberUseCase_Factory implements Factory<SendOemSpecificSerialNumberUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  public SendOemSpecificSerialNumberUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    // The provider is stored unchecked; a null one fails with a NullPointerException only when
    // get() first runs.
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
  }

  @Override
  public SendOemSpecificSerialNumberUseCase get() {
    return newInstance(transportActionUseCaseProvider.get());
  }

  public static SendOemSpecificSerialNumberUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    return new SendOemSpecificSerialNumberUseCase_Factory(transportActionUseCaseProvider);
  }

  public static SendOemSpecificSerialNumberUseCase newInstance(
      TransportActionable transportActionUseCase) {
    // Both get() and direct callers use this, so it is the only place the use case's constructor
    // is called.
    return new SendOemSpecificSerialNumberUseCase(transportActionUseCase);
  }
}
