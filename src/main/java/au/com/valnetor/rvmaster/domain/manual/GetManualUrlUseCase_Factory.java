/*
 * Supplies GetManualUrlUseCase objects from a Bluetooth device repository and an app state store,
 * each fetched from its provider when get() runs. create() defers every lookup by keeping only the
 * providers. newInstance() builds the use case directly from values already in hand.
 */
package au.com.valnetor.rvmaster.domain.manual;

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;
import au.com.valnetor.rvmaster.domain.saveddevice.BluetoothDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetManualUrlUseCase_Factory implements Factory<GetManualUrlUseCase> {
  private final Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  public GetManualUrlUseCase_Factory(
      Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider,
      Provider<AppStateStore> appStateStoreProvider) {
    this.bluetoothDeviceRepositoryProvider = bluetoothDeviceRepositoryProvider;
    this.appStateStoreProvider = appStateStoreProvider;
  }

  @Override
  public GetManualUrlUseCase get() {
    // The repository provider is asked first, then the store. Whether these are shared or fresh
    // instances is decided by the providers' own bindings, not by this factory.
    return newInstance(bluetoothDeviceRepositoryProvider.get(), appStateStoreProvider.get());
  }

  public static GetManualUrlUseCase_Factory create(
      Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider,
      Provider<AppStateStore> appStateStoreProvider) {
    return new GetManualUrlUseCase_Factory(bluetoothDeviceRepositoryProvider, appStateStoreProvider);
  }

  public static GetManualUrlUseCase newInstance(
      BluetoothDeviceRepository bluetoothDeviceRepository, AppStateStore appStateStore) {
    return new GetManualUrlUseCase(bluetoothDeviceRepository, appStateStore);
  }
}
