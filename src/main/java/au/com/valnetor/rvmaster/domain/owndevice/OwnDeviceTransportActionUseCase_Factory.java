/*
 * Builds OwnDeviceTransportActionUseCase objects through Dagger's Factory interface from six
 * providers: local and client transports, a node state updater, a transport mode repository, an
 * observable stream of Transport.Mode values, and a Bluetooth connection state observer. The
 * constructor and create() only store the providers; get() reads all six in declaration order and
 * passes the values to newInstance, which calls the use case constructor. Each get() therefore
 * constructs a new use case, while whether the dependencies themselves are shared depends on what
 * each provider returns.
 */
package au.com.valnetor.rvmaster.domain.owndevice;

import au.com.valnetor.rvmaster.domain.LocalTransport;
import au.com.valnetor.rvmaster.domain.Transport;
import au.com.valnetor.rvmaster.domain.devicesettings.TransportModeRepository;
import au.com.valnetor.rvmaster.domain.node.UpdateNodeStateUseCase;
import au.com.valnetor.rvmaster.domain.remote.client.ClientTransport;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class OwnDeviceTransportActionUseCase_Factory implements Factory<OwnDeviceTransportActionUseCase> {
  private final Provider<LocalTransport> localTransportProvider;

  private final Provider<ClientTransport> clientTransportProvider;

  private final Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider;

  private final Provider<TransportModeRepository> getTransportModeRepositoryProvider;

  /**
   * The provider yields an RxJava Observable of Transport.Mode that is handed to the use case as
   * is; get() subscribes to nothing and only fetches the Observable object.
   */
  private final Provider<Observable<Transport.Mode>> transportModeObserverProvider;

  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider;

  public OwnDeviceTransportActionUseCase_Factory(Provider<LocalTransport> localTransportProvider,
      Provider<ClientTransport> clientTransportProvider,
      Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider,
      Provider<TransportModeRepository> getTransportModeRepositoryProvider,
      Provider<Observable<Transport.Mode>> transportModeObserverProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider) {
    this.localTransportProvider = localTransportProvider;
    this.clientTransportProvider = clientTransportProvider;
    this.updateNodeStateUseCaseProvider = updateNodeStateUseCaseProvider;
    this.getTransportModeRepositoryProvider = getTransportModeRepositoryProvider;
    this.transportModeObserverProvider = transportModeObserverProvider;
    this.bluetoothConnectionStateObserverProvider = bluetoothConnectionStateObserverProvider;
  }

  @Override
  public OwnDeviceTransportActionUseCase get() {
    // Java evaluates these arguments left to right, so the six provider calls happen in parameter
    // order, and a provider that throws stops construction before any later provider is read.
    return newInstance(localTransportProvider.get(), clientTransportProvider.get(), updateNodeStateUseCaseProvider.get(), getTransportModeRepositoryProvider.get(), transportModeObserverProvider.get(), bluetoothConnectionStateObserverProvider.get());
  }

  public static OwnDeviceTransportActionUseCase_Factory create(
      Provider<LocalTransport> localTransportProvider,
      Provider<ClientTransport> clientTransportProvider,
      Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider,
      Provider<TransportModeRepository> getTransportModeRepositoryProvider,
      Provider<Observable<Transport.Mode>> transportModeObserverProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider) {
    return new OwnDeviceTransportActionUseCase_Factory(localTransportProvider, clientTransportProvider, updateNodeStateUseCaseProvider, getTransportModeRepositoryProvider, transportModeObserverProvider, bluetoothConnectionStateObserverProvider);
  }

  /**
   * Static path for callers that already hold all six dependencies; its parameter order matches
   * get() and the constructor call below.
   */
  public static OwnDeviceTransportActionUseCase newInstance(LocalTransport localTransport,
      ClientTransport clientTransport, UpdateNodeStateUseCase updateNodeStateUseCase,
      TransportModeRepository getTransportModeRepository,
      Observable<Transport.Mode> transportModeObserver,
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver) {
    return new OwnDeviceTransportActionUseCase(localTransport, clientTransport, updateNodeStateUseCase, getTransportModeRepository, transportModeObserver, bluetoothConnectionStateObserver);
  }
}
