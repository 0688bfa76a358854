/*
 * Builds ProvideDiagnosticPinListUseCase objects, each wired to the AppStateStore that the stored
 * provider yields at the moment get is called.
 */
package au.com.valnetor.rvmaster.domain.diagnostics;

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideDiagnosticPinListUseCase_Factory implements Factory<ProvideDiagnosticPinListUseCase> {
  // Kept as a provider rather than a store, so resolving the store waits until a use case is
  // actually requested.
  private final Provider<AppStateStore> appStateStoreProvider;

  public ProvideDiagnosticPinListUseCase_Factory(Provider<AppStateStore> appStateStoreProvider) {
    this.appStateStoreProvider = appStateStoreProvider;
  }

  @Override
  public ProvideDiagnosticPinListUseCase get() {
    return newInstance(appStateStoreProvider.get());
  }

  public static ProvideDiagnosticPinListUseCase_Factory create(
      Provider<AppStateStore> appStateStoreProvider) {
    // Unlike the no-argument factories, each call makes a new factory around the given provider.
    return new ProvideDiagnosticPinListUseCase_Factory(appStateStoreProvider);
  }

  public static ProvideDiagnosticPinListUseCase newInstance(AppStateStore appStateStore) {
    return new ProvideDiagnosticPinListUseCase(appStateStore);
  }
}
