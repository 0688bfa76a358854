/*
 * Listens for Bluetooth bond-state broadcasts and passes each new bond state, as a raw integer, to
 * the injected use case after logging it.
 */
package au.com.valnetor.rvmaster.data.bluetooth.receivers

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothBondStateUseCase
import javax.inject.Inject
import timber.log.Timber

class BluetoothBondReceiver @Inject constructor(
    private val updateBluetoothBondStateUseCase: UpdateBluetoothBondStateUseCase
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.run {
            if (action == BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
                // A broadcast without the extra yields BluetoothDevice.ERROR, which is logged and
                // forwarded to the use case like any other state rather than dropped.
                val state = getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                Timber.v("RVM_BLUETOOTH New bond state is $state")
                updateBluetoothBondStateUseCase.update(state)
            }
        }
    }
}
