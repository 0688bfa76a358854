/*
 * Turns command documents read from the cloud into domain Command objects, and maps remote string
 * keys to and from domain enums and sensor snapshots. decodeCommand is the entry point: it drops
 * commands older than the timeout, then picks a decoder by the "command" field. The climate and
 * solar-control decoders then pick again by the "type" field. Each enum lookup compares the
 * incoming string with getRemoteKey of candidate constants, so one key function defines the
 * mapping in both directions. Fields are read with hard casts, so a missing or wrongly typed field
 * throws instead of giving a default; integers are expected as Long and fractions as Double.
 */
package au.com.valnetor.rvmaster.data.remote

import au.com.valnetor.rvmaster.application.util.getCurrentMillis
import au.com.valnetor.rvmaster.data.remote.model.RemoteRvmnSensor
import au.com.valnetor.rvmaster.data.remote.model.RemoteSlotDataStatus
import au.com.valnetor.rvmaster.data.remote.model.fromSnapshot
import au.com.valnetor.rvmaster.data.remote.model.toSnapshot
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.autogen.AutoGenSmartStartStatus
import au.com.valnetor.rvmaster.domain.climate.ClimateCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateDesiredTemperatureCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateFanInFurnaceCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateFanSpeedCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateHeatSourceCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateModeCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateOnOffCommand
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.generator.GeneratorOverCloudCommand
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.FuelTankType
import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.VoltageType
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.WaterTankType
import au.com.valnetor.rvmaster.domain.levelling.LevellingType
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingError
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingStatus
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingWarning
import au.com.valnetor.rvmaster.domain.output.motors.model.MotorControlType
import au.com.valnetor.rvmaster.domain.output.motors.model.MotorState
import au.com.valnetor.rvmaster.domain.output.onoff.OnOffCommand
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimmingCommand
import au.com.valnetor.rvmaster.domain.remote.PulseCheckCommand
import au.com.valnetor.rvmaster.domain.sensor.model.PropaneSensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue
import au.com.valnetor.rvmaster.domain.sensor.model.TemperatureSensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorLocation
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerClearSolarHistoryCommand
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarControlCommand
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerChargeStatus
import au.com.valnetor.rvmaster.domain.solar.model.SolarSettingsBatteryChemistry
import au.com.valnetor.rvmaster.domain.specialcommand.SpecialCommand

import com.google.firebase.Timestamp

import timber.log.Timber

/**
 * Returns null for a null map, a stale command or an unrecognised command name; other malformed
 * fields throw from the casts here or in the family decoders. serverTimestampDelta shifts the
 * local clock onto server time before the age check, and timeoutDuration uses the same
 * milliseconds.
 */
@Suppress("CyclomaticComplexMethod")
fun decodeCommand(snapshotData: Map<String, Any>?, serverTimestampDelta: Long, timeoutDuration: Long): Command? {
    snapshotData?.let {
        // Example: a local clock of 10_000, a delta of 500 and a server timestamp of 9_000 give a
        // client time of 9_500 and an age of 500 ms, which passes a 1_000 ms timeout.
        val clientTime = getCurrentMillis() - serverTimestampDelta
        val serverTimestamp = snapshotData["serverTimestamp"] as? Timestamp
        // A missing or non-Timestamp serverTimestamp counts as time zero, so the age becomes the
        // whole client time and exceeds any ordinary timeout, which discards the command.
        val serverTimeMilliSeconds = serverTimestamp?.toDate()?.time ?: 0L
        val commandAgeMilliSeconds = clientTime - serverTimeMilliSeconds
        Timber.v("RVM_CLOUD_COMM Received command that is $commandAgeMilliSeconds" + "ms old")
        // The comparison is strict, so a command exactly timeoutDuration old is still decoded. A
        // negative age, where the server time is ahead of the adjusted client clock, also passes.
        if (commandAgeMilliSeconds > timeoutDuration) {
            return null
        }
        // Hard cast: a missing or non-string command name throws instead of reaching the else
        // branch below.
        val command = snapshotData["command"] as String
        return when (command) {
            "OnOffCommand" -> decodeOnOffCommand(snapshotData)
            "DimmingCommand" -> decodeDimmingCommand(snapshotData)
            "SpecialCommand" -> decodeSpecialCommand(snapshotData)
            "ClimateCommand" -> decodeClimateCommand(snapshotData)
            "GeneratorCommand" -> decodeGeneratorCommand(snapshotData)
            "ClearSolarHistoryCommand" -> decodeGoPowerClearSolarHistoryCommand(snapshotData)
            "SolarControlCommand" -> decodeGoPowerSolarControlCommand(snapshotData)
            "PulseCheckCommand" -> PulseCheckCommand()
            else -> {
                // Unknown command names are logged and dropped, while unknown type values inside
                // the family decoders throw.
                Timber.w("Illegal Command type string: ${snapshotData["command"]}")
                null
            }
        }
    }
    // The returns inside let leave decodeCommand itself, because let is inline, so this line is
    // reached only when snapshotData is null.
    return null
}

/**
 * Both index and toOn are required; a missing or wrongly typed value throws from the cast.
 */
fun decodeOnOffCommand(data: Map<String, Any>): OnOffCommand {
    val index = getIndex(data)
    val toOn = data["toOn"] as Boolean
    return OnOffCommand(index, toOn)
}

fun decodeDimmingCommand(data: Map<String, Any>): DimmingCommand {
    val index = getIndex(data)
    // The remote percentage is a fraction that is scaled by 100 and truncated toward zero, so 0.5
    // becomes 50 and 0.255 becomes 25. A whole number delivered as Long fails the Double cast.
    val percentage = ((data["percentage"] as Double) * 100).toInt()
    return DimmingCommand(index, percentage)
}

/**
 * Maps each remote special-command name to the integer code passed to SpecialCommand. The codes
 * are not contiguous, and any other name throws IllegalArgumentException.
 */
fun decodeSpecialCommand(data: Map<String, Any>): SpecialCommand {
    val type = when (getType(data)) {
        "lineWaterHeatersOn" -> 3
        "lineWaterHeatersOff" -> 4
        "interiorLightsOn" -> 5
        "interiorLightsOff" -> 6
        "autoGenOn" -> 7
        "autoGenOff" -> 10
        else -> throw IllegalArgumentException("Illegal SpecialCommand remote type: ${getType(data)}")
    }
    return SpecialCommand(type)
}

/**
 * Reads the zone index once, then picks the sub-decoder by type. Every sub-decoder receives the
 * same index and reads its own field from data.
 */
fun decodeClimateCommand(data: Map<String, Any>): ClimateCommand {
    val index = getIndex(data)
    return when (getType(data)) {
        "setDesiredTemperature" -> decodeClimateDesiredTemperatureCommand(index, data)
        "setOnOff" -> decodeClimateOnOffCommand(index, data)
        "setMode" -> decodeClimateModeCommand(index, data)
        "setFanSpeed" -> decodeClimateFanSpeedCommand(index, data)
        "setHeatSource" -> decodeClimateHeatSourceCommand(index, data)
        "setFurnaceModeFanSpeed" -> decodeClimateFurnaceSpeedCommand(index, data)
        else -> throw IllegalArgumentException("Illegal ClimateCommand remote type ${getType(data)}")
    }
}

fun decodeClimateOnOffCommand(index: Int, data: Map<String, Any>): ClimateOnOffCommand {
    val toOn = data["toOn"] as Boolean
    return ClimateOnOffCommand(toOn, index)
}

fun decodeClimateModeCommand(index: Int, data: Map<String, Any>): ClimateModeCommand {
    val climateModeType = data["mode"] as String
    return ClimateModeCommand(getDomainMode(climateModeType), index)
}

/**
 * Tests the remote mode string against the key of each supported mode in order. Only COOL, FAN,
 * HEAT and COOL_AUTO are accepted, and any other string throws.
 */
fun getDomainMode(climateModeType: String): ClimateZoneState.Mode {
    return when (climateModeType) {
        getRemoteKey(ClimateZoneState.Mode.COOL) -> ClimateZoneState.Mode.COOL
        getRemoteKey(ClimateZoneState.Mode.FAN) -> ClimateZoneState.Mode.FAN
        getRemoteKey(ClimateZoneState.Mode.HEAT) -> ClimateZoneState.Mode.HEAT
        getRemoteKey(ClimateZoneState.Mode.COOL_AUTO) -> ClimateZoneState.Mode.COOL_AUTO
        else -> throw IllegalArgumentException("Illegal Climate Mode type string: $climateModeType")
    }
}

fun decodeClimateFanSpeedCommand(index: Int, data: Map<String, Any>): ClimateFanSpeedCommand {
    val climateFanSpeedType = data["fanSpeed"] as String
    val speed = getDomainFanSpeed(climateFanSpeedType)
    return ClimateFanSpeedCommand(speed, index)
}

fun decodeClimateFurnaceSpeedCommand(index: Int, data: Map<String, Any>): ClimateFanInFurnaceCommand {
    val climateFurnaceModeSpeedType = data["furnaceModeFanSpeed"] as String
    val speed = getDomainFurnaceFanSpeed(climateFurnaceModeSpeedType)
    // Unlike the other climate commands built here, this constructor takes the index first and the
    // value second.
    return ClimateFanInFurnaceCommand(index, speed)
}

/**
 * Only the LOW and HIGH keys are mapped; any other fan speed string throws.
 */
fun getDomainFanSpeed(climateFanSpeedType: String): ClimateZoneState.FanSpeed {
    return when (climateFanSpeedType) {
        getRemoteKey(ClimateZoneState.FanSpeed.LOW) -> ClimateZoneState.FanSpeed.LOW
        getRemoteKey(ClimateZoneState.FanSpeed.HIGH) -> ClimateZoneState.FanSpeed.HIGH
        else -> throw IllegalArgumentException("Illegal Climate Fan Speed type string: $climateFanSpeedType")
    }
}

/**
 * Only the OFF and LOW keys are accepted for the furnace-mode fan speed; other strings throw.
 */
fun getDomainFurnaceFanSpeed(climateFanSpeedType: String): ClimateZoneState.FurnaceModeFanSpeed {
    return when (climateFanSpeedType) {
        getRemoteKey(ClimateZoneState.FurnaceModeFanSpeed.OFF) -> ClimateZoneState.FurnaceModeFanSpeed.OFF
        getRemoteKey(ClimateZoneState.FurnaceModeFanSpeed.LOW) -> ClimateZoneState.FurnaceModeFanSpeed.LOW
        else -> throw IllegalArgumentException("Illegal Climate Furnace Fan Speed type string: $climateFanSpeedType")
    }
}

fun decodeClimateHeatSourceCommand(index: Int, data: Map<String, Any>): ClimateHeatSourceCommand {
    val climateHeatSourceType = data["heatSource"] as String
    val heatSource = getHeatSource(climateHeatSourceType)
    return ClimateHeatSourceCommand(heatSource, index)
}

/**
 * Accepts the FURNACE, HEAT_PUMP or BOTH key and throws on any other string.
 */
fun getHeatSource(climateHeatSourceType: String): ClimateZoneState.HeatSource {
    return when (climateHeatSourceType) {
        getRemoteKey(ClimateZoneState.HeatSource.FURNACE) -> ClimateZoneState.HeatSource.FURNACE
        getRemoteKey(ClimateZoneState.HeatSource.HEAT_PUMP) -> ClimateZoneState.HeatSource.HEAT_PUMP
        getRemoteKey(ClimateZoneState.HeatSource.BOTH) -> ClimateZoneState.HeatSource.BOTH
        else -> throw IllegalArgumentException("Illegal Climate Heat Source type string: $climateHeatSourceType")
    }
}

/**
 * Matches the string against the fresh, grey and black water tank keys; an unknown string throws
 * IllegalArgumentException.
 */
fun getWaterTankType(climateHeatSourceType: String): WaterTankType {
    return when (climateHeatSourceType) {
        getRemoteKey(WaterTankType.FRESH_WATER_TANK) -> WaterTankType.FRESH_WATER_TANK
        getRemoteKey(WaterTankType.GREY_WATER_TANK) -> WaterTankType.GREY_WATER_TANK
        getRemoteKey(WaterTankType.BLACK_WATER_TANK) -> WaterTankType.BLACK_WATER_TANK
        else -> throw IllegalArgumentException("Illegal Climate Heat Source type string: $climateHeatSourceType")
    }
}

/**
 * This lookup, like the propane and temperature location lookups below, returns null for an
 * unknown key instead of throwing, so the caller decides how to handle it.
 */
fun getTireSensorLocation(location: String): TireSensorLocation? {
    return when (location) {
        getRemoteKey(TireSensorLocation.FRONT_LEFT) -> TireSensorLocation.FRONT_LEFT
        getRemoteKey(TireSensorLocation.FRONT_RIGHT) -> TireSensorLocation.FRONT_RIGHT
        getRemoteKey(TireSensorLocation.MIDDLE_LEFT) -> TireSensorLocation.MIDDLE_LEFT
        getRemoteKey(TireSensorLocation.MIDDLE_RIGHT) -> TireSensorLocation.MIDDLE_RIGHT
        getRemoteKey(TireSensorLocation.REAR_LEFT) -> TireSensorLocation.REAR_LEFT
        getRemoteKey(TireSensorLocation.REAR_RIGHT) -> TireSensorLocation.REAR_RIGHT
        else -> null
    }
}

fun getPropaneSensorLocation(location: String): PropaneSensorLocation? {
    return when (location) {
        getRemoteKey(PropaneSensorLocation.BOTTLE_0) -> PropaneSensorLocation.BOTTLE_0
        getRemoteKey(PropaneSensorLocation.BOTTLE_1) -> PropaneSensorLocation.BOTTLE_1
        getRemoteKey(PropaneSensorLocation.BOTTLE_2) -> PropaneSensorLocation.BOTTLE_2
        else -> null
    }
}

fun getTemperatureSensorLocation(location: String): TemperatureSensorLocation? {
    return when (location) {
        getRemoteKey(TemperatureSensorLocation.REFRIGERATOR) -> TemperatureSensorLocation.REFRIGERATOR
        getRemoteKey(TemperatureSensorLocation.ATTIC) -> TemperatureSensorLocation.ATTIC
        getRemoteKey(TemperatureSensorLocation.FREEZER) -> TemperatureSensorLocation.FREEZER
        getRemoteKey(TemperatureSensorLocation.OUTSIDE_REFRIGERATOR) -> TemperatureSensorLocation.OUTSIDE_REFRIGERATOR
        getRemoteKey(TemperatureSensorLocation.EXTERIOR) -> TemperatureSensorLocation.EXTERIOR
        getRemoteKey(TemperatureSensorLocation.ENCLOSED_UNDERBELLY_REAR) -> TemperatureSensorLocation.ENCLOSED_UNDERBELLY_REAR
        getRemoteKey(TemperatureSensorLocation.TEMPERATURE_1) -> TemperatureSensorLocation.TEMPERATURE_1
        getRemoteKey(TemperatureSensorLocation.TEMPERATURE_2) -> TemperatureSensorLocation.TEMPERATURE_2
        getRemoteKey(TemperatureSensorLocation.TEMPERATURE_3) -> TemperatureSensorLocation.TEMPERATURE_3
        getRemoteKey(TemperatureSensorLocation.TEMPERATURE_4) -> TemperatureSensorLocation.TEMPERATURE_4
        else -> null
    }
}

/**
 * Pairing slots are reported as EMPTY, so the remote side sees only three states. The when has no
 * else, so it must cover every SensorSlotValue subtype and will not compile until a new subtype is
 * mapped.
 */
fun getRemoteSlotDataStatus(sensorSlotValue: SensorSlotValue): RemoteSlotDataStatus {
    return when (sensorSlotValue) {
        is SensorSlotValue.Empty, is SensorSlotValue.Pairing -> RemoteSlotDataStatus.EMPTY
        is SensorSlotValue.Assigned -> RemoteSlotDataStatus.ASSIGNED
        is SensorSlotValue.Unknown -> RemoteSlotDataStatus.UNKNOWN
    }
}

/**
 * Builds the remote form of an assigned slot's sensor. Empty, pairing and unknown slots give null,
 * as do assigned sensors of any type other than tire, propane or temperature. Each branch casts
 * the generic sensor and its location to the concrete classes implied by the type field, so a
 * sensor whose type and class disagree throws ClassCastException.
 */
fun getRemoteSensorData(sensorSlotValue: SensorSlotValue, temperatureScale: TemperatureScale): RemoteRvmnSensor? {
    return when (sensorSlotValue) {
        is SensorSlotValue.Assigned -> {
            val sensorSlotValueAssignedSensor = sensorSlotValue.sensor
            when (sensorSlotValueAssignedSensor.type) {
                RvmnSensor.SensorType.TIRE_SENSOR -> {
                    RemoteRvmnSensor.RemoteTireSensor(
                            location = getRemoteKey(sensorSlotValueAssignedSensor.location as TireSensorLocation),
                            dataInvalid = (sensorSlotValueAssignedSensor as RvmnSensor.TireSensor).isDataInvalid,
                            data = sensorSlotValueAssignedSensor.data.toSnapshot()
                    )
                }
                RvmnSensor.SensorType.PROPANE_SENSOR -> {
                    val propaneSensorLocation = sensorSlotValueAssignedSensor.location as PropaneSensorLocation
                    // locationV1 keeps the location only when its id is 1 or less; any higher id
                    // is replaced there by BOTTLE_0. The location field always carries the real
                    // value.
                    val locationToUse = when (propaneSensorLocation.id <= 1) {
                        true -> propaneSensorLocation
                        false -> PropaneSensorLocation.BOTTLE_0
                    }

                    val propaneSensor = sensorSlotValueAssignedSensor as RvmnSensor.PropaneSensor
                    RemoteRvmnSensor.RemotePropaneSensor(
                            locationV1 = getRemoteKey(locationToUse),
                            location = getRemoteKey(propaneSensorLocation),
                            dataInvalid = propaneSensor.isDataInvalid,
                            data = propaneSensor.data.toSnapshot()
                    )
                }
                RvmnSensor.SensorType.TEMPERATURE_SENSOR -> {
                    // Only temperature data is converted using the caller's scale; the tire and
                    // propane snapshots do not use temperatureScale.
                    val temperatureSensor = sensorSlotValueAssignedSensor as RvmnSensor.TemperatureSensor
                    RemoteRvmnSensor.RemoteTemperatureSensor(
                            location = getRemoteKey(sensorSlotValueAssignedSensor.location as TemperatureSensorLocation),
                            dataInvalid = temperatureSensor.isDataInvalid,
                            data = temperatureSensor.data.toSnapshot(temperatureScale),
                            macAddress = temperatureSensor.macAddress
                    )
                }
                else -> null
            }
        }
        is SensorSlotValue.Empty, is SensorSlotValue.Pairing, is SensorSlotValue.Unknown -> null
    }
}

/**
 * Scans every LevellingError constant and returns the first whose remote key equals the string, or
 * null when none does. New constants are therefore matched without editing this function.
 */
fun getLevellingError(error: String): LevellingError? {
    for (e in LevellingError.values()) {
        if (getRemoteKey(e) == error) {
            return e
        }
    }
    return null
}

/**
 * Only the excessive-slope final warning key is recognised; every other string throws.
 */
fun getLevellingWarning(warning: String): LevellingWarning {
    return when (warning) {
        getRemoteKey(LevellingWarning.EXCESSIVE_SLOPE_FINAL_WARNING) -> LevellingWarning.EXCESSIVE_SLOPE_FINAL_WARNING
        else -> throw IllegalArgumentException("Illegal LevellingWarning string: $warning")
    }
}

/**
 * Unknown status strings throw, while the remote key of UNKNOWN maps to LevellingStatus.UNKNOWN
 * like any other listed status.
 */
fun getLevellingStatus(status: String): LevellingStatus {
    return when (status) {
        getRemoteKey(LevellingStatus.INACTIVE) -> LevellingStatus.INACTIVE
        getRemoteKey(LevellingStatus.ALL_RETRACT_IN_PROGRESS) -> LevellingStatus.ALL_RETRACT_IN_PROGRESS
        getRemoteKey(LevellingStatus.AUTO_LEVEL_IN_PROGRESS) -> LevellingStatus.AUTO_LEVEL_IN_PROGRESS
        getRemoteKey(LevellingStatus.AUTO_HITCH_HEIGHT) -> LevellingStatus.AUTO_HITCH_HEIGHT
        getRemoteKey(LevellingStatus.CALIBRATION_ACTIVE) -> LevellingStatus.CALIBRATION_ACTIVE
        getRemoteKey(LevellingStatus.INDIVIDUAL_CONTROL_IN_USE) -> LevellingStatus.INDIVIDUAL_CONTROL_IN_USE
        getRemoteKey(LevellingStatus.STANDARD_CONTROL_IN_USE) -> LevellingStatus.STANDARD_CONTROL_IN_USE
        getRemoteKey(LevellingStatus.JACKS_MOVING) -> LevellingStatus.JACKS_MOVING
        getRemoteKey(LevellingStatus.ERROR) -> LevellingStatus.ERROR
        getRemoteKey(LevellingStatus.UNKNOWN) -> LevellingStatus.UNKNOWN
        else -> throw IllegalArgumentException("Illegal LevellingStatus string: $status")
    }
}

/**
 * Accepts only the six-point and four-point keys; any other string throws.
 */
fun getLevellingType(type: String): LevellingType {
    return when (type) {
        getRemoteKey(LevellingType.SIX_POINT) -> LevellingType.SIX_POINT
        getRemoteKey(LevellingType.FOUR_POINT) -> LevellingType.FOUR_POINT
        else -> throw IllegalArgumentException("Illegal LevellingType string: $type")
    }
}

/**
 * Unlike most lookups here, an unrecognised status is logged and treated as IDLE instead of
 * throwing.
 */
fun getAutoGenStatus(status: String): AutoGenSmartStartStatus {
    return when (status) {
        getRemoteKey(AutoGenSmartStartStatus.IDLE) -> AutoGenSmartStartStatus.IDLE
        getRemoteKey(AutoGenSmartStartStatus.STARTING) -> AutoGenSmartStartStatus.STARTING
        getRemoteKey(AutoGenSmartStartStatus.STOPPING) -> AutoGenSmartStartStatus.STOPPING
        else -> {
            Timber.w("Illegal Autogen Status type string: $status")
            AutoGenSmartStartStatus.IDLE
        }
    }
}

/**
 * A null argument maps to OFF, while an unrecognised non-null string throws.
 */
fun getMotorState(motorStateType: String?): MotorState {
    return when (motorStateType) {
        getRemoteKey(MotorState.EXTEND) -> MotorState.EXTEND
        getRemoteKey(MotorState.RETRACT) -> MotorState.RETRACT
        getRemoteKey(MotorState.OFF) -> MotorState.OFF
        getRemoteKey(MotorState.INVALID) -> MotorState.INVALID
        null -> MotorState.OFF
        else -> throw IllegalArgumentException("Illegal motor state string: $motorStateType")
    }
}

/**
 * The remote value must be a Double, which is narrowed to Float. A whole number delivered as Long
 * fails the cast and throws.
 */
fun decodeClimateDesiredTemperatureCommand(index: Int, data: Map<String, Any>): ClimateDesiredTemperatureCommand {
    val desiredTemperature = (data["desiredTemperature"] as Double).toFloat()
    return ClimateDesiredTemperatureCommand(desiredTemperature, index)
}

/**
 * Only the propane and gas fuel tank keys are accepted; other strings throw.
 */
fun getFuelTankType(fuelTankType: String): FuelTankType {
    return when (fuelTankType) {
        getRemoteKey(FuelTankType.PROPANE_FUEL_TANK) -> FuelTankType.PROPANE_FUEL_TANK
        getRemoteKey(FuelTankType.GAS_FUEL_TANK) -> FuelTankType.GAS_FUEL_TANK
        else -> throw IllegalArgumentException("Illegal fuel tank type string: $fuelTankType")
    }
}

/**
 * Each supported motor kind is matched by its own key. A MotorControlType constant without a
 * branch here makes its key throw.
 */
fun getMotorControlType(motorControlType: String): MotorControlType {
    return when (motorControlType) {
        getRemoteKey(MotorControlType.SLIDE) -> MotorControlType.SLIDE
        getRemoteKey(MotorControlType.AWNING) -> MotorControlType.AWNING
        getRemoteKey(MotorControlType.JACK) -> MotorControlType.JACK
        getRemoteKey(MotorControlType.BEDLIFT) -> MotorControlType.BEDLIFT
        getRemoteKey(MotorControlType.TAILGATE) -> MotorControlType.TAILGATE
        getRemoteKey(MotorControlType.KITCHEN_VENT) -> MotorControlType.KITCHEN_VENT
        getRemoteKey(MotorControlType.TV_LIFT) -> MotorControlType.TV_LIFT
        getRemoteKey(MotorControlType.LANDING_LEGS) -> MotorControlType.LANDING_LEGS
        else -> throw IllegalArgumentException("Illegal motor control type string: $motorControlType")
    }
}

/**
 * Accepts the chassis battery, coach battery and system keys; other strings throw.
 */
fun getVoltageType(voltageType: String): VoltageType {
    return when (voltageType) {
        getRemoteKey(VoltageType.CHASSIS_BATTERY) -> VoltageType.CHASSIS_BATTERY
        getRemoteKey(VoltageType.COACH_BATTERY) -> VoltageType.COACH_BATTERY
        getRemoteKey(VoltageType.SYSTEM) -> VoltageType.SYSTEM
        else -> throw IllegalArgumentException("Illegal voltage type string: $voltageType")
    }
}

fun decodeGeneratorCommand(data: Map<String, Any>): GeneratorOverCloudCommand {
    // The remote type is treated as an index into the declared constants: 0 selects the first and
    // 1 the second. A number outside the range throws ArrayIndexOutOfBoundsException, and
    // reordering the constants changes what stored numbers mean.
    val type = GeneratorOverCloudCommand.GeneratorOverCloudType.values()[(data["type"] as Long).toInt()]
    return GeneratorOverCloudCommand(type)
}

fun decodeGoPowerClearSolarHistoryCommand(data: Map<String, Any>): GoPowerClearSolarHistoryCommand {
    // instanceNumber is set on the new command inside apply. A missing or non-Long field throws
    // before the command is returned.
    return GoPowerClearSolarHistoryCommand().apply {
        instanceNumber = (data["instanceNumber"] as Long).toInt()
    }
}

/**
 * Builds the type-specific command first and then sets the shared instanceNumber on it, so each
 * sub-decoder reads only its own field.
 */
fun decodeGoPowerSolarControlCommand(data: Map<String, Any>): GoPowerSolarControlCommand {
    val type = getType(data)
    val command = when (type) {
        "setBatteryChemistry" -> decodeGoPowerBatteryChemistryCommand(data)
        "setChargeStatus" -> decodeGoPowerChargeStatusCommand(data)
        "setMaxChargingCurrent" -> decodeGoPowerMaxChargingCurrentCommand(data)
        "setBankSize" -> decodeGoPowerBankSizeCommand(data)
        "setBatterySensorPresent" -> decodeGoPowerBatterySensorPresentCommand(data)
        "setEnableControllerOnStartup" -> decodeGoPowerEnableControllerOnStartupCommand(data)
        else -> throw IllegalArgumentException("Illegal solar controller command type: ${getType(data)}")
    }
    // Every branch above yields a subtype of the solar control command that exposes
    // instanceNumber, so this single assignment covers all of them.
    command.instanceNumber = (data["instanceNumber"] as Long).toInt()
    return command
}

/**
 * Converts the string representation of the charge status to the charge status for the domain
 */
fun decodeGoPowerChargeStatusCommand(data: Map<String, Any>): GoPowerSolarControlCommand.ChargeStatus {
    // INVALID has its own remote key and is accepted like ENABLE and DISABLE; only strings that
    // match none of the three throw.
    val status = when (val chargeStatus = data["chargeStatus"] as String) {
        getRemoteKey(SolarControllerChargeStatus.ENABLE) -> SolarControllerChargeStatus.ENABLE
        getRemoteKey(SolarControllerChargeStatus.DISABLE) -> SolarControllerChargeStatus.DISABLE
        getRemoteKey(SolarControllerChargeStatus.INVALID)-> SolarControllerChargeStatus.INVALID
        else -> throw IllegalArgumentException("Illegal solar controller charge status string: $chargeStatus")
    }
    return GoPowerSolarControlCommand.ChargeStatus(status)
}

fun decodeGoPowerEnableControllerOnStartupCommand(data: Map<String, Any>): GoPowerSolarControlCommand.EnableControllerOnStartup {
    val enable = data["enableControllerOnStartup"] as Boolean
    return GoPowerSolarControlCommand.EnableControllerOnStartup(enable)
}

fun decodeGoPowerBankSizeCommand(data: Map<String, Any>): GoPowerSolarControlCommand.BankSize {
    // The Long is narrowed to Int and then to UShort, which keeps the low 16 bits: 300 stays 300,
    // but 70000 becomes 4464.
    val bankSize = (data["bankSize"] as Long).toInt().toUShort()
    return GoPowerSolarControlCommand.BankSize(bankSize)
}

fun decodeGoPowerMaxChargingCurrentCommand(data: Map<String, Any>): GoPowerSolarControlCommand.MaxChargingCurrent {
    // Narrowing to Byte keeps the low 8 bits as a signed value, so 100 stays 100 while 200 becomes
    // -56.
    val maxChargingCurrent = (data["maxChargingCurrent"] as Long).toInt().toByte()
    return GoPowerSolarControlCommand.MaxChargingCurrent(maxChargingCurrent)
}

fun decodeGoPowerBatterySensorPresentCommand(data: Map<String, Any>): GoPowerSolarControlCommand.BatterySensorPresent {
    val present = data["batterySensorPresent"] as Boolean
    return GoPowerSolarControlCommand.BatterySensorPresent(present)
}

fun decodeGoPowerBatteryChemistryCommand(data: Map<String, Any>): GoPowerSolarControlCommand.BatteryChemistry {
    val chemistryStr: String = data["batteryChemistry"] as String
    // The chemistry is converted by the fromSnapshot extension from the remote model package, not
    // by a getRemoteKey comparison like the other enums here.
    val chemistry = SolarSettingsBatteryChemistry.fromSnapshot(chemistryStr)

    return GoPowerSolarControlCommand.BatteryChemistry(chemistry)
}

/**
 * Numeric fields are expected as Long, so the index is cast to Long and narrowed to Int. A missing
 * index or a Double value throws.
 */
private fun getIndex(data: Map<String, Any>): Int {
    return (data["index"] as Long).toInt()
}

/**
 * Shared by the special, climate and solar decoders. The generator decoder reads the same "type"
 * key, but as a Long index.
 */
private fun getType(data: Map<String, Any>): String {
    return data["type"] as String
}
