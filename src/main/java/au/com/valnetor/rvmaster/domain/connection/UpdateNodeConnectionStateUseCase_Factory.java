/*
 * Builds UpdateNodeConnectionStateUseCase objects from an AppStateStore provider and a
 * BluetoothConnectionStateObserver provider. The providers are stored at construction and only
 * resolved in get(), which passes both values to newInstance, so every call creates a new use
 * case.
 */
package au.com.valnetor.rvmaster.domain.connection;

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNodeConnectionStateUseCase_Factory implements Factory<UpdateNodeConnectionStateUseCase> {
  private final Provider<AppStateStore> appStateStoreProvider;

  private final Provider<BluetoothConnectionStateObserver> connectionStateObserverProvider;

  public UpdateNodeConnectionStateUseCase_Factory(Provider<AppStateStore> appStateStoreProvider,
      Provider<BluetoothConnectionStateObserver> connectionStateObserverProvider) {
    this.appStateStoreProvider = appStateStoreProvider;
    this.connectionStateObserverProvider = connectionStateObserverProvider;
  }

  @Override
  public UpdateNodeConnectionStateUseCase get() {
    // Resolves the store first, then the observer, once each per call; an exception from either
    // provider stops construction.
    return newInstance(appStateStoreProvider.get(), connectionStateObserverProvider.get());
  }

  public static UpdateNodeConnectionStateUseCase_Factory create(
      Provider<AppStateStore> appStateStoreProvider,
      Provider<BluetoothConnectionStateObserver> connectionStateObserverProvider) {
    // Wraps the providers without calling them.
    return new UpdateNodeConnectionStateUseCase_Factory(appStateStoreProvider, connectionStateObserverProvider);
  }

  public static UpdateNodeConnectionStateUseCase newInstance(AppStateStore appStateStore,
      BluetoothConnectionStateObserver connectionStateObserver) {
    return new UpdateNodeConnectionStateUseCase(appStateStore, connectionStateObserver);
  }
}
