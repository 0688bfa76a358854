/*
 * Probes internet reachability by opening a TCP socket to a host and port, which can be overridden
 * through system properties, and returns true if the connection succeeds.
 */
package au.com.valnetor.rvmaster.data.remote.connection

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket

internal fun checkInternetAccess(): Boolean {
    return try {
        Socket().use { socket ->
            val ip = InetAddress.getByName(System.getProperty(InternetConnectionManager.INTERNET_PROBE_HOST_SETTING, "www.google.com"))
            val port = Integer.getInteger(InternetConnectionManager.INTERNET_PROBE_PORT_SETTING, 80)
            val socketAddress = InetSocketAddress(ip, port)

            // This waits at most 2000 ms. A timeout, a refused connection or a failed host lookup
            // throws an IOException, which yields false.
            socket.connect(socketAddress, 2000)

            true
        }
    } catch (e: IOException) {
        e.printStackTrace()

        false
    }
}
