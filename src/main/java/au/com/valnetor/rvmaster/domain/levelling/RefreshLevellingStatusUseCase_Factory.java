/*
 * Provides RefreshLevellingStatusUseCase objects to Dagger by combining a TransportActionable with
 * a SupportedFeaturesUseCase, each kept behind a Provider until get() runs. Calling get() resolves
 * the transport first and the supported features use case second, then calls newInstance, which
 * invokes the constructor. The create method makes a factory from providers, while newInstance
 * suits callers that already hold both dependencies.
 */
package au.com.valnetor.rvmaster.domain.levelling;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshLevellingStatusUseCase_Factory implements Factory<RefreshLevellingStatusUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  /**
   * The supported features dependency is itself a use case, injected as an object rather than as a
   * precomputed list of features.
   */
  private final Provider<SupportedFeaturesUseCase> supportedFeaturesUseCaseProvider;

  public RefreshLevellingStatusUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<SupportedFeaturesUseCase> supportedFeaturesUseCaseProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.supportedFeaturesUseCaseProvider = supportedFeaturesUseCaseProvider;
  }

  @Override
  public RefreshLevellingStatusUseCase get() {
    // A new use case is built on every call, and the providers decide whether the dependencies
    // inside are shared.
    return newInstance(transportActionUseCaseProvider.get(), supportedFeaturesUseCaseProvider.get());
  }

  public static RefreshLevellingStatusUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<SupportedFeaturesUseCase> supportedFeaturesUseCaseProvider) {
    return new RefreshLevellingStatusUseCase_Factory(transportActionUseCaseProvider, supportedFeaturesUseCaseProvider);
  }

  public static RefreshLevellingStatusUseCase newInstance(
      TransportActionable transportActionUseCase,
      SupportedFeaturesUseCase supportedFeaturesUseCase) {
    return new RefreshLevellingStatusUseCase(transportActionUseCase, supportedFeaturesUseCase);
  }
}
