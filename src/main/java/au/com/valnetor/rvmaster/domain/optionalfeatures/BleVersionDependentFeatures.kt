package au.com.valnetor.rvmaster.domain.optionalfeatures

import au.com.valnetor.rvmaster.domain.VersionComparisonHelper
import com.squareup.moshi.Json

/**
 * The minimum BLE API version number required for each optional feature.
 * A null version number means the feature is not available.
 *
 * @property levelling the version number for levelling.
 * @property tireSensors the version number for tire sensors.
 * @property oemSerial the version number for OEM serial information.
 * @property indexedWallSwitches the version number for indexed wall switches.
 * @property commonAppSettings the version number for common app settings.
 * @property temperatureSensors the version number for temperature sensors.
 * @property propaneSensors the version number for propane sensors.
 * @property extendedPwms the version number for extended PWMs.
 * @property fanInFurnace the version number for the fan in furnace.
 * @property goPower the version number for Go Power.
 * @property ags the version number for AGS.
 * @property extendedAGSMinBatteryLowerBound the version number for extended AGS min battery lower bound.
 * @property slideoutLockout the version number for slideout lockout.
 * @property longGoPowerModelName the version number for long Go Power model name.
 * @property bleExtender the version number for BLE extender.
 * @property extendedAGSGoalBatteryLowerBound the version number for extended AGS goal battery lower bound.
 * @property inAppWallSwitchPairing the version number for in-app wall switch pairing.
 * @property rvc the version number for RV-C.
 * @property inverters the version number for inverters.
 */
data class BleVersionDependentFeatures(
    private val levelling: String?,
    @Json(name = "sensors") private val tireSensors: String?,
    private val oemSerial: String?,
    private val indexedWallSwitches: String?,
    private val commonAppSettings: String?,
    private val temperatureSensors: String?,
    private val propaneSensors: String?,
    private val extendedPwms: String?,
    private val fanInFurnace: String?,
    private val goPower: String?,
    private val ags: String?,
    private val extendedAGSMinBatteryLowerBound: String?,
    private val slideoutLockout: String?,
    private val longGoPowerModelName: String?,
    private val bleExtender: String?,
    private val extendedAGSGoalBatteryLowerBound: String?,
    private val inAppWallSwitchPairing: String?,
    private val rvc: String?,
    private val inverters: String?
) {

    /**
     * Each constant holds a reference to one private property. Adding a feature needs both a
     * constructor property and a constant here. The references compile only because this enum is
     * nested inside the class.
     */
    enum class Feature(val getRequisiteVersionNumber: (BleVersionDependentFeatures) -> String?) {
        LEVELLING(BleVersionDependentFeatures::levelling),
        /**
         * Reads tireSensors, which Moshi fills from the JSON key "sensors", not "tireSensors".
         */
        TIRE_SENSORS(BleVersionDependentFeatures::tireSensors),
        OEM_SERIAL(BleVersionDependentFeatures::oemSerial),
        INDEXED_WALL_SWITCHES(BleVersionDependentFeatures::indexedWallSwitches),
        COMMON_APP_SETTINGS(BleVersionDependentFeatures::commonAppSettings),
        TEMPERATURE_SENSORS(BleVersionDependentFeatures::temperatureSensors),
        PROPANE_SENSORS(BleVersionDependentFeatures::propaneSensors),
        /**
         * The constant name differs from the property it reads, extendedPwms. Renaming either one
         * does not rename the other.
         */
        PWMS(BleVersionDependentFeatures::extendedPwms),
        FAN_IN_FURNACE(BleVersionDependentFeatures::fanInFurnace),
        GO_POWER(BleVersionDependentFeatures::goPower),
        AGS(BleVersionDependentFeatures::ags),
        EXTENDED_AGS_MIN_BATTERY_LOWER_BOUND(BleVersionDependentFeatures::extendedAGSMinBatteryLowerBound),
        SLIDEOUT_LOCKOUT(BleVersionDependentFeatures::slideoutLockout),
        LONG_GO_POWER_MODEL_NAME(BleVersionDependentFeatures::longGoPowerModelName),
        BLE_EXTENDER(BleVersionDependentFeatures::bleExtender),
        EXTENDED_AGS_GOAL_BATTERY_LOWER_BOUND(BleVersionDependentFeatures::extendedAGSGoalBatteryLowerBound),
        IN_APP_WALL_SWITCH_PAIRING(BleVersionDependentFeatures::inAppWallSwitchPairing),
        RVC(BleVersionDependentFeatures::rvc),
        INVERTERS(BleVersionDependentFeatures::inverters)
    }

    fun isFeatureAvailable(feature: Feature, currentBleApiVersionNumber: String): Boolean {
        // A null requisite version means the feature is unavailable, so this returns false
        // whatever the current version is.
        val requisiteFeature = feature.getRequisiteVersionNumber(this) ?: return false
        // Argument order matters: the current version goes on the left and the requisite on the
        // right. Swapping them would enable a feature only for versions at or below its minimum.
        return VersionComparisonHelper.isLeftEqualToOrGreaterThanRight(currentBleApiVersionNumber, requisiteFeature)
    }
}
