/*
 * Keeps one app-wide receiver for Bluetooth adapter state broadcasts and, once registerReceivers
 * is called with a context, forwards each reported state to the enabled-state update use case.
 */
package au.com.valnetor.rvmaster.application.injection

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import au.com.valnetor.rvmaster.data.bluetooth.receivers.BluetoothEnabledBroadcastReceiver
import au.com.valnetor.rvmaster.domain.bluetooth.UpdateBluetoothEnabledStateUseCase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Registers the receivers for Broadcasts which should be handled globally throughout the app.
 */
@Singleton
class GlobalReceiversRegistrar
@Inject constructor(
        updateBluetoothEnabled: UpdateBluetoothEnabledStateUseCase
) {

    // The use case is held only by this lambda, not as a field, and the receiver is built once per
    // singleton instance.
    private val bluetoothEnabledReceiver = BluetoothEnabledBroadcastReceiver {
        updateBluetoothEnabled.update(it)
    }

    fun registerReceivers(context: Context) {
        context.registerReceiver(bluetoothEnabledReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }
}
