package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json

/**
 * Mutable properties that all have defaults give a no-argument constructor, which Firestore's
 * object mapper needs before it sets the fields. Every flag starts false, so a fresh instance
 * reports no features.
 */
data class RemoteSupportedFeatures(
    var levelling: Boolean = false,
    @get:PropertyName("sensors")
    @set:PropertyName("sensors")
    @Json(name = "sensors") var tireSensors: Boolean = false,
    var oemSerialNumber: Boolean = false,
    var commonAppSettings: Boolean = false,
    var indexedWallSwitches: Boolean = false,
    var temperatureSensors: Boolean = false,
    var propaneSensors: Boolean = false,
    var furnaceFan: Boolean = false,
    var goPower: Boolean = false,
    var ags: Boolean = false,
    var extendedAGSMinBatteryLowerBound: Boolean = false,
    var slideoutLockout: Boolean = false,
    var longGoPowerModelName: Boolean = false,
    var bleExtender: Boolean = false,
    var extendedAGSGoalBatteryLowerBound: Boolean = false,
    var inAppWallSwitchPairing: Boolean = false,
    var rvc: Boolean = false,
    var inverters: Boolean = false
) : RemoteRvmObject<BleProtocolSupportedFeatures> {

    companion object {
        /**
         * A single shared all-false instance. Because the properties are var, changing a field
         * here changes it for every holder of this reference.
         */
        val default = RemoteSupportedFeatures()
    }

    /**
     * The arguments are ignored. There is no remote field for extendedPwms, so it is always false.
     * furnaceFan feeds fanInFurnace.
     */
    override fun toDomain(vararg arguments: Any?): BleProtocolSupportedFeatures {
        return BleProtocolSupportedFeatures(
            levelling = levelling,
            tireSensors = tireSensors,
            oemSerialNumber = oemSerialNumber,
            commonAppSettings = commonAppSettings,
            indexedWallSwitches = indexedWallSwitches,
            temperatureSensors = temperatureSensors,
            propaneSensors = propaneSensors,
            extendedPwms = false,
            fanInFurnace = furnaceFan,
            goPower = goPower,
            ags = ags,
            extendedAGSMinBatteryLowerBound = extendedAGSMinBatteryLowerBound,
            slideoutLockout = slideoutLockout,
            longGoPowerModelName = longGoPowerModelName,
            bleExtender = bleExtender,
            extendedAGSGoalBatteryLowerBound = extendedAGSGoalBatteryLowerBound,
            inAppWallSwitchPairing = inAppWallSwitchPairing,
            rvc = rvc,
            inverters = inverters
        )
    }
}
