package au.com.valnetor.rvmaster.data.remote.connection

import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * Logs only when starting a Wi-Fi scan failed; a successful start logs nothing.
 */
object WifiScanStartLogger : Consumer<Boolean> {
    override fun accept(success: Boolean) {
        if (!success) {
            Timber.v("We had issues starting the wifi scan.")
        }
    }
}
