/*
 * Holds one on/off flag for each optional feature the Bluetooth protocol may support, with an
 * all-false default and a copy helper. Moshi maps the JSON key "sensors" onto tireSensors, while
 * the other fields use their own names.
 */
package au.com.valnetor.rvmaster.domain.model

import com.squareup.moshi.Json

data class BleProtocolSupportedFeatures(
    var levelling: Boolean,
    @Json(name = "sensors") var tireSensors: Boolean,
    var oemSerialNumber: Boolean,
    var commonAppSettings: Boolean,
    var indexedWallSwitches: Boolean,
    var temperatureSensors: Boolean,
    var propaneSensors: Boolean,
    var extendedPwms: Boolean,
    var fanInFurnace: Boolean,
    var goPower: Boolean,

    var ags: Boolean,
    var extendedAGSMinBatteryLowerBound: Boolean,
    var slideoutLockout: Boolean,
    var longGoPowerModelName: Boolean,

    var bleExtender: Boolean,

    // extended AGS range

    var extendedAGSGoalBatteryLowerBound: Boolean,

    var inAppWallSwitchPairing: Boolean,
    var rvc: Boolean,
    var inverters: Boolean,
) {
    companion object {
        /**
         * This is a single shared instance whose fields are var, so callers that change flags
         * should clone it first rather than edit it in place.
         */
        val default = BleProtocolSupportedFeatures(
            levelling = false,
            tireSensors = false,
            oemSerialNumber = false,
            commonAppSettings = false,
            indexedWallSwitches = false,
            temperatureSensors = false,
            propaneSensors = false,
            extendedPwms = false,
            fanInFurnace = false,
            goPower = false,
            ags = false,
            extendedAGSMinBatteryLowerBound = false,
            slideoutLockout = false,
            longGoPowerModelName = false,
            bleExtender = false,
            extendedAGSGoalBatteryLowerBound = false,
            inAppWallSwitchPairing = false,
            rvc = false,
            inverters = false,
        )
    }

    /**
     * copy() is shallow, but every field is a Boolean, so the result shares no state with this
     * instance.
     */
    fun clone(): BleProtocolSupportedFeatures {
        return copy()
    }
}
