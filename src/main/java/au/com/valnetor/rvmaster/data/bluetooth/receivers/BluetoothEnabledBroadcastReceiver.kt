/*
 * Turns Bluetooth adapter state-change broadcasts into a Boolean callback, passing false when the
 * adapter is off and true when it is on.
 */
package au.com.valnetor.rvmaster.data.bluetooth.receivers

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

class BluetoothEnabledBroadcastReceiver(val callback: (Boolean) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.run {
            if(action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                val state = getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                Timber.v("RVM_BLUETOOTH New Bluetooth enabled state is $state, receiver hash: ${this@BluetoothEnabledBroadcastReceiver.hashCode()}")
                // Turning-on and turning-off states, and a missing extra read as -1, fall through
                // without a callback; other actions and a null intent are ignored above.
                when (state) {
                    BluetoothAdapter.STATE_OFF -> callback.invoke(false)
                    BluetoothAdapter.STATE_ON -> callback.invoke(true)
                }
            }
        }
    }
}
