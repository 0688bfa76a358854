// Stand-in for the vehicle's internet router (a device the app reaches over HTTP, POST <base>/api_request): a
// MockWebServer on this machine that keeps the router's state and answers the status, scan, source and join
// requests from it. start() points the app's base-URL setting at it, and the internet-probe settings at a local
// socket that accepts connections. A join with a wrong password leaves the router on its previous network.
package au.com.valnetor.rvmaster.standin.router

import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule
import au.com.valnetor.rvmaster.data.remote.connection.InternetConnectionManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy

/** A network the router's scan finds; [password] null for an open network. */
data class RouterNetwork(
    val ssid: String,
    val password: String?,
    val encrypt: String = if (password == null) "none" else "WPA2",
    val freq: String = "2.437",
    val qualityPercent: Int = 70
)

data class RouterState(
    /** The router's own access point, which the phone joins (its Wi-Fi is Android's, shadowed). */
    var accessPointSsid: String = "Winegard-ConnecT-01",
    var accessPointPassword: String = "connect01",
    /** As the source request names it: none, 4g or wifi. */
    var internetSource: String = "4g",
    var carrier: String = "Telstra",
    /** The network the router's Wi-Fi station has joined, and its key; null: none joined yet. */
    var joinedSsid: String? = null,
    var joinedKey: String? = null,
    var networks: List<RouterNetwork> = listOf(RouterNetwork("Campground-Guest", "campground1"), RouterNetwork("Marina-Free", null)),
    /** False: the router drops every request (switched off, or out of the phone's reach). */
    var reachable: Boolean = true
)

class RouterStandIn private constructor(val state: RouterState) : Dispatcher() {
    private val server = MockWebServer()
    private val probe = ServerSocket(0, 50, InetAddress.getLoopbackAddress())

    companion object {
        fun start(state: RouterState = RouterState()) = RouterStandIn(state).apply {
            server.dispatcher = this
            server.start(InetAddress.getLoopbackAddress(), 0)
            thread(isDaemon = true, name = "router-probe") { while (!probe.isClosed) runCatching { probe.accept().close() } }
            System.setProperty(ConnectionModule.WINEGARD_BASE_URL_SETTING, server.url("/cgi-bin/luci/").toString())
            System.setProperty(InternetConnectionManager.INTERNET_PROBE_HOST_SETTING, probe.inetAddress.hostAddress)
            System.setProperty(InternetConnectionManager.INTERNET_PROBE_PORT_SETTING, probe.localPort.toString())
        }
    }

    fun stop() {
        server.shutdown()
        probe.close()
    }

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(state) { reply(request) }

    private fun reply(request: RecordedRequest): MockResponse {
        if (!state.reachable) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
        if (request.requestUrl?.encodedPath != "/cgi-bin/luci/api_request") return MockResponse().setResponseCode(404)
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        val reply = when {
            body.has("GetStatus") -> status()
            body.has("ScanWifi") -> task(true).apply { add("scan", scan()) }
            body.has("InternetSource") -> setSource(body["InternetSource"].asString)
            body.has("ConnectToWifi") -> join(body["ConnectToWifi"].asJsonObject)
            else -> task(false)
        }
        // A scan takes the router's radio a second, as a real Wi-Fi scan does.
        return MockResponse().setHeader("Content-Type", "application/json").setBody(reply.toString())
            .apply { if (body.has("ScanWifi")) setHeadersDelay(1, TimeUnit.SECONDS) }
    }

    private fun task(success: Boolean) = JsonObject().apply { addProperty("task", if (success) "success" else "error") }

    private fun status() = task(true).apply {
        val text = when (state.internetSource) { "4g" -> "4G"; "wifi" -> "WiFi"; else -> "None" }
        add("status", JsonObject().apply {
            addProperty("connect_status", if (state.internetSource == "none") "disconnected" else "connected")
            addProperty("internet_status", text)
            addProperty("current_connection", text)
            add("sta2ghz", JsonObject().apply {
                addProperty("encrypt", state.networks.firstOrNull { it.ssid == state.joinedSsid }?.encrypt ?: "none")
                addProperty("ssid", state.joinedSsid ?: "Wifi-To-Internet")
                addProperty("disabled", state.internetSource != "wifi")
            })
            add("modem", JsonObject().apply {
                addProperty("carrier", state.carrier)
                addProperty("disabled", state.internetSource != "4g")
            })
        })
    }

    private fun scan() = JsonArray().apply {
        state.networks.forEach {
            add(JsonObject().apply {
                addProperty("encrypt", it.encrypt)
                addProperty("ssid", it.ssid)
                addProperty("freq", it.freq)
                addProperty("quality_percent", it.qualityPercent)
            })
        }
    }

    private fun setSource(source: String): JsonObject {
        if (source !in listOf("none", "4g", "wifi")) return task(false)
        state.internetSource = source
        return task(true)
    }

    /** The router takes the credentials and comes back on the network if the key is right, else on its previous one. */
    private fun join(credentials: JsonObject): JsonObject {
        val ssid = credentials["SSID"]?.asString
        val key = credentials["Key"]?.asString
        if (state.networks.any { it.ssid == ssid && it.password == key }) {
            state.joinedSsid = ssid
            state.joinedKey = key
        }
        state.internetSource = "wifi"
        return task(true)
    }
}
