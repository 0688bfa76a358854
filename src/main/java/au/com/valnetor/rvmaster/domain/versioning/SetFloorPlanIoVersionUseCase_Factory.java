/*
 * Builds SetFloorPlanIoVersionUseCase for Dagger from four providers: a file loader, the app state
 * store, an Observable<Boolean> about writing to external storage, and the Bluetooth connection
 * state observer. The constructor only stores the providers. Each get() resolves all four and
 * passes them through newInstance to the use-case constructor. No provider is touched until get()
 * runs, so any failure inside a provider shows up there and not when the factory is built.
 */
package au.com.valnetor.rvmaster.domain.versioning;

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;
import au.com.valnetor.rvmaster.domain.file.FileLoader;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class SetFloorPlanIoVersionUseCase_Factory implements Factory<SetFloorPlanIoVersionUseCase> {
  /**
   * Which FileLoader implementation the use case receives is decided only by this provider's
   * binding.
   */
  private final Provider<FileLoader> remoteFileLoaderProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  /**
   * The factory passes on whatever Observable the binding returns and subscribes to nothing
   * itself.
   */
  private final Provider<Observable<Boolean>> supportsWritingToExternalStorageObservableProvider;

  private final Provider<BluetoothConnectionStateObserver> connectionObservableProvider;

  public SetFloorPlanIoVersionUseCase_Factory(Provider<FileLoader> remoteFileLoaderProvider,
      Provider<AppStateStore> appStateStoreProvider,
      Provider<Observable<Boolean>> supportsWritingToExternalStorageObservableProvider,
      Provider<BluetoothConnectionStateObserver> connectionObservableProvider) {
    this.remoteFileLoaderProvider = remoteFileLoaderProvider;
    this.appStateStoreProvider = appStateStoreProvider;
    this.supportsWritingToExternalStorageObservableProvider = supportsWritingToExternalStorageObservableProvider;
    this.connectionObservableProvider = connectionObservableProvider;
  }

  @Override
  public SetFloorPlanIoVersionUseCase get() {
    // The arguments follow newInstance's parameter order, and each provider is read exactly once
    // per call.
    return newInstance(remoteFileLoaderProvider.get(), appStateStoreProvider.get(), supportsWritingToExternalStorageObservableProvider.get(), connectionObservableProvider.get());
  }

  /**
   * This does the same as the constructor. Each call returns a new factory that holds the given
   * providers.
   */
  public static SetFloorPlanIoVersionUseCase_Factory create(
      Provider<FileLoader> remoteFileLoaderProvider, Provider<AppStateStore> appStateStoreProvider,
      Provider<Observable<Boolean>> supportsWritingToExternalStorageObservableProvider,
      Provider<BluetoothConnectionStateObserver> connectionObservableProvider) {
    return new SetFloorPlanIoVersionUseCase_Factory(remoteFileLoaderProvider, appStateStoreProvider, supportsWritingToExternalStorageObservableProvider, connectionObservableProvider);
  }

  public static SetFloorPlanIoVersionUseCase newInstance(FileLoader remoteFileLoader,
      AppStateStore appStateStore,
      Observable<Boolean> supportsWritingToExternalStorageObservable,
      BluetoothConnectionStateObserver connectionObservable) {
    return new SetFloorPlanIoVersionUseCase(remoteFileLoader, appStateStore, supportsWritingToExternalStorageObservable, connectionObservable);
  }
}
