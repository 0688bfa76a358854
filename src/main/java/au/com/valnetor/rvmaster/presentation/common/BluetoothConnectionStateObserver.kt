/*
 * Gives the UI a read-only view of the Bluetooth connection state held by
 * UpdateBluetoothConnectionStateUseCase. state() returns the change stream after passing it
 * through subscribeIoObserveMain. The other members read the use case's currentState synchronously
 * on each call, so they reflect whatever it holds at that moment.
 */
package au.com.valnetor.rvmaster.presentation.common

import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase

import io.reactivex.Observable

import javax.inject.Inject

class BluetoothConnectionStateObserver @Inject constructor(
    private val updateBluetoothConnectionStateUseCase: UpdateBluetoothConnectionStateUseCase
) {

    fun state(): Observable<BluetoothConnectionState> {
        return updateBluetoothConnectionStateUseCase.state().subscribeIoObserveMain()
    }

    fun isLocallyReadyToUse(): Boolean {
        return updateBluetoothConnectionStateUseCase.currentState is BluetoothConnectionState.ReadyToUse
    }

    /**
     * Connected, Verifying and ReadyToUse count as connected, and any other state returns false.
     */
    fun isConnected(): Boolean {
        return when (updateBluetoothConnectionStateUseCase.currentState) {
            is BluetoothConnectionState.Connected -> true
            is BluetoothConnectionState.Verifying -> true
            is BluetoothConnectionState.ReadyToUse -> true
            else -> false
        }
    }

    /**
     * Same check as isConnected but without plain Connected, so only Verifying and ReadyToUse
     * return true.
     */
    fun isVerifyingOrReadyToUse(): Boolean {
        return when (updateBluetoothConnectionStateUseCase.currentState) {
            is BluetoothConnectionState.Verifying -> true
            is BluetoothConnectionState.ReadyToUse -> true
            else -> false
        }
    }

    val currentState get() = updateBluetoothConnectionStateUseCase.currentState
}
