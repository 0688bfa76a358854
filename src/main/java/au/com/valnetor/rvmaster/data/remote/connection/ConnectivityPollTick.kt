/*
 * Turns each timer tick into a new coroutine that re-polls connectivity on the manager; the tick
 * value is ignored.
 */
package au.com.valnetor.rvmaster.data.remote.connection

import au.com.valnetor.rvmaster.application.extensions.launch

import io.reactivex.functions.Consumer

class ConnectivityPollTick(
    private val manager: InternetConnectionManager
) : Consumer<Long> {
    override fun accept(tick: Long) {
        launch { manager.pollConnectivity() }
    }
}
