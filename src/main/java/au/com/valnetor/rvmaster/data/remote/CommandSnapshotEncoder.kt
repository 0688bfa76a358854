/*
 * Turns remote commands into Firestore field maps. Command.encodeSnapshot picks a typed encoder by
 * runtime type, and ClimateCommand dispatches again to its six subtypes.
 * GoPowerSolarControlCommand adds fields per subtype inside its own encoder. Each encoder builds a
 * map with a "command" key and passes it through mapSnapshot, which adds a server timestamp. Any
 * unsupported type ends in a SnapshotEncodingException.
 */
package au.com.valnetor.rvmaster.data.remote

import au.com.valnetor.rvmaster.data.remote.exception.SnapshotEncodingException
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.climate.ClimateCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateDesiredTemperatureCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateFanInFurnaceCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateFanSpeedCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateHeatSourceCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateModeCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateOnOffCommand
import au.com.valnetor.rvmaster.domain.generator.GeneratorOverCloudCommand
import au.com.valnetor.rvmaster.domain.output.onoff.OnOffCommand
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimmingCommand
import au.com.valnetor.rvmaster.domain.remote.PulseCheckCommand
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerClearSolarHistoryCommand
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarControlCommand
import au.com.valnetor.rvmaster.domain.specialcommand.SpecialCommand
import com.google.firebase.firestore.FieldValue

/**
 * takes all supported [Command]s and builds a `Map<String,Any>` snapshot
 * out of them
 */
fun Command.encodeSnapshot(): Map<String, Any> {
    // Branches are tested top to bottom, so a command that matches more than one listed type uses
    // the first encoder that matches. Any other Command type is rejected rather than sent without
    // its fields.
    return when (this) {
        is OnOffCommand -> this.encodeSnapshot()
        is DimmingCommand -> this.encodeSnapshot()
        is SpecialCommand -> this.encodeSnapshot()
        is ClimateCommand -> this.encodeSnapshot()
        is PulseCheckCommand -> this.encodeSnapshot()
        is GeneratorOverCloudCommand -> this.encodeSnapshot()
        is GoPowerClearSolarHistoryCommand -> this.encodeSnapshot()
        is GoPowerSolarControlCommand -> this.encodeSnapshot()
        else -> throw SnapshotEncodingException(
            "Illegal remote Command: ${this.javaClass.simpleName}",
            this
        )
    }
}

internal fun GoPowerSolarControlCommand.encodeSnapshot(): Map<String, Any> {
    // The shared fields and the timestamp come first. They are then copied into a mutable map so
    // the subtype branch below can add its "type" entry and its value entry.
    val map = mapSnapshot(
        mapOf(
            "command" to getRemoteKey(),
            "instanceNumber" to instanceNumber
        )
    ).toMutableMap()
    // The else branch throws, so a subtype that is not listed never yields a map that carries only
    // the shared fields.
    when (this) {
        is GoPowerSolarControlCommand.MaxChargingCurrent -> {
            map["type"] = "setMaxChargingCurrent"
            map["maxChargingCurrent"] = maxChargingCurrent
        }
        is GoPowerSolarControlCommand.BatterySensorPresent -> {
            map["type"] = "setBatterySensorPresent"
            map["batterySensorPresent"] = batterySensorPresent
        }
        is GoPowerSolarControlCommand.BatteryChemistry -> {
            map["type"] = "setBatteryChemistry"
            map["batteryChemistry"] = getRemoteKey(batteryChemistry)
        }
        is GoPowerSolarControlCommand.ChargeStatus -> {
            map["type"] = "setChargeStatus"
            map["chargeStatus"] = getRemoteKey(chargeStatus)
        }
        is GoPowerSolarControlCommand.BankSize -> {
            // For example, a bankSize of -1 becomes 65535, and 300 stays 300, because the mask
            // keeps only the low 16 bits of the widened value.
            map["type"] = "setBankSize"
            // send the signed 16-bit bank size as an unsigned value
            map["bankSize"] = bankSize.toInt() and 0xFFFF
        }
        is GoPowerSolarControlCommand.EnableControllerOnStartup -> {
            map["type"] = "setEnableControllerOnStartup"
            map["enableControllerOnStartup"] = enableControllerOnStartup
        }

        else -> throw SnapshotEncodingException(
            "Illegal GoPowerSolarControlCommand: ${this.javaClass.simpleName}",
            this
        )
    }
    // Callers receive the mutable copy typed as a read-only Map.
    return map
}

internal fun OnOffCommand.encodeSnapshot(): Map<String, Any> {
    return mapSnapshot(
        mapOf(
            "command" to getRemoteKey(),
            "index" to outputIndex,
            "toOn" to toOn
        )
    )
}

internal fun DimmingCommand.encodeSnapshot(): Map<String, Any> {
    // Dividing by a float literal keeps the fraction, so a dimming level of 75 is sent as 0.75.
    return mapSnapshot(
        mapOf(
            "command" to getRemoteKey(),
            "index" to outputIndex,
            "percentage" to dimmingLevel / 100.0f
        )
    )
}

internal fun SpecialCommand.encodeSnapshot(): Map<String, Any> {
    return mapSnapshot(
        mapOf(
            "command" to getRemoteKey(),
            "type" to getRemoteType()
        )
    )
}

internal fun ClimateCommand.encodeSnapshot(): Map<String, Any> {
    // This is a second dispatch for climate commands. A ClimateCommand subtype not listed here
    // throws even though the top-level encoder accepted it.
    return when(this) {
        is ClimateOnOffCommand -> encodeSnapshot()
        is ClimateModeCommand -> encodeSnapshot()
        is ClimateFanSpeedCommand -> encodeSnapshot()
        is ClimateHeatSourceCommand -> encodeSnapshot()
        is ClimateDesiredTemperatureCommand -> encodeSnapshot()
        is ClimateFanInFurnaceCommand -> encodeSnapshot()
        else -> throw SnapshotEncodingException(
            "Illegal ClimateCommand: ${this.javaClass.simpleName}",
            this
        )
    }
}

/**
 * Each climate encoder sends the same shape: the command key, the object index, a fixed "type"
 * string naming the action, and the new value under the key that getStateRemoteKey returns.
 */
internal fun ClimateOnOffCommand.encodeSnapshot(): Map<String, Any> {
    return mapSnapshot(
        mapOf(
            "command" to getRemoteKey(),
            "index" to rvmObjectIndex,
            "type" to "setOnOff",
            getStateRemoteKey() to toOn
        )
    )
}

internal fun ClimateModeCommand.encodeSnapshot(): Map<String, Any> {
    return mapSnapshot(
        mapOf(
            "command" to getRemoteKey(),
            "index" to rvmObjectIndex,
            "type" to "setMode",
            getStateRemoteKey() to getRemoteKey(mode)
        )
    )
}

internal fun ClimateFanSpeedCommand.encodeSnapshot(): Map<String, Any> {
    return mapSnapshot(
        mapOf(
            "command" to getRemoteKey(),
            "index" to rvmObjectIndex,
            "type" to "setFanSpeed",
            getStateRemoteKey() to getRemoteKey(fanSpeed)
        )
    )
}

internal fun ClimateHeatSourceCommand.encodeSnapshot(): Map<String, Any> {
    return mapSnapshot(
        mapOf(
            "command" to getRemoteKey(),
            "index" to rvmObjectIndex,
            "type" to "setHeatSource",
            getStateRemoteKey() to getRemoteKey(heatSource)
        )
    )
}

internal fun ClimateDesiredTemperatureCommand.encodeSnapshot(): Map<String, Any> {
    // The temperature is sent as the Celsius number itself, not mapped through getRemoteKey like
    // the other climate values.
    return mapSnapshot(
        mapOf(
            "command" to getRemoteKey(),
            "index" to rvmObjectIndex,
            "type" to "setDesiredTemperature",
            getStateRemoteKey() to newDesiredTemperatureInCelsius
        )
    )
}

internal fun ClimateFanInFurnaceCommand.encodeSnapshot(): Map<String, Any> {
    return mapSnapshot(
        mapOf(
            "command" to getRemoteKey(),
            "index" to rvmObjectIndex,
            "type" to "setFurnaceModeFanSpeed",
            getStateRemoteKey() to getRemoteKey(furnaceModeFanSpeed)
        )
    )
}

internal fun PulseCheckCommand.encodeSnapshot() : Map<String, Any> {
    // A pulse check carries only its command key, plus the timestamp that mapSnapshot adds.
    return mapSnapshot(
            mapOf(
                    "command" to getRemoteKey()
            )
    )
}
/**
 * The enum constant's ordinal is sent, so reordering that enum's constants changes the numbers
 * this encoder produces.
 */
internal fun GeneratorOverCloudCommand.encodeSnapshot() : Map<String, Any> {
    return mapSnapshot(
        mapOf(
            "command" to getRemoteKey(),
            "type" to type.ordinal
        )
    )
}

/**
 * This uses the same base fields as the solar control command but has no "type" entry, because
 * there is only one action.
 */
internal fun GoPowerClearSolarHistoryCommand.encodeSnapshot(): Map<String, Any> =
    mapSnapshot(
        mapOf(
            "command" to getRemoteKey(),
            "instanceNumber" to instanceNumber
        )
    )

/**
 * convenience function to add a server timestamp to all snapshots published
 */
private fun mapSnapshot(map: Map<String, Any>): Map<String, Any> {
    // The input is copied, so the caller's map is not changed. FieldValue.serverTimestamp() is a
    // Firestore sentinel that the server replaces with its own time on write. An existing
    // "serverTimestamp" entry would be overwritten.
    return map.toMutableMap().apply { put("serverTimestamp", FieldValue.serverTimestamp()) }
}
