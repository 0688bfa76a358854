/*
 * Builds RvcDiagnosticUseCase objects from a transport action provider and an app state store
 * provider. Neither is queried when the factory is made; get() resolves both and passes them to
 * newInstance in constructor order.
 */
package au.com.valnetor.rvmaster.domain.rvcDiagnostic;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RvcDiagnosticUseCase_Factory implements Factory<RvcDiagnosticUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  public RvcDiagnosticUseCase_Factory(Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<AppStateStore> appStateStoreProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.appStateStoreProvider = appStateStoreProvider;
  }

  @Override
  public RvcDiagnosticUseCase get() {
    // Both providers are asked on every call, transport first, so each get() returns a new use
    // case built from whatever they hand back at that moment.
    return newInstance(transportActionUseCaseProvider.get(), appStateStoreProvider.get());
  }

  public static RvcDiagnosticUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<AppStateStore> appStateStoreProvider) {
    return new RvcDiagnosticUseCase_Factory(transportActionUseCaseProvider, appStateStoreProvider);
  }

  public static RvcDiagnosticUseCase newInstance(TransportActionable transportActionUseCase,
      AppStateStore appStateStore) {
    return new RvcDiagnosticUseCase(transportActionUseCase, appStateStore);
  }
}
