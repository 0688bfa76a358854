/*
 * Turns a broadcast's START_SCREEN_EXTRA string into a Screen for the callback; unmatched names
 * yield HOME, and intents without the extra are ignored.
 */
package au.com.valnetor.rvmaster.presentation.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NavigateToScreenReceiver(
    private val callback: (Screen) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && intent.hasExtra("START_SCREEN_EXTRA")) {
            intent.getStringExtra("START_SCREEN_EXTRA")?.let {
                callback(Screen.get(it))
            }
        }
    }
}
