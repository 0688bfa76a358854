/*
 * Broadcast receiver that passes each received intent to its callback, but only on devices running
 * below API 28.
 */
package au.com.valnetor.rvmaster.data.remote.connection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

class InternetConnectionChangeReceiver(
    private val callback: (Intent) -> Unit
) :
    BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            callback(intent)
        }
    }
}
