package au.com.valnetor.rvmaster.domain.bluetooth.scan

import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import au.com.valnetor.rvmaster.presentation.common.BluetoothEnabledStateObserver
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver

import javax.inject.Inject
import javax.inject.Singleton

/**
 *  A UseCase responsible for scanning for RVMs, connecting to RVM, and reconnecting with RVM after app has been
 *  closed and relaunched
 */
@Singleton
class OwnDeviceScanAndConnectUseCase @Inject constructor(
        bluetoothConnection: BluetoothConnectionStateObserver,
        bluetoothEnabledStateObserver: BluetoothEnabledStateObserver,
        errorStateObserver: ErrorStateObserver,
        scanAndConnectManager: ScanAndConnectManager
) : ScanAndConnectUseCase(
        bluetoothConnection,
        bluetoothEnabledStateObserver,
        errorStateObserver,
        scanAndConnectManager
)
