/*
 * Turns a scan result into a stream of later Wi-Fi network lists, passing on only those lists that
 * contain a network whose SSID equals the given one.
 */
package au.com.valnetor.rvmaster.data.remote.connection

import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiNetwork

import io.reactivex.Observable
import io.reactivex.functions.Function

class AwaitWinegardNetwork(
    private val manager: InternetConnectionManager,
    private val winegardSsid: String
) : Function<Boolean, Observable<List<WifiNetwork>>> {
    /**
     * The scan flag is never read. The publisher's first emission is dropped, so only lists that
     * come after it are tested.
     */
    override fun apply(didScanSucceed: Boolean) =
        manager.availableWifiNetworksPublisher
            .skip(1)
            .filter {
                it.any { network ->
                    network.ssid == winegardSsid
                }
            }
}
