/*
 * Forwards each Wi-Fi status change to updateInternetConnection in a newly launched coroutine, so
 * its delay and probe run outside the listener call.
 */
package au.com.valnetor.rvmaster.data.remote.connection

import au.com.valnetor.rvmaster.application.extensions.launch

class WifiStatusListener(
    private val manager: InternetConnectionManager
) : (AndroidWifiStatus) -> Unit {
    override fun invoke(androidWifiStatus: AndroidWifiStatus) {
        launch { updateInternetConnection(manager, androidWifiStatus) }
    }
}
