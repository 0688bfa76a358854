/*
 * Wi-Fi network keyed on SSID alone, so sets and maps treat same-named networks with different
 * security as one entry.
 */
package au.com.valnetor.rvmaster.domain.remote.connection.model

data class WifiNetwork(
    val ssid: String,
    val security: WifiSecurity
) {
    // Networks are considered equal by SSID only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WifiNetwork) return false
        return this.ssid == other.ssid
    }

    override fun hashCode(): Int {
        return ssid.hashCode()
    }
}
