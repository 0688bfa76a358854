/*
 * Gson model of the device status block, mapped to the domain view of where internet access comes
 * from.
 */
package au.com.valnetor.rvmaster.data.winegard.response

import au.com.valnetor.rvmaster.data.winegard.response.models.CellularConnectionInformation
import au.com.valnetor.rvmaster.data.winegard.response.models.WifiConnectionInformation
import au.com.valnetor.rvmaster.domain.winegard.WinegardInternetAccessSource

import com.google.gson.annotations.SerializedName

data class WinegardStatus(
    @SerializedName("connect_status")
    val connectStatus: String,
    @SerializedName("internet_status")
    val internetStatus: String,
    @SerializedName("current_connection")
    val currentConnection: String,
    @SerializedName("sta2ghz")
    val wifiConnectionInformation: WifiConnectionInformation,
    @SerializedName("modem")
    val cellularConnectionInformation: CellularConnectionInformation
) {
    /**
     * Matching is case-sensitive and checks "4G" first, so status text containing both markers
     * maps to Cellular. Text with neither marker, including an empty string, maps to None.
     */
    fun getInternetAccessSource(): WinegardInternetAccessSource {
        return when {
            internetStatus.contains("4G") -> {
                WinegardInternetAccessSource.Cellular
            }

            internetStatus.contains("WiFi") -> {
                // Only the Wi-Fi name from the sta2ghz block is passed on, and the second argument
                // is left empty.
                WinegardInternetAccessSource.Wifi(wifiConnectionInformation.wifiName, "")
            }

            else -> {
                WinegardInternetAccessSource.None
            }
        }
    }
}
