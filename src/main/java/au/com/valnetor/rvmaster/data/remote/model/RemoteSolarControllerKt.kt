/*
 * Turns snapshot strings into solar domain enum values by exact, case-sensitive matching, and
 * throws IllegalArgumentException naming any string it does not know. For fault condition and
 * communication status, the reverse direction is handed to getRemoteType. Battery chemistry and
 * operating state have no toSnapshot here. The JvmName annotation fixes the JVM facade class name
 * that Java callers use to reach these extension functions.
 */
@file:JvmName("RemoteSolarControllerKt")

package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.data.remote.getRemoteType
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerCommunicationStatus
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerFaultCondition
import au.com.valnetor.rvmaster.domain.solar.model.SolarSettingsBatteryChemistry
import au.com.valnetor.rvmaster.domain.solar.model.SolarSettingsOperatingState

/**
 * For example, "batteryOverVoltage" gives BATTERY_OVER_VOLTAGE, while "BatteryOverVoltage" throws
 * because case must match.
 */
fun SolarControllerFaultCondition.Companion.fromSnapshot(value: String): SolarControllerFaultCondition {
    return when(value) {
        "batteryOverVoltage" -> SolarControllerFaultCondition.BATTERY_OVER_VOLTAGE
        "batteryUnderTemperature" -> SolarControllerFaultCondition.BATTERY_UNDER_TEMPERATURE
        "batteryOverCurrent" -> SolarControllerFaultCondition.BATTERY_OVER_CURRENT
        "solarControllerOverTemperature" -> SolarControllerFaultCondition.SOLAR_CONTROLLER_OVER_TEMPERATURE
        "solarArrayOverVoltage" -> SolarControllerFaultCondition.SOLAR_ARRAY_OVER_VOLTAGE
        "batteryUnderVoltage" -> SolarControllerFaultCondition.BATTERY_UNDER_VOLTAGE
        "batteryReversePolarity" -> SolarControllerFaultCondition.BATTERY_REVERSE_POLARITY
        "solarArrayReversePolarity" -> SolarControllerFaultCondition.SOLAR_ARRAY_REVERSE_POLARITY
        "batteryOverTemperature" -> SolarControllerFaultCondition.BATTERY_OVER_TEMPERATURE
        else -> throw IllegalArgumentException("Illegal value: $value")
    }
}

/**
 * A round trip with fromSnapshot works only if getRemoteType returns the same strings that are
 * matched above.
 */
fun SolarControllerFaultCondition.toSnapshot(): String {
    return getRemoteType(this)
}

/**
 * Exactly three strings are accepted. "partialCommsLoss" gives PARTIAL_COMMS_LOSS, and any other
 * spelling throws.
 */
fun SolarControllerCommunicationStatus.Companion.fromSnapshot(value: String): SolarControllerCommunicationStatus {
    return when(value) {
        "completeCommsLoss" -> SolarControllerCommunicationStatus.COMPLETE_COMMS_LOSS
        "operational" -> SolarControllerCommunicationStatus.OPERATIONAL
        "partialCommsLoss" -> SolarControllerCommunicationStatus.PARTIAL_COMMS_LOSS
        else -> throw IllegalArgumentException("Illegal value: $value")
    }
}

/**
 * This is the same delegation as for fault conditions, so the output strings depend entirely on
 * getRemoteType.
 */
fun SolarControllerCommunicationStatus.toSnapshot(): String {
    return getRemoteType(this)
}

/**
 * "invalid" is a real input that maps to INVALID rather than throwing. Only strings outside these
 * five fail.
 */
fun SolarSettingsBatteryChemistry.Companion.fromSnapshot(value: String): SolarSettingsBatteryChemistry {
    return when(value) {
        "flooded" -> SolarSettingsBatteryChemistry.FLOODED
        "agm" -> SolarSettingsBatteryChemistry.AGM
        "gel" -> SolarSettingsBatteryChemistry.GEL
        "lifepo4" -> SolarSettingsBatteryChemistry.LIFEPO4
        "invalid" -> SolarSettingsBatteryChemistry.INVALID
        else -> throw IllegalArgumentException("Illegal value: $value")
    }
}

/**
 * "equalise" must be spelled exactly like this. As with chemistry, "invalid" maps to INVALID, and
 * any other unknown value throws.
 */
fun SolarSettingsOperatingState.Companion.fromSnapshot(value: String): SolarSettingsOperatingState {
    return when(value) {
        "absorption" -> SolarSettingsOperatingState.ABSORPTION
        "doNotCharge" -> SolarSettingsOperatingState.DO_NOT_CHARGE
        "bulk" -> SolarSettingsOperatingState.BULK
        "float" -> SolarSettingsOperatingState.FLOAT
        "equalise" -> SolarSettingsOperatingState.EQUALISE
        "disable" -> SolarSettingsOperatingState.DISABLE
        "invalid" -> SolarSettingsOperatingState.INVALID
        else -> throw IllegalArgumentException("Illegal value: $value")
    }
}
