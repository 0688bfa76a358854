/*
 * Wi-Fi security kinds, where fromString returns the first listed name found in the text, so
 * "WPA2-PSK" maps to WPA2, not WPA.
 */
package au.com.valnetor.rvmaster.domain.remote.connection.model

enum class WifiSecurity {
    WPA2,
    WPA,
    WEP,
    UNKNOWN;

    companion object {
        fun fromString(string: String) =
            values().slice(0 until values().size - 1) // exclude UNKNOWN from the search
                .find { string.contains(it.name) }
                ?: UNKNOWN
    }
}
