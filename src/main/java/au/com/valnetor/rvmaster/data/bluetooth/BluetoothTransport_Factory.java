/*
 * Assembles a BluetoothTransport for dependency injection from twelve suppliers. They cover the
 * BLE client manager, a local action queuer, an McuMgrFactory, an authentication repository, and
 * use cases that process responses and read or update connection, error, device-detail and
 * supported-feature state. The constructor only stores the suppliers, and nothing is fetched until
 * get(). get() asks each supplier for a value in declaration order and forwards all twelve to
 * newInstance. Because get() calls every supplier again each time, whether the parts are shared or
 * fresh depends on the suppliers passed in, not on this class.
 */
package au.com.valnetor.rvmaster.data.bluetooth;

import au.com.valnetor.rvmaster.data.bluetooth.client.RxBleClientManager;
import au.com.valnetor.rvmaster.domain.authentication.AuthenticationRepository;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase;
import au.com.valnetor.rvmaster.domain.connection.UpdateNodeConnectionStateUseCase;
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesUseCase;
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase;
import au.com.valnetor.rvmaster.domain.node.ProcessResponseUseCase;
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase;
import au.com.valnetor.rvmaster.domain.saveddevice.SaveDeviceDetailsUseCase;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothTransport_Factory implements Factory<BluetoothTransport> {
  private final Provider<RxBleClientManager> rxBleClientManagerProvider;

  /**
   * The queuer has its own factory in this package, which keeps one shared factory object but
   * still builds a new LocalTransportActionsQueuer on each get() call.
   */
  private final Provider<LocalTransportActionsQueuer> localTransportActionsQueuerProvider;

  private final Provider<ProcessResponseUseCase> processResponseUseCaseProvider;

  private final Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider;

  private final Provider<UpdateBluetoothConnectionStateUseCase> updateBluetoothConnectionStateUseCaseProvider;

  private final Provider<SaveDeviceDetailsUseCase> saveDeviceDetailsUseCaseProvider;

  /**
   * The field name differs from its type: it supplies a BluetoothConnectionStateObserver, which
   * newInstance receives as the seventh argument, bluetoothConnection.
   */
  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  /**
   * McuMgrFactory_Factory in this package builds an McuMgrFactory from a Context, so a graph that
   * wires the two together creates that factory before the transport.
   */
  private final Provider<McuMgrFactory> mcuMgrFactoryProvider;

  private final Provider<SupportedFeaturesUseCase> supportedFeaturesUseCaseProvider;

  private final Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider;

  private final Provider<UpdateNodeConnectionStateUseCase> updateNodeConnectionStateUseCaseProvider;

  /**
   * The suppliers come in the same order as the parameters of newInstance and of the
   * BluetoothTransport constructor. All twelve types differ, so a swap would fail to compile
   * rather than mix up arguments, but create(), this constructor and get() must still keep that
   * order aligned.
   */
  public BluetoothTransport_Factory(Provider<RxBleClientManager> rxBleClientManagerProvider,
      Provider<LocalTransportActionsQueuer> localTransportActionsQueuerProvider,
      Provider<ProcessResponseUseCase> processResponseUseCaseProvider,
      Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider,
      Provider<UpdateBluetoothConnectionStateUseCase> updateBluetoothConnectionStateUseCaseProvider,
      Provider<SaveDeviceDetailsUseCase> saveDeviceDetailsUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<McuMgrFactory> mcuMgrFactoryProvider,
      Provider<SupportedFeaturesUseCase> supportedFeaturesUseCaseProvider,
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<UpdateNodeConnectionStateUseCase> updateNodeConnectionStateUseCaseProvider) {
    this.rxBleClientManagerProvider = rxBleClientManagerProvider;
    this.localTransportActionsQueuerProvider = localTransportActionsQueuerProvider;
    this.processResponseUseCaseProvider = processResponseUseCaseProvider;
    this.updateErrorStateUseCaseProvider = updateErrorStateUseCaseProvider;
    this.updateBluetoothConnectionStateUseCaseProvider = updateBluetoothConnectionStateUseCaseProvider;
    this.saveDeviceDetailsUseCaseProvider = saveDeviceDetailsUseCaseProvider;
    this.bluetoothConnectionProvider = bluetoothConnectionProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.mcuMgrFactoryProvider = mcuMgrFactoryProvider;
    this.supportedFeaturesUseCaseProvider = supportedFeaturesUseCaseProvider;
    this.getDeviceDetailsUseCaseProvider = getDeviceDetailsUseCaseProvider;
    this.updateNodeConnectionStateUseCaseProvider = updateNodeConnectionStateUseCaseProvider;
  }

  @Override
  public BluetoothTransport get() {
    // All twelve suppliers are resolved before construction starts, so a supplier that throws ends
    // the call without creating a BluetoothTransport. Repeated calls return separate transports.
    return newInstance(rxBleClientManagerProvider.get(), localTransportActionsQueuerProvider.get(), processResponseUseCaseProvider.get(), updateErrorStateUseCaseProvider.get(), updateBluetoothConnectionStateUseCaseProvider.get(), saveDeviceDetailsUseCaseProvider.get(), bluetoothConnectionProvider.get(), authenticationRepositoryProvider.get(), mcuMgrFactoryProvider.get(), supportedFeaturesUseCaseProvider.get(), getDeviceDetailsUseCaseProvider.get(), updateNodeConnectionStateUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor, so callers can obtain the factory without
   * using new.
   */
  public static BluetoothTransport_Factory create(Provider<RxBleClientManager> rxBleClientManagerProvider,
      Provider<LocalTransportActionsQueuer> localTransportActionsQueuerProvider,
      Provider<ProcessResponseUseCase> processResponseUseCaseProvider,
      Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider,
      Provider<UpdateBluetoothConnectionStateUseCase> updateBluetoothConnectionStateUseCaseProvider,
      Provider<SaveDeviceDetailsUseCase> saveDeviceDetailsUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<McuMgrFactory> mcuMgrFactoryProvider,
      Provider<SupportedFeaturesUseCase> supportedFeaturesUseCaseProvider,
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<UpdateNodeConnectionStateUseCase> updateNodeConnectionStateUseCaseProvider) {
    return new BluetoothTransport_Factory(rxBleClientManagerProvider, localTransportActionsQueuerProvider, processResponseUseCaseProvider, updateErrorStateUseCaseProvider, updateBluetoothConnectionStateUseCaseProvider, saveDeviceDetailsUseCaseProvider, bluetoothConnectionProvider, authenticationRepositoryProvider, mcuMgrFactoryProvider, supportedFeaturesUseCaseProvider, getDeviceDetailsUseCaseProvider, updateNodeConnectionStateUseCaseProvider);
  }

  /**
   * Builds a BluetoothTransport directly from ready values and skips the suppliers. get()
   * delegates here, so both paths construct the transport the same way.
   */
  public static BluetoothTransport newInstance(RxBleClientManager rxBleClientManager,
      LocalTransportActionsQueuer localTransportActionsQueuer,
      ProcessResponseUseCase processResponseUseCase,
      UpdateErrorStateUseCase updateErrorStateUseCase,
      UpdateBluetoothConnectionStateUseCase updateBluetoothConnectionStateUseCase,
      SaveDeviceDetailsUseCase saveDeviceDetailsUseCase,
      BluetoothConnectionStateObserver bluetoothConnection,
      AuthenticationRepository authenticationRepository, McuMgrFactory mcuMgrFactory,
      SupportedFeaturesUseCase supportedFeaturesUseCase,
      GetDeviceDetailsUseCase getDeviceDetailsUseCase,
      UpdateNodeConnectionStateUseCase updateNodeConnectionStateUseCase) {
    return new BluetoothTransport(rxBleClientManager, localTransportActionsQueuer, processResponseUseCase, updateErrorStateUseCase, updateBluetoothConnectionStateUseCase, saveDeviceDetailsUseCase, bluetoothConnection, authenticationRepository, mcuMgrFactory, supportedFeaturesUseCase, getDeviceDetailsUseCase, updateNodeConnectionStateUseCase);
  }
}
