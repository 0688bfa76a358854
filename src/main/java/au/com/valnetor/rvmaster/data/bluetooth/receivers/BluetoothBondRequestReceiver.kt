/*
 * Calls the given callback on each pairing-request broadcast; a null intent or any other action is
 * ignored, and no extras are read.
 */
package au.com.valnetor.rvmaster.data.bluetooth.receivers

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BluetoothBondRequestReceiver(val callback: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == BluetoothDevice.ACTION_PAIRING_REQUEST) callback.invoke()
    }
}
