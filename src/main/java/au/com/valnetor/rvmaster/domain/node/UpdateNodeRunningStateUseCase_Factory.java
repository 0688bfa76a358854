/*
 * Assembles UpdateNodeRunningStateUseCase for Dagger from the AppStateStore and a
 * BluetoothConnectionStateObserver. create stores the two providers without resolving them. get
 * resolves them each time it is called, store first, and passes them to newInstance, which alone
 * calls the constructor. The factory holds no other state.
 */
package au.com.valnetor.rvmaster.domain.node;

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNodeRunningStateUseCase_Factory
    implements Factory<UpdateNodeRunningStateUseCase> {
  private final Provider<AppStateStore> appStateStoreProvider;

  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider;

  /**
   * The providers are kept without any check. A null one fails only later, with a
   * NullPointerException inside get.
   */
  public UpdateNodeRunningStateUseCase_Factory(
      Provider<AppStateStore> appStateStoreProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider) {
    this.appStateStoreProvider = appStateStoreProvider;
    this.bluetoothConnectionStateObserverProvider = bluetoothConnectionStateObserverProvider;
  }

  @Override
  public UpdateNodeRunningStateUseCase get() {
    return newInstance(appStateStoreProvider.get(), bluetoothConnectionStateObserverProvider.get());
  }

  public static UpdateNodeRunningStateUseCase_Factory create(
      Provider<AppStateStore> appStateStoreProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider) {
    return new UpdateNodeRunningStateUseCase_Factory(
        appStateStoreProvider, bluetoothConnectionStateObserverProvider);
  }

  /**
   * Lets a caller that already holds both objects build the use case directly. The argument order
   * matches the constructor's, with AppStateStore first.
   */
  public static UpdateNodeRunningStateUseCase newInstance(
      AppStateStore appStateStore, BluetoothConnectionStateObserver bluetoothConnectionStateObserver) {
    return new UpdateNodeRunningStateUseCase(appStateStore, bluetoothConnectionStateObserver);
  }
}
