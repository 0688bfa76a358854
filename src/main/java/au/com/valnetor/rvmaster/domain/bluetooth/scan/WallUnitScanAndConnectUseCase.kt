/*
 * Keeps a wall unit's Bluetooth link alive by reacting to adapter on/off and connection-state
 * events handed down from ScanAndConnectUseCase. When the adapter turns off, scanning stops and
 * re-enabling is scheduled. When it turns on or the link drops, a ten-minute watchdog starts, and
 * a Connected state cancels it. If the watchdog fires, it logs an error, disconnects while
 * allowing auto-reconnection, then rescans for the saved device. The two Disposable fields hold
 * the pending timers and also act as guards against scheduling a second copy of each.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.scan

import androidx.lifecycle.LifecycleObserver
import au.com.valnetor.rvmaster.application.extensions.rxDelayNoCancel
import au.com.valnetor.rvmaster.domain.bluetooth.BluetoothEnabler
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import au.com.valnetor.rvmaster.presentation.common.BluetoothEnabledStateObserver
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
open class WallUnitScanAndConnectUseCase @Inject constructor(
        private val bluetoothEnabler: BluetoothEnabler,
        private val bluetoothConnection: BluetoothConnectionStateObserver,
        bluetoothEnabledStateObserver: BluetoothEnabledStateObserver,
        errorStateObserver: ErrorStateObserver,
        internal val scanAndConnectManager: ScanAndConnectManager
) : ScanAndConnectUseCase(bluetoothConnection,
        bluetoothEnabledStateObserver,
        errorStateObserver,
        scanAndConnectManager), LifecycleObserver {

    companion object {
        private const val ENABLE_BLUETOOTH_DELAY_MILLIS = 10_000L // 10 seconds
        private const val NOT_CONNECTED_MILLIS = 10 * 60 * 1000L // 10 mins
    }

    /**
     * Non-null while a watchdog is pending. freshReconnect clears it when it fires, so a later
     * disconnect can start a new one.
     */
    private var connectedDetectionSubscription: Disposable? = null
    private var enableBluetoothDelaySubscription: Disposable? = null

    override fun onNewBluetoothEnabledState(enabled: Boolean) {
        super.onNewBluetoothEnabledState(enabled)
        // Any pending re-enable is dropped on every enabled-state change, so turning the adapter
        // back on cancels it.
        enableBluetoothDelaySubscription?.dispose()
        enableBluetoothDelaySubscription = null
        if (enabled) {
            startFreshReconnectionTimer()
        } else {
            // This 100 ms hop is not stored, so it cannot be cancelled here, but enableBluetooth
            // rechecks the adapter state before acting.
            rxDelayNoCancel(100) {
                enableBluetoothDelayed()
            }
            stopFreshReconnectionTimer()
        }
    }

    /**
     * Schedules only when no timer is stored or the stored one is disposed, so repeated calls
     * while one is pending are ignored.
     */
    protected fun enableBluetoothDelayed(delayMillis: Long = ENABLE_BLUETOOTH_DELAY_MILLIS) {
        if (enableBluetoothDelaySubscription == null ||
                enableBluetoothDelaySubscription?.isDisposed == true) {
            Timber.v("RVM_BLUETOOTH_ENABLE Bluetooth got disabled on a wall unit. Re-enabling it in 10s.")
            scanAndConnectManager.stopScan()
            enableBluetoothDelaySubscription = rxDelayNoCancel(delayMillis) {
                Timber.v("RVM_BLUETOOTH_ENABLE Re-enabling bluetooth on 10s timer ran-out.")
                enableBluetooth()
            }
        }
    }

    protected open fun enableBluetooth() {
        Timber.v("RVM_BLUETOOTH_ENABLE Re-enabling bluetooth on 10s timer ran-out.")
        // Skipped when the adapter is already on.
        if (!bluetoothEnabler.isBluetoothEnabled()) {
            bluetoothEnabler.enableBluetooth()
        }
    }

    override fun onNewBluetoothConnectionState(bluetoothConnectionState: BluetoothConnectionState) {
        // Disconnected is matched by type and Connected by equality. Any other state leaves the
        // watchdog untouched, and the timer is handled before super sees the state.
        if (bluetoothConnectionState is BluetoothConnectionState.Disconnected) {
            startFreshReconnectionTimer()
        } else if (bluetoothConnectionState == BluetoothConnectionState.Connected) {
            stopFreshReconnectionTimer()
        }
        super.onNewBluetoothConnectionState(bluetoothConnectionState)
    }

    private fun startFreshReconnectionTimer() {
        Timber.v("RVM_BLUETOOTH_CONNECTION Restarting reconnection re-init on not connected for 10 min: ${connectedDetectionSubscription == null}")
        // Arming only when the field is null means a second Disconnected does not restart the ten
        // minutes. The count runs from the first loss.
        if (connectedDetectionSubscription == null) {
            connectedDetectionSubscription = rxDelayNoCancel(NOT_CONNECTED_MILLIS, ::freshReconnect)
        }
    }

    private fun stopFreshReconnectionTimer() {
        connectedDetectionSubscription?.dispose()
        connectedDetectionSubscription = null
    }

    private fun freshReconnect() {
        // Cleared first so that a Disconnected state reported after the forced disconnect can
        // start a new watchdog.
        connectedDetectionSubscription = null
        Timber.e(RvMasterException("RVM_WATCHDOG Bluetooth Connection Watchdog: fresh reconnecting on wall unit. \nbluetooth enabled: ${bluetoothEnabler.isBluetoothEnabled()}\nbluetooth connection state: ${bluetoothConnection.currentState}"))
        scanAndConnectManager.disconnectAllowingAutoReconnection()
        // Waits 200 ms after disconnecting, then runs the rescan in a GlobalScope coroutine that
        // is not tied to any lifecycle.
        rxDelayNoCancel(200) {
            GlobalScope.launch {
                scanAndConnectManager.reconnectToSavedDeviceByScanning()
            }
        }
    }
}
