/*
 * Scans for a nearby device and automatically connects to the first one found. A scan starts only
 * when canStartScan agrees. A found device is then published on devicePublisher, the scan is
 * stopped, and a connection follows after a short delay. Timeouts and restarts are queued through
 * an RxActionsDelayManager that stopScan clears, so stopping a scan also cancels its pending
 * restart. The mutable fields isScanInProgress, scanSubscription and lastScanMode are shared
 * between the public entry points and the scan callbacks.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.scan

import au.com.valnetor.rvmaster.application.extensions.rxDelayNoCancel
import au.com.valnetor.rvmaster.application.extensions.subscribeMainObserveMain
import au.com.valnetor.rvmaster.application.util.RxActionsDelayManager
import au.com.valnetor.rvmaster.domain.bluetooth.BluetoothEnabler
import au.com.valnetor.rvmaster.domain.bluetooth.SetupBluetoothUseCase
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectable
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.bluetooth.model.RvmBleDevice
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase
import au.com.valnetor.rvmaster.domain.saveddevice.SaveDeviceDetailsUseCase
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Description: Allows to scan for an RVM nearby and automatically connect to it when found.
 */
@Singleton
class ScanAndConnectManager @Inject constructor(
    private val getDeviceDetailsUseCase: GetDeviceDetailsUseCase,
    internal val saveDeviceDetailsUseCase: SaveDeviceDetailsUseCase,
    internal val devicePublisher: PublishProcessor<RvmBleDevice>,
    internal val bluetoothEnabler: BluetoothEnabler,
    internal val bluetoothScanner: BluetoothScannable,
    internal val bluetoothConnector: BluetoothConnectable,
    private val bluetoothConnection: BluetoothConnectionStateObserver,
    internal val setupBluetoothUseCase: SetupBluetoothUseCase
) {

    companion object {
        private const val MAX_SCAN_TIME_MILLIS = 10_000L
        const val CONNECTION_SHORT_DELAY_MILLIS = 500L
        /**
         * Equal to the scan time, so a full cycle is a 10 s scan followed by a 10 s wait before
         * the next attempt.
         */
        private const val COOLOFF_TIME_AFTER_SCAN_ATTEMPT_MILLIS = MAX_SCAN_TIME_MILLIS
        /**
         * Longer wait used after the scanner reports an error.
         */
        private const val COOLOFF_TIME_AFTER_SCAN_EXCEPTION_MILLIS = 31_000L
    }

    /**
     * Holds pending timeouts and restarts. It is created lazily in delayCancelOnStopScan, then
     * cleared and set to null in stopScan, so actions queued later go into a fresh manager.
     */
    private var delayedSubscriptionsCancelledOnStopScan: RxActionsDelayManager? = null

    /**
     * Checked by canStartScan to refuse a second overlapping scan. It is set true when a scan
     * starts and false in stopScan.
     */
    internal var isScanInProgress: Boolean = false
    internal var scanSubscription: Disposable? = null
    /**
     * Restarts reuse this mode. ScanningDisabled blocks both canStartScan and delayed restarts
     * until a caller passes another mode.
     */
    var lastScanMode: ScanMode? = null

    sealed class ScanMode {
        object ScanningDisabled : ScanMode()
        object ScanningForNewDevice : ScanMode()
        object ScanningForSavedDevice : ScanMode()
    }

    /**
     * Only the Disconnected state counts, so any other connection state makes canStartScan refuse.
     */
    private val isDisconnected: Boolean
        get() =
            bluetoothConnection.currentState is BluetoothConnectionState.Disconnected

    fun stopScan() {
        Timber.v("RVM_BLUETOOTH_SCAN Stopping the scan. scanSubscription is null: ${scanSubscription == null}")
        isScanInProgress = false

        // Cancels queued timeouts and restarts, so a stopped scan does not start itself again.
        delayedSubscriptionsCancelledOnStopScan?.clear()
        delayedSubscriptionsCancelledOnStopScan = null

        // Disposal happens only while Bluetooth is enabled; otherwise scanSubscription keeps its
        // value although isScanInProgress is already false.
        if (bluetoothEnabler.isBluetoothEnabled()) {
            scanSubscription?.dispose()
            scanSubscription = null
        }
    }

    /**
     * Stops the current scan and, after the given delay, restarts it with the last scan mode
     * if Bluetooth is enabled and scanning has not been disabled.
     */
    fun delayedRestartScanIfCanAndConnect(startScanDelayMillis: Long = COOLOFF_TIME_AFTER_SCAN_ATTEMPT_MILLIS) {
        // stopScan clears all pending actions first, so the restart queued next is the only one
        // left.
        stopScan()
        delayCancelOnStopScan(startScanDelayMillis) {
            Timber.v("Last scan mode was $lastScanMode")
            // Checked when the delay fires, because Bluetooth state or lastScanMode may have
            // changed while waiting.
            val canContinueScanning = bluetoothEnabler.isBluetoothEnabled() && lastScanMode != ScanMode.ScanningDisabled
            Timber.v("RVM_BLUETOOTH_SCAN Restarting the scan: $canContinueScanning.")
            if (canContinueScanning) {
                // The returned Deferred is ignored here. The call uses lastScanMode as its default
                // mode.
                GlobalScope.launch {
                    startScanIfCanAndConnectAsync()
                }
            }
        }
    }

    suspend fun pairNewDevice(): Boolean {
        // Suspends until the Bluetooth action completes the deferred. True means a scan was
        // started, not that a device connected.
        return startScanIfCanAndConnectAsync(scanMode = ScanMode.ScanningForNewDevice).await()
    }

    suspend fun reconnectToSavedDeviceByScanning(): Boolean {
        return startScanIfCanAndConnectAsync(scanMode = ScanMode.ScanningForSavedDevice).await()
    }

    fun reconnectToSavedDeviceDirectly() {
        Timber.v("RVM_BLUETOOTH_CONN will try to reconnect to ${getDeviceDetailsUseCase.device} device.")
        // Does nothing when no device is saved.
        getDeviceDetailsUseCase.device?.also { device ->
            setupBluetoothUseCase.invokeBluetoothAction("Direct reconnection") {
                    bluetoothConnector.connect(device)
            }
        }
    }

    fun stopPairingProcess() {
        // Tears down only when the connection is not locally ready; a ready connection is left
        // alone.
        if (!bluetoothConnection.isLocallyReadyToUse()) {
            disconnectDisallowingAutoReconnection()
        }
    }

    fun disconnectAllowingAutoReconnection() {
        Timber.v("RVM_BLUETOOTH_CONN force disconnecting allowing auto-reconnection")
        stopScan()
        bluetoothConnector.disconnect()
    }

    fun disconnectDisallowingAutoReconnection() {
        // Set before stopScan so that later restarts see ScanningDisabled and do not scan again.
        lastScanMode = ScanMode.ScanningDisabled
        Timber.v("RVM_BLUETOOTH_CONN force disconnecting disallowing auto-reconnection")
        stopScan()
        bluetoothConnector.disconnect()
    }

    /**
     * Emits devices pushed by the scan callback. Because the source is a PublishProcessor,
     * subscribers see only devices found after they subscribe.
     */
    fun foundSetecDevices(): Observable<RvmBleDevice> = devicePublisher.toObservable()
        .subscribeMainObserveMain()

    private fun startScanIfCanAndConnectAsync(scanMode: ScanMode? = lastScanMode): Deferred<Boolean> {
        Timber.d("We're going to try to scan")
        // Completed only from inside the action passed to invokeBluetoothAction, so await waits
        // until that action has run.
        val deferred = CompletableDeferred<Boolean>()

        setupBluetoothUseCase.invokeBluetoothAction("Starting a scan") {
            Timber.d("We have invoked the BT action")
            // Stored even when the scan cannot start, so later restarts reuse this mode.
            lastScanMode = scanMode

            val canStartScanning = canStartScan(scanMode)

            if (canStartScanning) {
                // Disposes any earlier subscription before it is replaced.
                scanSubscription?.dispose()
                isScanInProgress = true

                scanSubscription = bluetoothScanner
                    .scanForConnectableDevice()
                    .subscribe({ foundDevice ->
                        Timber.v("RVM_BLUETOOTH_SCAN Found an eligible RVM: $foundDevice")

                        // Publishes the device before the scan is torn down and the connection
                        // attempt begins.
                        devicePublisher.onNext(foundDevice)

                        scanSubscription?.dispose()

                        // Mark the scan as stopped in the app as well, right after disposing it.
                        Timber.d("We've forced stopped the scan in the BLE API, now flagging it as off in the app")
                        stopScan()

                        // Connect only after a short delay, once the scan has been stopped.
                        rxDelayNoCancel(delayMillis = CONNECTION_SHORT_DELAY_MILLIS, action = {
                            if (!(foundDevice.deviceName.isBlank() || foundDevice.deviceName.contentEquals("Unknown Device"))) {
                                // Saved only when the name is neither blank nor the literal
                                // "Unknown Device".
                                saveDeviceDetailsUseCase.saveIsMiniNode(foundDevice.isMiniNode())
                            }

                            setupBluetoothUseCase.invokeBluetoothAction("Connecting to a device") {
                                bluetoothConnector.connect(foundDevice)
                            }

                        })
                        Timber.v("RVM_BLUETOOTH_CONNECTION Automatically connecting to device: $foundDevice")
                    },
                        { throwable ->
                            Timber.w("RVM_BLUETOOTH_SCAN Exception while scanning: $throwable")
                            // After a scan error, waits 31 s before retrying;
                            // delayedRestartScanIfCanAndConnect stops the current scan first.
                            delayedRestartScanIfCanAndConnect(COOLOFF_TIME_AFTER_SCAN_EXCEPTION_MILLIS)
                        })

               // Bounds the scan. If stopScan has not run within 10 s, the scan is stopped and
               // retried 10 s later, so a scan started at t=0 restarts at t=20 s. Finding a device
               // calls stopScan, which cancels this timeout.
               delayCancelOnStopScan(MAX_SCAN_TIME_MILLIS) {
                    delayedRestartScanIfCanAndConnect(COOLOFF_TIME_AFTER_SCAN_ATTEMPT_MILLIS)
                }
            }

            // Completes with true only when a scan was actually started.
            deferred.complete(canStartScanning)
        }

        return deferred
    }

    /**
     * Runs [action] after [delayMillis]; pending actions are cancelled when [stopScan] is called.
     */
    internal fun delayCancelOnStopScan(
        delayMillis: Long,
        action: () -> Unit
    ) {
        // Recreated here because stopScan sets it to null.
        if (delayedSubscriptionsCancelledOnStopScan == null) {
            delayedSubscriptionsCancelledOnStopScan = RxActionsDelayManager()
        }

        delayedSubscriptionsCancelledOnStopScan?.delay(delayMillis, action)
    }

    fun canStartScan(scanMode: ScanMode? = lastScanMode): Boolean {
        if (!isDisconnected) {
            Timber.w("We're trying to scan when already connected?")
            return false
        }

        val bluetoothIsEnabled = bluetoothEnabler.isBluetoothEnabled()

        // Used only in the log message below.
        val hasDevice = getDeviceDetailsUseCase.device != null
        // A null scanMode passes this check; only ScanningDisabled is refused.
        val willStartScan = !isScanInProgress &&
                bluetoothIsEnabled && scanMode != ScanMode.ScanningDisabled

        val statesForDisplay = String.format(
            "RVM_BLUETOOTH_SCAN will start scan: $willStartScan\nbluetoothEnabled: $bluetoothIsEnabled, scanInProgress: $isScanInProgress\n" +
                "scanSubscription.isDisposed: ${scanSubscription?.isDisposed}\n" +
                "connectionState: ${bluetoothConnection.currentState}, hasSavedDevice: $hasDevice, scanMode: ${scanMode?.javaClass?.simpleName ?: "Null Scanmode"}"
        )

        Timber.v(statesForDisplay)

        return willStartScan
    }
}
