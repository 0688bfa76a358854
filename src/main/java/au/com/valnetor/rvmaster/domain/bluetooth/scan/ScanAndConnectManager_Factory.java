/*
 * Constructs ScanAndConnectManager for Dagger from eight providers. These cover saved-device
 * lookup and saving, a PublishProcessor of RvmBleDevice, Bluetooth enabling, scanning and
 * connecting, the connection-state observer and Bluetooth setup. The constructor and create() only
 * keep the providers, while get() resolves each one once in declaration order and passes the
 * results to newInstance(), which calls the manager's constructor. The three use-case factories in
 * this package take a Provider<ScanAndConnectManager>, which this factory can fill, so how that
 * provider is bound decides how many managers exist.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.scan;

import au.com.valnetor.rvmaster.domain.bluetooth.BluetoothEnabler;
import au.com.valnetor.rvmaster.domain.bluetooth.SetupBluetoothUseCase;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectable;
import au.com.valnetor.rvmaster.domain.bluetooth.model.RvmBleDevice;
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase;
import au.com.valnetor.rvmaster.domain.saveddevice.SaveDeviceDetailsUseCase;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class ScanAndConnectManager_Factory implements Factory<ScanAndConnectManager> {
  private final Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider;

  private final Provider<SaveDeviceDetailsUseCase> saveDeviceDetailsUseCaseProvider;

  /**
   * The processor comes from outside rather than being made by the manager, so whether other
   * objects see the same stream depends on how this provider is bound. An RxJava PublishProcessor
   * delivers items only to subscribers present at the moment they are emitted.
   */
  private final Provider<PublishProcessor<RvmBleDevice>> devicePublisherProvider;

  private final Provider<BluetoothEnabler> bluetoothEnablerProvider;

  private final Provider<BluetoothScannable> bluetoothScannerProvider;

  /**
   * Supplies the BluetoothConnectable, while bluetoothConnectionProvider below supplies the
   * BluetoothConnectionStateObserver, so the two are easy to confuse when rewiring.
   */
  private final Provider<BluetoothConnectable> bluetoothConnectorProvider;

  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider;

  private final Provider<SetupBluetoothUseCase> setupBluetoothUseCaseProvider;

  public ScanAndConnectManager_Factory(
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<SaveDeviceDetailsUseCase> saveDeviceDetailsUseCaseProvider,
      Provider<PublishProcessor<RvmBleDevice>> devicePublisherProvider,
      Provider<BluetoothEnabler> bluetoothEnablerProvider,
      Provider<BluetoothScannable> bluetoothScannerProvider,
      Provider<BluetoothConnectable> bluetoothConnectorProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<SetupBluetoothUseCase> setupBluetoothUseCaseProvider) {
    this.getDeviceDetailsUseCaseProvider = getDeviceDetailsUseCaseProvider;
    this.saveDeviceDetailsUseCaseProvider = saveDeviceDetailsUseCaseProvider;
    this.devicePublisherProvider = devicePublisherProvider;
    this.bluetoothEnablerProvider = bluetoothEnablerProvider;
    this.bluetoothScannerProvider = bluetoothScannerProvider;
    this.bluetoothConnectorProvider = bluetoothConnectorProvider;
    this.bluetoothConnectionProvider = bluetoothConnectionProvider;
    this.setupBluetoothUseCaseProvider = setupBluetoothUseCaseProvider;
  }

  @Override
  public ScanAndConnectManager get() {
    // Always constructs a new manager and caches nothing, so callers that need one shared manager
    // must wrap this factory in a scoped or caching provider. Providers are resolved left to
    // right, so one that throws prevents the later ones from being called.
    return newInstance(getDeviceDetailsUseCaseProvider.get(), saveDeviceDetailsUseCaseProvider.get(), devicePublisherProvider.get(), bluetoothEnablerProvider.get(), bluetoothScannerProvider.get(), bluetoothConnectorProvider.get(), bluetoothConnectionProvider.get(), setupBluetoothUseCaseProvider.get());
  }

  public static ScanAndConnectManager_Factory create(
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<SaveDeviceDetailsUseCase> saveDeviceDetailsUseCaseProvider,
      Provider<PublishProcessor<RvmBleDevice>> devicePublisherProvider,
      Provider<BluetoothEnabler> bluetoothEnablerProvider,
      Provider<BluetoothScannable> bluetoothScannerProvider,
      Provider<BluetoothConnectable> bluetoothConnectorProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<SetupBluetoothUseCase> setupBluetoothUseCaseProvider) {
    return new ScanAndConnectManager_Factory(getDeviceDetailsUseCaseProvider, saveDeviceDetailsUseCaseProvider, devicePublisherProvider, bluetoothEnablerProvider, bluetoothScannerProvider, bluetoothConnectorProvider, bluetoothConnectionProvider, setupBluetoothUseCaseProvider);
  }

  /**
   * Builds the manager directly from resolved objects in the constructor's own parameter order,
   * which is useful where no provider graph exists.
   */
  public static ScanAndConnectManager newInstance(
      GetDeviceDetailsUseCase getDeviceDetailsUseCase,
      SaveDeviceDetailsUseCase saveDeviceDetailsUseCase,
      PublishProcessor<RvmBleDevice> devicePublisher, BluetoothEnabler bluetoothEnabler,
      BluetoothScannable bluetoothScannable, BluetoothConnectable bluetoothConnectable,
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver,
      SetupBluetoothUseCase setupBluetoothUseCase) {
    return new ScanAndConnectManager(getDeviceDetailsUseCase, saveDeviceDetailsUseCase, devicePublisher, bluetoothEnabler, bluetoothScannable, bluetoothConnectable, bluetoothConnectionStateObserver, setupBluetoothUseCase);
  }
}
