/*
 * Sends commands to a Winegard unit over HTTP and turns its replies into domain values, throwing
 * WinegardRestException when a reply is not successful. Each operation builds a small JSON object
 * from a command field and a resource id taken from the companion constants. It serializes that
 * object into a JSON request body and passes it, with the fixed admin credentials, to one of three
 * WinegardApi methods. Those methods forward to a Retrofit client created once in the constructor,
 * so the class both implements WinegardApi and delegates it. setInternetSource uses
 * setWinegardInternetSource to send the request and only adds the success check.
 */
package au.com.valnetor.rvmaster.data.winegard

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.winegard.response.models.WinegardSimpleResponse
import au.com.valnetor.rvmaster.data.winegard.response.models.WinegardStatusResponse
import au.com.valnetor.rvmaster.data.winegard.response.models.WinegardWifiScanResponse
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiNetwork
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiSecurity
import au.com.valnetor.rvmaster.domain.remote.connection.model.Winegard
import au.com.valnetor.rvmaster.domain.winegard.WinegardRestException
import au.com.valnetor.rvmaster.domain.winegard.WinegardService
import au.com.valnetor.rvmaster.domain.winegard.models.DesiredWinegardInternetSource

import com.google.gson.JsonObject

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.Retrofit

import timber.log.Timber

@Singleton
class WinegardRestService @Inject constructor(
    retrofit: Retrofit
) : WinegardService, WinegardApi {

    /**
     * Each command builder below puts one of these ids into its body as a string, next to the
     * field that names the command.
     */
    companion object {
        private const val GET_WINEGARD_STATUS_COMMAND_ID = "101"
        private const val CONNECT_TO_WIFI_NETWORK_COMMAND_ID = "102"
        private const val SET_INTERNET_SOURCE_TO_NONE_COMMAND_ID = "103"
        private const val SET_INTERNET_SOURCE_TO__WIFI_COMMAND_ID = "104"
        private const val SET_INTERNET_SOURCE_TO_FOUR_G_COMMAND_ID = "105"
        private const val CONNECT_TO_SAVED_NETWORK_COMMAND_ID = "106"
        private const val SCAN_FOR_WIFI_NETWORKS_COMMAND_ID = "107"
        private const val UPDATE_SAVED_NETWORK_COMMAND_ID = "108"

        /**
         * Sent as the "Encrypt" value when connectToWifiNetwork receives WifiSecurity.UNKNOWN.
         */
        private const val OPEN_NETWORK = "OPEN"

        private const val ADMIN_USERNAME = "admin"
        private const val ADMIN_PASSWORD = "admin"
    }

    /**
     * Built once per instance from the injected Retrofit. The three WinegardApi overrides at the
     * bottom call this object rather than this class, so they reach the generated HTTP client.
     */
    private val retrofitClient: WinegardApi = retrofit.create(WinegardApi::class.java)

    /**
     * Returns the internet source that the status object derives through
     * getWinegardInternetSource, paired with its raw internetStatus text.
     */
    override suspend fun getCurrentWinegardState(): Pair<Winegard.ConnectionState.WinegardInternetSource, String> {
        val jsonObj = JsonObject()
        jsonObj.addProperty(
            "GetStatus",
            "yes"
        )
        jsonObj.addProperty("resourceid", GET_WINEGARD_STATUS_COMMAND_ID)
        val mediaType = "application/json".toMediaTypeOrNull()
        val json = jsonObj.toString()
        val body = RequestBody.create(mediaType, json)
        val responseScanWifi =
            getWinegardStatus(ADMIN_USERNAME, ADMIN_PASSWORD, body)
        Timber.v("RVM_WINEGARD Winegard get status result: $responseScanWifi")
        // The success check runs before status is read, so a caller never gets a pair built from
        // an unsuccessful reply.
        if (!responseScanWifi.isSuccessful) throw WinegardRestException(
            R.string.winegard_failed_to_get_current_winegard_status,
            WinegardRestException.Origin.RETRIEVING_STATUS
        )
        // The return inside the also lambda exits getCurrentWinegardState itself, so the pair
        // becomes the method's result.
        responseScanWifi.status.also {
            return Pair(it.getWinegardInternetSource(), it.internetStatus)
        }
    }

    override suspend fun scanForWifiNetworks(): List<WifiNetwork> {
        val jsonObjWifiScan = JsonObject()
        jsonObjWifiScan.addProperty("ScanWifi", "yes")
        jsonObjWifiScan.addProperty("resourceid", SCAN_FOR_WIFI_NETWORKS_COMMAND_ID)
        val mediaTypeScan = "application/json".toMediaTypeOrNull()
        val jsonScan = jsonObjWifiScan.toString()
        val bodyWifiScan = RequestBody.create(mediaTypeScan, jsonScan)
        val responseScanWifi =
            scanForAvailableWifiNetworks(ADMIN_USERNAME, ADMIN_PASSWORD, bodyWifiScan)
        if (!responseScanWifi.isSuccessful) throw WinegardRestException(
            R.string.winegard_error_while_scanning_for_wifi_networks,
            WinegardRestException.Origin.SCANNING_FOR_WIFI_NETWORKS
        )
        // Each scan entry becomes a WifiNetwork, and the encryption text is mapped by
        // WifiSecurity.fromString. An empty scan list gives an empty result.
        return responseScanWifi.scanResults.map {
            WifiNetwork(
                ssid = it.wifiName,
                security = WifiSecurity.fromString(it.encryption)
            )
        }
    }

    /**
     * Only a reply that arrives but is not successful is turned into WinegardRestException here.
     * Exceptions thrown by the network call itself propagate unchanged.
     */
    override suspend fun setInternetSource(desiredWinegardSource: DesiredWinegardInternetSource) {
        val responseSetInternetSource = setWinegardInternetSource(desiredWinegardSource)
        if (!responseSetInternetSource.isSuccessful) {
            throw WinegardRestException(
                R.string.winegard_failed_to_set_the_internet_source,
                WinegardRestException.Origin.SETTING_INTERNET_SOURCE,
            )
        }
    }

    /**
     * Returns the response without checking isSuccessful, so a direct caller must check it.
     */
    suspend fun setWinegardInternetSource(desiredWinegardSource: DesiredWinegardInternetSource): WinegardSimpleResponse {
        // The when covers all three subtypes, so it needs no else branch. For example, Cellular
        // yields resource id "105" and source "4g".
        val (resourceId, internetSource) = when (desiredWinegardSource) {
            is DesiredWinegardInternetSource.Wifi -> SET_INTERNET_SOURCE_TO__WIFI_COMMAND_ID to "wifi"
            is DesiredWinegardInternetSource.Cellular -> SET_INTERNET_SOURCE_TO_FOUR_G_COMMAND_ID to "4g"
            is DesiredWinegardInternetSource.LocalOnly -> SET_INTERNET_SOURCE_TO_NONE_COMMAND_ID to "none"
        }
        val jsonObjSetInternetSource = JsonObject()
        jsonObjSetInternetSource.addProperty("InternetSource", internetSource)
        jsonObjSetInternetSource.addProperty("resourceId", resourceId)
        val mediaTypeSetInternetSource = "application/json".toMediaTypeOrNull()
        val jsonSetInternetSource = jsonObjSetInternetSource.toString()
        val bodySetInternetSource = RequestBody.create(mediaTypeSetInternetSource, jsonSetInternetSource)
        val responseSetInternetSource =
            executeWinegardCommands(ADMIN_USERNAME, ADMIN_PASSWORD, bodySetInternetSource)
        Timber.v("RVM_WINEGARD_REST_SERVICE Winegard set internet source result: $responseSetInternetSource")
        return responseSetInternetSource
    }

    /**
     * Returns the reply unchecked. For example, SSID "Camp" with WifiSecurity.UNKNOWN and a null
     * password produces {"ConnectToWifi":{"SSID":"Camp","Encrypt":"OPEN"},"resourceid":"102"}.
     */
    override suspend fun connectToWifiNetwork(
        wifiName: String,
        wifiSecurity: WifiSecurity,
        wifiPassword: String?
    ): WinegardSimpleResponse {
        val jsonObjConnectToWifi = JsonObject()
        val jsonObjectWifiCredentials = JsonObject().apply {
            addProperty("SSID", wifiName)
            // Any known security value is sent as its enum constant name.
            addProperty("Encrypt", if (wifiSecurity == WifiSecurity.UNKNOWN) OPEN_NETWORK else wifiSecurity.name)
            // The Key field is left out only for null. An empty password is still sent as
            // "Key":"".
            if ( wifiPassword != null) {
                addProperty("Key", wifiPassword)
            }
        }
        jsonObjConnectToWifi.add("ConnectToWifi", jsonObjectWifiCredentials)
        jsonObjConnectToWifi.addProperty(
            "resourceid",
            CONNECT_TO_WIFI_NETWORK_COMMAND_ID,
        )
        val mediaTypeConnectToWifi = "application/json".toMediaTypeOrNull()
        val jsonConnectToWifi = jsonObjConnectToWifi.toString()
        val bodyConnectToWifi = RequestBody.create(mediaTypeConnectToWifi, jsonConnectToWifi)
        val responseConnectToWifi = executeWinegardCommands(
            ADMIN_USERNAME,
            ADMIN_PASSWORD,
            bodyConnectToWifi
        )
        Timber.v("RVM_WINEGARD_REST_SERVICE Connect to wifi result: $responseConnectToWifi")
        return responseConnectToWifi
    }

    // WinegardApi calls are delegated to the Retrofit client.
    override suspend fun executeWinegardCommands(
        password: String,
        username: String,
        command: RequestBody
    ): WinegardSimpleResponse {
        // Forwards the arguments in the same order they were received.
        return retrofitClient.executeWinegardCommands(password, username, command)
    }

    override suspend fun getWinegardStatus(
        password: String,
        username: String,
        command: RequestBody
    ): WinegardStatusResponse {
        return retrofitClient.getWinegardStatus(password, username, command)
    }

    override suspend fun scanForAvailableWifiNetworks(
        password: String,
        username: String,
        command: RequestBody
    ): WinegardWifiScanResponse {
        return retrofitClient.scanForAvailableWifiNetworks(password, username, command)
    }
}
