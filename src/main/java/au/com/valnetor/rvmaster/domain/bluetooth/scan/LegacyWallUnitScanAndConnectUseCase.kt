package au.com.valnetor.rvmaster.domain.bluetooth.scan

import androidx.lifecycle.LifecycleObserver

import au.com.valnetor.rvmaster.application.extensions.rxDelayNoCancel
import au.com.valnetor.rvmaster.application.util.isTmcFlavor
import au.com.valnetor.rvmaster.domain.appsetup.WallUnitAutoBootInfo
import au.com.valnetor.rvmaster.domain.bluetooth.BluetoothEnabler
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectable
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import au.com.valnetor.rvmaster.presentation.common.BluetoothEnabledStateObserver
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class LegacyWallUnitScanAndConnectUseCase @Inject constructor(
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    @Named("USE_LEGACY_SCAN") private val useLegacyScanner: Boolean,

    private val getDeviceDetailsUseCase: GetDeviceDetailsUseCase,
    private val bluetoothEnabler: BluetoothEnabler,
    private val bluetoothConnector: BluetoothConnectable,
    private val bluetoothConnection: BluetoothConnectionStateObserver,
    bluetoothEnabledStateObserver: BluetoothEnabledStateObserver,
    errorStateObserver: ErrorStateObserver,
    scanAndConnectManager: ScanAndConnectManager,
    private val wallUnitAutoBootInfo: WallUnitAutoBootInfo,
) : WallUnitScanAndConnectUseCase(
    bluetoothEnabler,
    bluetoothConnection,
    bluetoothEnabledStateObserver,
    errorStateObserver,
    scanAndConnectManager
), LifecycleObserver {

    private val longLivedSubscriptions by lazy { CompositeDisposable() }

    private var backgroundReconnectDelaySubscription: Disposable? = null

    private var cycleBluetoothDelaySubscription: Disposable? = null

    /**
     * Starts as a direct reconnect with attempt 0.
     */
    private var reconnectionMode: ReconnectionMode = ReconnectionMode.DirectReconnection()

    private val isDisconnected
        get() = bluetoothConnection.currentState is BluetoothConnectionState.Disconnected

    init {
        // Subscriptions are made only for a wall unit using the legacy scanner; any other setup
        // just logs and stays inert.
        if (isWallUnit && useLegacyScanner) {

            scanAndConnectManager.lastScanMode = ScanAndConnectManager.ScanMode.ScanningForSavedDevice

            longLivedSubscriptions.add(
                scanAndConnectManager.foundSetecDevices()
                    .subscribe { device ->
                        Timber.v("RVM_BLUETOOTH_SCAN Found SETEC device: $device - cancelling bluetooth cycling timer.")
                        // A SETEC device turned up, so the forced bluetooth off/on cycle is no
                        // longer needed.
                        cancelBluetoothCycling()
                    }
            )

            longLivedSubscriptions.add(
                bluetoothConnection.state()
                    .filter { state -> state is BluetoothConnectionState.ReadyToUse }
                    .subscribe {
                        // Once the link is usable, the cycle restarts from Direct(0); by getNext,
                        // the following reconnectIfCan then scans.
                        reconnectionMode = ReconnectionMode.DirectReconnection()
                    }
            )

        } else {
            val device = if (isWallUnit) "wall unit" else "BYOD"
            val flavor = if (isTmcFlavor) "TMC" else "Jayco"
            Timber.wtf("$flavor $device is trying to init LegacyWallUnitScanAndConnectUseCase")
        }
    }

    /**
     * Attempts to pair to a new Setec matching device
     *
     * NOTE - Make sure that bluetooth is enabled before attempting to pair a new one.
     *
     * @return true (scan started) or false (scan failed to start).
     */
    override suspend fun pairNewDevice() = scanAndConnectManager.pairNewDevice().also { success ->
        if (success) {
            startCycleBluetoothTimer()
        }
    }

    /**
     * Attempts to reconnect to the saved remote device.
     *
     * NOTE - Make sure that bluetooth is enabled before attempting to reconnect.
     *
     * If the wall unit hasn't auto booted and a device is saved, this reconnects directly;
     * otherwise it starts a scan for setec devices if it can.
     *
     * @return true (scan started) or false (scan failed to start or no scan was needed).
     */
    override suspend fun reconnectToSavedDevice(): Boolean {
        // After an auto boot, or with nothing saved, only scanning can find the device, which
        // matches getNext.
        return if (wallUnitAutoBootInfo.getHasAutoBooted() || !getDeviceDetailsUseCase.isDeviceSaved) {
            reconnectionMode = ReconnectionMode.ScanReconnection()
            scanAndConnectManager.reconnectToSavedDeviceByScanning()
                .also { success ->
                    if (success) {
                        startCycleBluetoothTimer()
                    }
                }
        } else {
            reconnectionMode = ReconnectionMode.DirectReconnection()
            scanAndConnectManager.reconnectToSavedDeviceDirectly()
            // A direct reconnect starts no scan, so the cycle timer is not started here.
            false  // Scan hasn't started
        }.also { scanStarted ->
            Timber.v(
                String.format("RVM_BLUETOOTH_CONN reconnectionMode: $reconnectionMode set;" +
                        "\nreconnect to ${getDeviceDetailsUseCase.device} device called externally; " +
                        "scanStarted: $scanStarted")
            )
        }
    }

    /**
     *  Starts the reconnection process if it can.
     *  If a direct reconnection fails, or a scan does not detect the RVM then calling this method will
     *  attempt to cycle between all possible reconnection methods according to the value of [reconnectionMode].
     *
     *  NOTE when a scan is restarted, the cycle bluetooth timer will begin if it isn't already running
     *  (triggers a full bluetooth cycle and another scan), according to [CYCLE_BLUETOOTH_LONG_DELAY_MILLIS]
     */
    override fun reconnectIfCan() {
        Timber.v(
            String.format(
                "RVM_BLUETOOTH_CONN last reconnectionMode: $reconnectionMode, Starting reconnection on a wall unit; " +
                        "\nisBluetoothEnabled: ${bluetoothEnabler.isBluetoothEnabled()}, conn state: ${bluetoothConnection.currentState}"
            )
        )

        if (bluetoothEnabler.isBluetoothEnabled()) {
            val next = getNext(reconnectionMode)
            Timber.v("RVM_BLUETOOTH_CONN next reconnectionMode: $next")

            if (next is ReconnectionMode.DirectReconnection) {
                scanAndConnectManager.reconnectToSavedDeviceDirectly()
            } else if (next is ReconnectionMode.ScanReconnection && scanAndConnectManager.canStartScan()) {
                // The scan restarts after a 100 ms delay.
                scanAndConnectManager.delayedRestartScanIfCanAndConnect(100)

                // Start the bluetooth cycle timer unless it is already running.
                startCycleBluetoothTimer()
            }

            // The mode advances even when a scan could not start, so the next call moves on
            // through the cycle.
            reconnectionMode = next
        }
    }

    override fun onNewBluetoothEnabledState(enabled: Boolean) {
        super.onNewBluetoothEnabledState(enabled)

        if (enabled) {
            // Bluetooth came on, so the 4 s fallback reconnect from enableBluetooth is dropped.
            backgroundReconnectDelaySubscription?.dispose()
            backgroundReconnectDelaySubscription = null
        }
    }

    override fun enableBluetooth() {
        super.enableBluetooth()

        // Begin a delayed routine that runs if we don't receive a callback indicating that bluetooth turned on
        backgroundReconnectDelaySubscription = rxDelayNoCancel(4000L) {
            // The fallback reconnects only if bluetooth is on and no connection formed in those 4
            // s.
            if (bluetoothEnabler.isBluetoothEnabled() && isDisconnected) {
                reconnectIfCan()
            }
        }
    }

    // Reconnection Timer
    private fun startCycleBluetoothTimer() {
        val subscription = cycleBluetoothDelaySubscription
        // Only a missing or disposed timer is replaced, so repeated calls never push back a
        // running 45 s countdown.
        if (subscription == null || subscription.isDisposed) {

            // Clears the stale disposed reference before the new timer is stored.
            cancelBluetoothCycling()

            cycleBluetoothDelaySubscription =
                rxDelayNoCancel(CYCLE_BLUETOOTH_LONG_DELAY_MILLIS) {

                    Timber.d(
                        String.format(
                            "RVM_BLUETOOTH_CYCLE timer ran out. reconnectionMode: $reconnectionMode\nbluetooth enabled: " +
                                    "${bluetoothEnabler.isBluetoothEnabled()}."
                        )
                    )

                    // Disconnect, stop scanning and turn bluetooth off shortly afterwards
                    if (bluetoothEnabler.isBluetoothEnabled()) {
                        // Disconnect is skipped when already disconnected.
                        if (!isDisconnected) {
                            bluetoothConnector.disconnect()
                        }

                        scanAndConnectManager.stopScan()

                        // Bluetooth is switched off 100 ms after the scan is stopped, not in the
                        // same step.
                        rxDelayNoCancel(100L) {
                            bluetoothEnabler.disableBluetooth()
                        }
                    }

                    // Turn bluetooth back on after a delay
                    enableBluetoothDelayed()
                }
        }
    }

    private fun cancelBluetoothCycling() {
        cycleBluetoothDelaySubscription?.dispose()
        cycleBluetoothDelaySubscription = null
    }

    /**
     * Worked sequence with a saved device and no auto boot, starting at Direct(0): Direct(0)
     * becomes Scan(0) since 0+1 >= 1; Scan(0) becomes Scan(1) since 1 < 2; Scan(1) becomes
     * Direct(0) since 2 >= 2. So one direct attempt alternates with two scans.
     */
    private fun getNext(current: ReconnectionMode): ReconnectionMode =
        if (wallUnitAutoBootInfo.getHasAutoBooted() || !getDeviceDetailsUseCase.isDeviceSaved) {
            ReconnectionMode.ScanReconnection()
        } else {
            when (current) {
                is ReconnectionMode.ScanReconnection -> if (current.attempt + 1 >= MAX_SCAN_CONNECTION_ATTEMPTS)
                    ReconnectionMode.DirectReconnection()
                else
                    current.copy(current.attempt + 1)
                is ReconnectionMode.DirectReconnection -> if (current.attempt + 1 >= MAX_DIRECTION_CONNECTION_ATTEMPTS)
                    ReconnectionMode.ScanReconnection()
                else
                    current.copy(current.attempt + 1)
            }
        }

    private sealed class ReconnectionMode {
        /**
         * Logs show only the mode name, not its attempt count.
         */
        override fun toString(): String = javaClass.simpleName

        data class ScanReconnection(val attempt: Int = 0) : ReconnectionMode()
        data class DirectReconnection(val attempt: Int = 0) : ReconnectionMode()
    }

    companion object {
        private const val MAX_DIRECTION_CONNECTION_ATTEMPTS = 1
        private const val MAX_SCAN_CONNECTION_ATTEMPTS = 2

        /**
         * 45 s, that is 45000 ms, without a SETEC device found before bluetooth is cycled.
         */
        private const val CYCLE_BLUETOOTH_LONG_DELAY_MILLIS = 45 * 1000L
    }
}
