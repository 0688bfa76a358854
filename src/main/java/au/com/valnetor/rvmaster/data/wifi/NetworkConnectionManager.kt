package au.com.valnetor.rvmaster.data.wifi

import au.com.valnetor.rvmaster.application.extensions.async
import au.com.valnetor.rvmaster.data.remote.connection.InternetConnectionManager.Companion.INTERNET_PROBE_HOST_SETTING
import au.com.valnetor.rvmaster.data.remote.connection.InternetConnectionManager.Companion.INTERNET_PROBE_PORT_SETTING
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers

abstract class NetworkConnectionManager {

  suspend fun isOnline(): Boolean {
    // The blocking DNS lookup and connect run on the IO dispatcher, and the caller suspends until
    // await() returns.
    val deferredContent = async(Dispatchers.IO){
        try {
            Socket().use { socket ->
                val socketAddress = InetSocketAddress(InetAddress.getByName(System.getProperty(INTERNET_PROBE_HOST_SETTING, "www.google.com")), Integer.getInteger(INTERNET_PROBE_PORT_SETTING, 80))
                // A failed host lookup, a refused connection or no answer within 2000 ms all throw
                // IOException, giving false. On success, use closes the socket.
                socket.connect(socketAddress, 2000)
                true
            }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
    return deferredContent.await()
  }
}
