/*
 * Drives automatic reconnection by turning connection-state, error and Bluetooth-enabled events
 * into calls on ScanAndConnectManager, and also hands the manager's pairing, reconnect, disconnect
 * and scan-result operations to callers. The init block subscribes to all three event streams as
 * soon as an instance is built, each debounced by RECONNECT_SHORT_DELAY_MILLIS, and keeps those
 * subscriptions in one CompositeDisposable. That disposable is cleared by the ON_DESTROY handler.
 * The protected open handlers let subclasses change how each event is handled.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.scan

import android.os.Build

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.bluetooth.model.RvmBleDevice
import au.com.valnetor.rvmaster.domain.exception.BluetoothConnectionDroppedException
import au.com.valnetor.rvmaster.domain.exception.TimeoutException
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import au.com.valnetor.rvmaster.presentation.common.BluetoothEnabledStateObserver
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver

import com.polidea.rxandroidble2.exceptions.BleDisconnectedException

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import java.util.concurrent.TimeUnit

import timber.log.Timber

abstract class ScanAndConnectUseCase constructor(
        private val bluetoothConnection: BluetoothConnectionStateObserver,
        bluetoothEnabled: BluetoothEnabledStateObserver,
        errorStateObserver: ErrorStateObserver,
        private val scanAndConnectManager: ScanAndConnectManager
) {
    companion object {
        /**
         * Serves two roles: it is the debounce window for all three event streams, and it is the
         * delay passed to the manager when a reconnect is requested.
         */
        const val RECONNECT_SHORT_DELAY_MILLIS = 100L
        private const val GATT_ERROR = 133
        private const val GATT_SUCCESS = 0
        private const val PAIRING_NOT_ALLOWED = 24
    }

    // As soon as we see this class its go time, so don't wait for the lazy load kick in when injected
    // The subscription list will start as soon as this class is injected.
    private val subscriptions: CompositeDisposable by lazy { CompositeDisposable() }

    init {
        Timber.v("RVM_INIT ${this::class.java.simpleName}")
        // skip(1) drops the first state emitted after subscribing, so only later states are
        // handled. debounce keeps only the last state in a burst: if Disconnecting and
        // Disconnected arrive 40 ms apart, only Disconnected reaches the handler, 100 ms after it
        // arrived.
        subscriptions += bluetoothConnection
                .state()
                .skip(1)
                .debounce(RECONNECT_SHORT_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .subscribe { onNewBluetoothConnectionState(it) }

        subscriptions += errorStateObserver
                // Only observe errors thrown after app is launched
                .stateSkipCurrent()
                // Rapidly emitting states doesn't make our app any better, so deal with them one at a time
                .debounce(RECONNECT_SHORT_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .subscribe { error ->
                    Timber.tag("WatchThisException").e(error)
                    // A dropped connection leads to a reconnect only when its cause is a
                    // BleDisconnectedException with one of the accepted states. Any other
                    // dropped-connection cause, and any other error type apart from
                    // TimeoutException, is only logged.
                    if (error is BluetoothConnectionDroppedException) {
                        // The safe cast gives null when the cause is missing or is some other
                        // type, and in that case nothing further happens.
                        val exception = (error.cause as? BleDisconnectedException)
                        if (exception != null) {
                            Timber.d("Connection error was $exception, state was ${exception.state}")
                            // VERSION_CODES.S is API 31. A GATT_SUCCESS state triggers a reconnect
                            // only on API 31 or later, so the same state on API 30 is ignored.
                            // GATT_ERROR and PAIRING_NOT_ALLOWED trigger a reconnect on every API
                            // level.
                            val isApi31OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                            if (
                                    exception.state == GATT_ERROR
                                    ||
                                    exception.state == PAIRING_NOT_ALLOWED
                                    ||
                                    (exception.state == GATT_SUCCESS && isApi31OrLater)
                            ) {
                                reconnectIfCan()
                            }
                        }
                    }
                    else if (error is TimeoutException) {
                        // A timeout always triggers a reconnect attempt, whatever its cause.
                        reconnectIfCan()
                    }
                }

        // distinctUntilChanged drops repeats, so true followed by true passes only once. Because
        // it runs before debounce, a quick true, false, true still reaches debounce as three
        // changes, and only the final true is handled.
        subscriptions += bluetoothEnabled
                // Only react to state changes not the cached state.
                .stateSkipCurrent()
                // Filter so that it's only emitted if enabled changes
                .distinctUntilChanged()
                // Rapidly emitting states doesn't make our app any better, so deal with them one at a time
                .debounce(RECONNECT_SHORT_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .subscribeIoObserveMain()
                .subscribe { onNewBluetoothEnabledState(it) }

    }

    /* *************************************************************************************************
     *                        ********* HANDLE STATES *********
     ************************************************************************************************/
    protected open fun reconnectIfCan() {
        Timber.d("We're going to try to reconnect if we can")
        // The manager gets the short delay, so a reconnect begins about 100 ms after this call, on
        // top of the 100 ms debounce that came before it.
        scanAndConnectManager.delayedRestartScanIfCanAndConnect(RECONNECT_SHORT_DELAY_MILLIS)
    }

    protected open fun onNewBluetoothConnectionState(bluetoothConnectionState: BluetoothConnectionState) {
        Timber.v("RVM_BLUETOOTH_CONN New connection state: $bluetoothConnectionState.")
        when (bluetoothConnectionState) {
            is BluetoothConnectionState.Disconnected -> {
                reconnectIfCan()
            }

            is BluetoothConnectionState.ReadyToUse,
            is BluetoothConnectionState.Verifying -> {
                // A connection that has reached ReadyToUse or Verifying records
                // ScanningForSavedDevice as the manager's last scan mode. Other states that are
                // not Disconnected leave that mode unchanged.
                scanAndConnectManager.lastScanMode = ScanAndConnectManager.ScanMode.ScanningForSavedDevice
            }
            else -> {}
        }
    }

    /**
     * This handler receives only real changes in the enabled flag. Disabling stops the scan first
     * and then disconnects in a way that still allows auto-reconnection, so the later enable can
     * call reconnectIfCan.
     */
    protected open fun onNewBluetoothEnabledState(enabled: Boolean) {
        if (enabled) {
            Timber.d("RVM_BLUETOOTH_CYCLE Bluetooth got enabled.")
            reconnectIfCan()
        } else {
            Timber.d("RVM_BLUETOOTH_CYCLE Bluetooth got disabled")
            scanAndConnectManager.stopScan()
            scanAndConnectManager.disconnectAllowingAutoReconnection()
        }

    }

    /* *************************************************************************************************
     *                        ********* PAIRING *********
     ************************************************************************************************/
    open suspend fun pairNewDevice(): Boolean {
        // The Boolean result comes straight from the manager's suspending pairing call.
        return scanAndConnectManager.pairNewDevice()
    }

    /* *************************************************************************************************
     *                        ********* RECONNECT *********
     ************************************************************************************************/
    open suspend fun reconnectToSavedDevice(): Boolean {
        Timber.v("RVM_BLUETOOTH_CONN reconnect to saved device called externally.")
        // The result comes straight from the manager, which looks for the saved device by
        // scanning.
        return scanAndConnectManager.reconnectToSavedDeviceByScanning()
    }

    /* *************************************************************************************************
     *                        ********* INTERACTIONS *********
     ************************************************************************************************/
    fun stopPairingProcess() {
        scanAndConnectManager.stopPairingProcess()
    }

    fun disconnectAllowingAutoReconnection() {
        scanAndConnectManager.disconnectAllowingAutoReconnection()
    }

    fun disconnectDisallowingAutoReconnection() {
        scanAndConnectManager.disconnectDisallowingAutoReconnection()
    }

    /**
     * This method stops the current scan and then schedules a restart using the manager's default
     * delay, since no delay argument is passed. It does not call either of the manager's
     * disconnect methods.
     */
    fun disconnectAllowingAutoReconnectionWithDelay() {
        scanAndConnectManager.stopScan()
        scanAndConnectManager.delayedRestartScanIfCanAndConnect()
    }

    /**
     *  Somebody else wants to scan, so we pass the results back to them
     */
    fun foundSetecDevices()
            : Observable<RvmBleDevice>
            = scanAndConnectManager.foundSetecDevices()


    /**
     * If user in disconnected or disconnecting state then all bets are off and we need to allow the scanning state to change.
     */
    fun canStopScanningAndPairing() =
            bluetoothConnection.currentState is BluetoothConnectionState.Disconnected
                    ||
                    bluetoothConnection.currentState is BluetoothConnectionState.Disconnecting


    /* *************************************************************************************************
     *                        ********* APP LIFE CYCLE *********
     ************************************************************************************************/
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        Timber.v("RVM_BLUETOOTH_CONNECTION ScanAndConnectUseCase destroyed. Stopping scan and disposing all subscriptions.")
        // clear() disposes all three subscriptions but leaves the CompositeDisposable usable,
        // unlike dispose(). After this call, none of the handlers above run again.
        subscriptions.clear()
    }
}
