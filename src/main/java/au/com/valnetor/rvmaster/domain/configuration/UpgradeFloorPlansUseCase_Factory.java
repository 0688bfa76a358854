/*
 * Assembles UpgradeFloorPlansUseCase from eight providers: two FileLoaders, a FileTransmitter, a
 * BluetoothConnectionStateObserver, device details lookup, two RxJava Observables and a node
 * running state updater. The constructor and create only keep the providers. Each get() reads all
 * of them in declaration order and passes the results by position through newInstance to the use
 * case constructor. The two loaders share the FileLoader type, so their positions must match
 * across the constructor, create, get and newInstance.
 */
package au.com.valnetor.rvmaster.domain.configuration;

import au.com.valnetor.rvmaster.domain.file.FileLoader;
import au.com.valnetor.rvmaster.domain.file.FileTransmitter;
import au.com.valnetor.rvmaster.domain.node.UpdateNodeRunningStateUseCase;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class UpgradeFloorPlansUseCase_Factory implements Factory<UpgradeFloorPlansUseCase> {
  /**
   * Passed first; it shares its type with localFileLoaderProvider, so swapping the two compiles
   * but gives each loader the other's role.
   */
  private final Provider<FileLoader> remoteFileLoaderProvider;

  /**
   * Passed second, directly after the remote loader.
   */
  private final Provider<FileLoader> localFileLoaderProvider;

  /**
   * Forwarded unchanged as the third constructor argument.
   */
  private final Provider<FileTransmitter> fileTransmitterProvider;

  /**
   * The field name says observable, but the type is BluetoothConnectionStateObserver; it is
   * forwarded unchanged as the fourth constructor argument.
   */
  private final Provider<BluetoothConnectionStateObserver> connectionObservableProvider;

  private final Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider;

  /**
   * A Boolean stream passed sixth; the type does not tie it to external storage, only the binding
   * behind this provider does.
   */
  private final Provider<Observable<Boolean>> supportsWritingToExternalStorageObservableProvider;

  /**
   * A stream of NodeState values passed seventh; its element type differs from the Boolean stream,
   * so mixing up the two fails to compile.
   */
  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  private final Provider<UpdateNodeRunningStateUseCase> updateNodeRunningStateUseCaseProvider;

  public UpgradeFloorPlansUseCase_Factory(Provider<FileLoader> remoteFileLoaderProvider,
      Provider<FileLoader> localFileLoaderProvider,
      Provider<FileTransmitter> fileTransmitterProvider,
      Provider<BluetoothConnectionStateObserver> connectionObservableProvider,
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<Observable<Boolean>> supportsWritingToExternalStorageObservableProvider,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<UpdateNodeRunningStateUseCase> updateNodeRunningStateUseCaseProvider) {
    this.remoteFileLoaderProvider = remoteFileLoaderProvider;
    this.localFileLoaderProvider = localFileLoaderProvider;
    this.fileTransmitterProvider = fileTransmitterProvider;
    this.connectionObservableProvider = connectionObservableProvider;
    this.getDeviceDetailsUseCaseProvider = getDeviceDetailsUseCaseProvider;
    this.supportsWritingToExternalStorageObservableProvider = supportsWritingToExternalStorageObservableProvider;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.updateNodeRunningStateUseCaseProvider = updateNodeRunningStateUseCaseProvider;
  }

  @Override
  public UpgradeFloorPlansUseCase get() {
    // Reads all eight providers left to right; if one throws, the later ones are not queried and
    // no use case is built.
    return newInstance(remoteFileLoaderProvider.get(), localFileLoaderProvider.get(), fileTransmitterProvider.get(), connectionObservableProvider.get(), getDeviceDetailsUseCaseProvider.get(), supportsWritingToExternalStorageObservableProvider.get(), nodeStateObservableProvider.get(), updateNodeRunningStateUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, with providers in the same order.
   */
  public static UpgradeFloorPlansUseCase_Factory create(
      Provider<FileLoader> remoteFileLoaderProvider,
      Provider<FileLoader> localFileLoaderProvider,
      Provider<FileTransmitter> fileTransmitterProvider,
      Provider<BluetoothConnectionStateObserver> connectionObservableProvider,
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<Observable<Boolean>> supportsWritingToExternalStorageObservableProvider,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<UpdateNodeRunningStateUseCase> updateNodeRunningStateUseCaseProvider) {
    return new UpgradeFloorPlansUseCase_Factory(remoteFileLoaderProvider, localFileLoaderProvider, fileTransmitterProvider, connectionObservableProvider, getDeviceDetailsUseCaseProvider, supportsWritingToExternalStorageObservableProvider, nodeStateObservableProvider, updateNodeRunningStateUseCaseProvider);
  }

  /**
   * Constructs the use case straight from existing dependencies, in constructor order, without any
   * provider lookup.
   */
  public static UpgradeFloorPlansUseCase newInstance(FileLoader remoteFileLoader,
      FileLoader localFileLoader, FileTransmitter fileTransmitter,
      BluetoothConnectionStateObserver connectionObservable,
      GetDeviceDetailsUseCase getDeviceDetailsUseCase,
      Observable<Boolean> supportsWritingToExternalStorageObservable,
      Observable<NodeState> nodeStateObservable,
      UpdateNodeRunningStateUseCase updateNodeRunningStateUseCase) {
    return new UpgradeFloorPlansUseCase(remoteFileLoader, localFileLoader, fileTransmitter, connectionObservable, getDeviceDetailsUseCase, supportsWritingToExternalStorageObservable, nodeStateObservable, updateNodeRunningStateUseCase);
  }
}
