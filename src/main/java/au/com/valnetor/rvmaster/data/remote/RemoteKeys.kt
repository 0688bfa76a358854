/*
 * Defines the fixed strings used when commands and device state are written to or read from the
 * remote side, and the functions that turn domain objects into those strings. The `const` values
 * are field names and enum values. `appCloudId` picks an identifier from the build flavor.
 * `Command.getRemoteKey` names a command's category, `ClimateCommand.getStateRemoteKey` names the
 * field that carries a climate value, and `SpecialCommand.getRemoteType` maps a numeric index to a
 * type name. The enum mappers are exhaustive `when` expressions with no `else`, so adding a
 * constant to one of those enums stops compilation until a string is chosen here.
 */
package au.com.valnetor.rvmaster.data.remote

import au.com.valnetor.rvmaster.application.util.isJaycoFlavor
import au.com.valnetor.rvmaster.application.util.isTmcFlavor
import au.com.valnetor.rvmaster.data.remote.exception.RemoteKeyException
import au.com.valnetor.rvmaster.data.remote.model.RemoteIoVersion
import au.com.valnetor.rvmaster.data.remote.model.RemoteSlotDataStatus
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
import au.com.valnetor.rvmaster.domain.generator.GeneratorOverCloudCommand
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.FuelTankType
import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.VoltageType
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.WaterTankType
import au.com.valnetor.rvmaster.domain.inverter.model.InverterState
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
import au.com.valnetor.rvmaster.domain.sensor.model.TemperatureSensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorLocation
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerClearSolarHistoryCommand
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarControlCommand
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerChargeStatus
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerCommunicationStatus
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerFaultCondition
import au.com.valnetor.rvmaster.domain.solar.model.SolarSettingsBatteryChemistry
import au.com.valnetor.rvmaster.domain.solar.model.SolarSettingsOperatingState
import au.com.valnetor.rvmaster.domain.specialcommand.SpecialCommand

/**
 * Every value below is matched as an exact string by the other end, so editing one changes what is
 * written and what can be read back. Several values are shared on purpose or by coincidence (e.g.
 * "toOn", "invalid", "enable", "disable"), so search by value as well as by name before changing
 * one.
 */
const val SERVER_TIMESTAMP = "serverTimestamp"
/**
 * Generic field names for a command entry: the command category goes under "command" and the
 * operation or variant under "type".
 */
const val COMMAND_REMOTE_KEY = "command"
const val COMMAND_TYPE_REMOTE_KEY = "type"
const val ON_OFF_COMMAND_REMOTE_KEY = "OnOffCommand"
/**
 * Same string as CLIMATE_ON_OFF_COMMAND_STATE_REMOTE_KEY, so plain on/off and climate on/off
 * commands carry their target state in a field with the same name.
 */
const val ON_OFF_COMMAND_STATE_REMOTE_KEY = "toOn"
const val CLIMATE_COMMAND_REMOTE_KEY = "ClimateCommand"
const val CLIMATE_ON_OFF_COMMAND_STATE_REMOTE_KEY = "toOn"
/**
 * Climate keys come in pairs: the *_STATE_* key names the field holding the value and the *_TYPE_*
 * key names the operation. In this file, getStateRemoteKey returns only the state half.
 */
const val CLIMATE_ON_OFF_COMMAND_TYPE_REMOTE_KEY = "setOnOff"
const val CLIMATE_MODE_COMMAND_STATE_REMOTE_KEY = "mode"
const val CLIMATE_MODE_COMMAND_TYPE_REMOTE_KEY = "setMode"
const val CLIMATE_FAN_SPEED_COMMAND_STATE_REMOTE_KEY = "fanSpeed"
const val CLIMATE_FAN_SPEED_COMMAND_TYPE_REMOTE_KEY = "setFanSpeed"
const val CLIMATE_HEAT_SOURCE_COMMAND_STATE_REMOTE_KEY = "heatSource"
const val CLIMATE_HEAT_SOURCE_COMMAND_TYPE_REMOTE_KEY = "setHeatSource"
const val CLIMATE_DESIRED_TEMPERATURE_COMMAND_STATE_REMOTE_KEY = "desiredTemperature"
const val CLIMATE_DESIRED_TEMPERATURE_COMMAND_TYPE_REMOTE_KEY = "setDesiredTemperature"
const val CLIMATE_FURNACE_FAN_SPEED_COMMAND_STATE_REMOTE_KEY = "furnaceModeFanSpeed"
const val CLIMATE_FURNACE_FAN_SPEED_COMMAND_TYPE_REMOTE_KEY = "setFurnaceModeFanSpeed"
const val DIMMING_COMMAND_REMOTE_KEY = "DimmingCommand"
const val DIMMING_COMMAND_STATE_REMOTE_KEY = "percentage"
/**
 * Field name for a command's numeric index.
 */
const val COMMAND_INDEX_REMOTE_KEY = "index"
const val SPECIAL_COMMAND_REMOTE_KEY = "SpecialCommand"
/**
 * Type names for SpecialCommand, chosen by getRemoteType from commandIndex rather than from the
 * class.
 */
const val SPECIAL_COMMAND_LINE_WATER_HEATERS_ON_TYPE_REMOTE_KEY = "lineWaterHeatersOn"
const val SPECIAL_COMMAND_LINE_WATER_HEATERS_OFF_TYPE_REMOTE_KEY = "lineWaterHeatersOff"
const val SPECIAL_COMMAND_INTERIOR_LIGHTS_ON_TYPE_REMOTE_KEY = "interiorLightsOn"
const val SPECIAL_COMMAND_INTERIOR_LIGHTS_OFF_TYPE_REMOTE_KEY = "interiorLightsOff"
const val SPECIAL_COMMAND_AUTO_GEN_ON_TYPE_REMOTE_KEY = "autoGenOn"
const val SPECIAL_COMMAND_AUTO_GEN_OFF_TYPE_REMOTE_KEY = "autoGenOff"
const val PULSE_CHECK_COMMAND_REMOTE_KEY = "PulseCheckCommand"
const val GENERATOR_COMMAND_REMOTE_KEY = "GeneratorCommand"
const val CLEAR_SOLAR_HISTORY_COMMAND_REMOTE_KEY = "ClearSolarHistoryCommand"
const val SOLAR_CONTROL_COMMAND_REMOTE_KEY = "SolarControlCommand"
/**
 * Solar controller settings use the same state/type pairing as the climate keys; the state key
 * names the value field and the type key names the setter operation.
 */
const val SOLAR_CONTROLLER_MAX_CHARGING_CURRENT_COMMAND_STATE_KEY = "maxChargingCurrent"
const val SOLAR_CONTROLLER_MAX_CHARGING_CURRENT_COMMAND_TYPE_KEY = "setMaxChargingCurrent"
const val SOLAR_CONTROLLER_BANK_SIZE_COMMAND_STATE_KEY = "bankSize"
const val SOLAR_CONTROLLER_BANK_SIZE_COMMAND_TYPE_KEY = "setBankSize"
const val SOLAR_CONTROLLER_BATTERY_CHEMISTRY_COMMAND_STATE_KEY = "batteryChemistry"
const val SOLAR_CONTROLLER_BATTERY_CHEMISTRY_COMMAND_TYPE_KEY = "setBatteryChemistry"
const val SOLAR_CONTROLLER_ENABLE_CONTROLLER_ON_STARTUP_COMMAND_STATE_KEY = "enableControllerOnStartup"
const val SOLAR_CONTROLLER_ENABLE_CONTROLLER_ON_STARTUP_COMMAND_TYPE_KEY = "setEnableControllerOnStartup"
const val SOLAR_CONTROLLER_BATTERY_SENSOR_PRESENT_COMMAND_STATE_KEY = "batterySensorPresent"
const val SOLAR_CONTROLLER_BATTERY_SENSOR_PRESENT_COMMAND_TYPE_KEY = "setBatterySensorPresent"
const val SOLAR_CONTROLLER_CHARGE_STATUS_COMMAND_STATE_KEY = "chargeStatus"
const val SOLAR_CONTROLLER_CHARGE_STATUS_COMMAND_TYPE_KEY = "setChargeStatus"
/**
 * Charge status values; getRemoteKey(SolarControllerChargeStatus) returns these. The same three
 * strings reappear as the power-up state values further down.
 */
const val SOLAR_CHARGE_STATUS_ENABLE_KEY = "enable"
const val SOLAR_CHARGE_STATUS_DISABLE_KEY = "disable"
const val SOLAR_CHARGE_STATUS_INVALID_KEY = "invalid"
/**
 * Battery chemistry values returned by getRemoteKey(SolarSettingsBatteryChemistry); "invalid"
 * stands for the INVALID constant, not for a missing value.
 */
const val BATTERY_CHEMISTRY_AGM_KEY = "agm"
const val BATTERY_CHEMISTRY_GEL_KEY = "gel"
const val BATTERY_CHEMISTRY_FLOODED_KEY = "flooded"
const val BATTERY_CHEMISTRY_LIFEPO4_KEY = "lifepo4"
const val BATTERY_CHEMISTRY_INVALID_KEY = "invalid"
/**
 * Operating state values returned by getRemoteKey(SolarSettingsOperatingState); "disable" is the
 * same string as SOLAR_CHARGE_STATUS_DISABLE_KEY.
 */
const val SOLAR_OPERATING_STATE_DISABLE_KEY = "disable"
const val SOLAR_OPERATING_STATE_DO_NOT_CHARGE_KEY = "doNotCharge"
const val SOLAR_OPERATING_STATE_BULK_KEY = "bulk"
const val SOLAR_OPERATING_STATE_ABSORPTION_KEY = "absorption"
const val SOLAR_OPERATING_STATE_EQUALISE_KEY = "equalise"
const val SOLAR_OPERATING_STATE_FLOAT_KEY = "float"
const val SOLAR_OPERATING_STATE_INVALID_KEY = "invalid"
/**
 * Fault condition strings returned by getRemoteType(SolarControllerFaultCondition), one per enum
 * constant.
 */
const val SOLAR_ARRAY_OVER_VOLTAGE_KEY = "solarArrayOverVoltage"
const val SOLAR_ARRAY_REVERSE_POLARITY_KEY = "solarArrayReversePolarity"
const val BATTERY_OVER_VOLTAGE_KEY = "batteryOverVoltage"
const val BATTERY_UNDER_VOLTAGE_KEY = "batteryUnderVoltage"
const val BATTERY_OVER_TEMPERATURE_KEY = "batteryOverTemperature"
const val BATTERY_UNDER_TEMPERATURE_KEY = "batteryUnderTemperature"
const val SOLAR_CONTROLLER_OVER_TEMPERATURE_KEY = "solarControllerOverTemperature"
const val BATTERY_REVERSE_POLARITY_KEY = "batteryReversePolarity"
const val BATTERY_OVER_CURRENT_KEY = "batteryOverCurrent"
/**
 * Communication status strings returned by getRemoteType(SolarControllerCommunicationStatus).
 */
const val OPERATIONAL_KEY = "operational"
const val PARTIAL_COMMS_LOSS_KEY = "partialCommsLoss"
const val COMPLETE_COMMS_LOSS_KEY = "completeCommsLoss"
const val VEHICLE_CONFIGURATION_KEY = "configuration"
/**
 * Inverter state strings returned by getRemoteKey(InverterState); note the camel case in
 * "acPassthrough" and "notConnected", which differs from the enum constant names.
 */
const val INVERTER_STATE_DISABLED_KEY = "disabled"
const val INVERTER_STATE_INVERTING_KEY = "inverting"
const val INVERTER_STATE_AC_PASS_THROUGH_KEY = "acPassthrough"
const val INVERTER_STATE_STARTING_KEY = "starting"
const val INVERTER_STATE_STOPPING_KEY = "stopping"
const val INVERTER_STATE_NOT_CONNECTED_KEY = "notConnected"
const val INVERTER_STATE_INVALID_KEY = "invalid"
const val GO_POWER_INSTANCE_NUMBER_REMOTE_KEY = "instanceNumber"
/**
 * Power-up state strings; their values are identical to the charge status strings, so the two
 * cannot be told apart by value alone.
 */
const val SOLAR_POWER_UP_STATE_ENABLE_KEY = "enable"
const val SOLAR_POWER_UP_STATE_DISABLE_KEY = "disable"
const val SOLAR_POWER_UP_STATE_INVALID_KEY = "invalid"

/**
 * The flavor checks run in order, so a build where both flags were true would get the TMC
 * identifier. A build matching neither flag throws from this initializer. Because top-level
 * properties are initialised when the file's JVM class is loaded, that failure shows up on the
 * first use of any non-const declaration in this file, not only on reading appCloudId.
 */
val appCloudId = when {
    isTmcFlavor -> {
        "rvm_tmc"
    }
    isJaycoFlavor -> {
        "rvm_jayco"
    }
    else -> {
        throw IllegalArgumentException("Illegal flavor: jaycoByo")
    }
}

/**
 * Chooses the category key by runtime type, testing in the order written, so a class matching more
 * than one branch gets the first. For example, a ClimateModeCommand yields "ClimateCommand",
 * because the climate branch matches its supertype. Any other Command falls back to its runtime
 * class's simple name, so renaming such a class silently changes the key it is sent under.
 */
fun Command.getRemoteKey(): String = when (this) {
    is ClimateCommand -> CLIMATE_COMMAND_REMOTE_KEY
    is OnOffCommand -> ON_OFF_COMMAND_REMOTE_KEY
    is DimmingCommand -> DIMMING_COMMAND_REMOTE_KEY
    is SpecialCommand -> SPECIAL_COMMAND_REMOTE_KEY
    is PulseCheckCommand -> PULSE_CHECK_COMMAND_REMOTE_KEY
    is GeneratorOverCloudCommand -> GENERATOR_COMMAND_REMOTE_KEY
    is GoPowerClearSolarHistoryCommand -> CLEAR_SOLAR_HISTORY_COMMAND_REMOTE_KEY
    is GoPowerSolarControlCommand -> SOLAR_CONTROL_COMMAND_REMOTE_KEY
    else -> javaClass.simpleName
}

/**
 * Returns the field name that carries the climate command's value, e.g. a
 * ClimateDesiredTemperatureCommand gives "desiredTemperature". A ClimateCommand subtype not listed
 * here throws RemoteKeyException carrying the command, so each new subtype needs a branch before
 * it can be sent.
 */
fun ClimateCommand.getStateRemoteKey() = when (this) {
    is ClimateOnOffCommand -> CLIMATE_ON_OFF_COMMAND_STATE_REMOTE_KEY
    is ClimateModeCommand -> CLIMATE_MODE_COMMAND_STATE_REMOTE_KEY
    is ClimateFanSpeedCommand -> CLIMATE_FAN_SPEED_COMMAND_STATE_REMOTE_KEY
    is ClimateHeatSourceCommand -> CLIMATE_HEAT_SOURCE_COMMAND_STATE_REMOTE_KEY
    is ClimateDesiredTemperatureCommand -> CLIMATE_DESIRED_TEMPERATURE_COMMAND_STATE_REMOTE_KEY
    is ClimateFanInFurnaceCommand -> CLIMATE_FURNACE_FAN_SPEED_COMMAND_STATE_REMOTE_KEY
    else -> throw RemoteKeyException(obj = this)
}

/**
 * Maps commandIndex to a type name: 3→"lineWaterHeatersOn", 4→"lineWaterHeatersOff",
 * 5→"interiorLightsOn", 6→"interiorLightsOff", 7→"autoGenOn", 10→"autoGenOff". The indices are not
 * contiguous: 8, 9 and every other value throw RemoteKeyException carrying the command.
 */
fun SpecialCommand.getRemoteType() = when (commandIndex) {
    3 -> SPECIAL_COMMAND_LINE_WATER_HEATERS_ON_TYPE_REMOTE_KEY
    4 -> SPECIAL_COMMAND_LINE_WATER_HEATERS_OFF_TYPE_REMOTE_KEY
    5 -> SPECIAL_COMMAND_INTERIOR_LIGHTS_ON_TYPE_REMOTE_KEY
    6 -> SPECIAL_COMMAND_INTERIOR_LIGHTS_OFF_TYPE_REMOTE_KEY
    7 -> SPECIAL_COMMAND_AUTO_GEN_ON_TYPE_REMOTE_KEY
    10 -> SPECIAL_COMMAND_AUTO_GEN_OFF_TYPE_REMOTE_KEY
    else -> throw RemoteKeyException(obj = this)
}

/**
 * This and the following overloads are picked at compile time by argument type. Each returns a
 * hand-written camel-case string rather than the enum name, so renaming an enum constant does not
 * change the stored value.
 */
fun getRemoteKey(it: ClimateZoneState.Mode) = when (it) {
    ClimateZoneState.Mode.COOL -> "cool"
    ClimateZoneState.Mode.COOL_AUTO -> "coolAuto"
    ClimateZoneState.Mode.FAN -> "fan"
    ClimateZoneState.Mode.HEAT -> "heat"
}

/**
 * "low" is also the value used for FurnaceModeFanSpeed.LOW, so a stored "low" only means one or
 * the other through the field it sits under (fanSpeed or furnaceModeFanSpeed).
 */
fun getRemoteKey(it: ClimateZoneState.FanSpeed) = when (it) {
    ClimateZoneState.FanSpeed.LOW -> "low"
    ClimateZoneState.FanSpeed.HIGH -> "high"
}

/**
 * FurnaceModeFanSpeed has only OFF and LOW here; there is no "high" value, unlike FanSpeed.
 */
fun getRemoteKey(it: ClimateZoneState.FurnaceModeFanSpeed) = when (it) {
    ClimateZoneState.FurnaceModeFanSpeed.OFF -> "off"
    ClimateZoneState.FurnaceModeFanSpeed.LOW -> "low"
}

fun getRemoteKey(it: ClimateZoneState.HeatSource) = when (it) {
    ClimateZoneState.HeatSource.FURNACE -> "furnace"
    ClimateZoneState.HeatSource.HEAT_PUMP -> "heatPump"
    ClimateZoneState.HeatSource.BOTH -> "both"
}

/**
 * AutoGenSmartStartStatus strings; "starting" and "stopping" are the same strings as the inverter
 * STARTING and STOPPING keys.
 */
fun getRemoteKey(it: AutoGenSmartStartStatus) = when (it) {
    AutoGenSmartStartStatus.IDLE -> "idle"
    AutoGenSmartStartStatus.STARTING -> "starting"
    AutoGenSmartStartStatus.STOPPING -> "stopping"
}

fun getRemoteKey(it: FuelTankType) = when (it) {
    FuelTankType.PROPANE_FUEL_TANK -> "propaneFuelTank"
    FuelTankType.GAS_FUEL_TANK -> "gasFuelTank"
}

/**
 * Mapped values do not always follow the constant's word breaks: BEDLIFT→"bedLift" and
 * TAILGATE→"tailGate" gain an inner capital.
 */
fun getRemoteKey(it: MotorControlType) = when (it) {
    MotorControlType.SLIDE -> "slide"
    MotorControlType.AWNING -> "awning"
    MotorControlType.JACK -> "jack"
    MotorControlType.BEDLIFT -> "bedLift"
    MotorControlType.TAILGATE -> "tailGate"
    MotorControlType.KITCHEN_VENT -> "kitchenVent"
    MotorControlType.TV_LIFT -> "tvLift"
    MotorControlType.LANDING_LEGS -> "landingLegs"
}

/**
 * INVALID is mapped like any other state, so an invalid motor state is still sent as the string
 * "invalid" rather than being skipped.
 */
fun getRemoteKey(it: MotorState) = when (it) {
    MotorState.OFF -> "off"
    MotorState.EXTEND -> "extend"
    MotorState.RETRACT -> "retract"
    MotorState.INVALID -> "invalid"
}

/**
 * The "_BATTERY" suffix is dropped: CHASSIS_BATTERY→"chassis", COACH_BATTERY→"coach".
 */
fun getRemoteKey(it: VoltageType) = when (it) {
    VoltageType.CHASSIS_BATTERY -> "chassis"
    VoltageType.COACH_BATTERY -> "coach"
    VoltageType.SYSTEM -> "system"
}

/**
 * The "_WATER_TANK" suffix is dropped, leaving just the colour word.
 */
fun getRemoteKey(it: WaterTankType) = when (it) {
    WaterTankType.FRESH_WATER_TANK -> "fresh"
    WaterTankType.GREY_WATER_TANK -> "grey"
    WaterTankType.BLACK_WATER_TANK -> "black"
}

fun getRemoteKey(it: LevellingType) = when (it) {
    LevellingType.SIX_POINT -> "sixPoint"
    LevellingType.FOUR_POINT -> "fourPoint"
}

/**
 * Tire positions as camel case; the middle positions exist here even though LevellingType also has
 * a four-point variant with no middle.
 */
fun getRemoteKey(it: TireSensorLocation) = when (it) {
    TireSensorLocation.FRONT_LEFT -> "frontLeft"
    TireSensorLocation.FRONT_RIGHT -> "frontRight"
    TireSensorLocation.MIDDLE_LEFT -> "middleLeft"
    TireSensorLocation.MIDDLE_RIGHT -> "middleRight"
    TireSensorLocation.REAR_LEFT -> "rearLeft"
    TireSensorLocation.REAR_RIGHT -> "rearRight"
}

/**
 * Bottle numbering keeps the enum's zero-based index: BOTTLE_0→"bottle0".
 */
fun getRemoteKey(it: PropaneSensorLocation) = when (it) {
    PropaneSensorLocation.BOTTLE_0 -> "bottle0"
    PropaneSensorLocation.BOTTLE_1 -> "bottle1"
    PropaneSensorLocation.BOTTLE_2 -> "bottle2"
}

/**
 * The numbered constants map to "temperature1" to "temperature4", keeping the enum's numbering.
 */
fun getRemoteKey(it: TemperatureSensorLocation) = when (it) {
    TemperatureSensorLocation.REFRIGERATOR -> "refrigerator"
    TemperatureSensorLocation.ATTIC -> "attic"
    TemperatureSensorLocation.FREEZER -> "freezer"
    TemperatureSensorLocation.OUTSIDE_REFRIGERATOR -> "outsideRefrigerator"
    TemperatureSensorLocation.EXTERIOR -> "exterior"
    TemperatureSensorLocation.ENCLOSED_UNDERBELLY_REAR -> "enclosedUnderbellyRear"
    TemperatureSensorLocation.TEMPERATURE_1 -> "temperature1"
    TemperatureSensorLocation.TEMPERATURE_2 -> "temperature2"
    TemperatureSensorLocation.TEMPERATURE_3 -> "temperature3"
    TemperatureSensorLocation.TEMPERATURE_4 -> "temperature4"
}

/**
 * Lower-case value form of the slot status; compare RemoteSlotDataStatus.getRemoteType below,
 * which gives the capitalised type form of the same constants. The caller picks the form expected
 * by the field it writes.
 */
fun getRemoteKey(it: RemoteSlotDataStatus) = when (it) {
    RemoteSlotDataStatus.UNKNOWN -> "unknown"
    RemoteSlotDataStatus.ASSIGNED -> "assigned"
    RemoteSlotDataStatus.EMPTY -> "empty"
}

/**
 * Capitalised variant names for the same three statuses, e.g. ASSIGNED→"Assigned" here versus
 * "assigned" from getRemoteKey.
 */
fun RemoteSlotDataStatus.getRemoteType() = when (this) {
    RemoteSlotDataStatus.UNKNOWN -> "Unknown"
    RemoteSlotDataStatus.ASSIGNED -> "Assigned"
    RemoteSlotDataStatus.EMPTY -> "Empty"
}

/**
 * Every value gets a "Sensor" suffix, and NOT_ASSIGNED becomes "nonAssignedSensor" rather than
 * following the constant's wording.
 */
fun getRemoteKey(it: RvmnSensor.SensorType) = when (it) {
    RvmnSensor.SensorType.NOT_ASSIGNED -> "nonAssignedSensor"
    RvmnSensor.SensorType.TIRE_SENSOR -> "tireSensor"
    RvmnSensor.SensorType.HATCH -> "hatchSensor"
    RvmnSensor.SensorType.PROPANE_SENSOR -> "propaneSensor"
    RvmnSensor.SensorType.TEMPERATURE_SENSOR -> "temperatureSensor"
    RvmnSensor.SensorType.UNKNOWN -> "unknownSensor"
}

/**
 * Exhaustive over the sealed subtypes of RemoteIoVersion using `is` checks. Only the variant name
 * is produced; any data the Known variant holds has to be written separately by the caller.
 */
fun RemoteIoVersion.getRemoteType() = when (this) {
    is RemoteIoVersion.NotSupported -> "NotSupported"
    is RemoteIoVersion.Unknown -> "Unknown"
    is RemoteIoVersion.Known -> "Known"
}

/**
 * Named getRemoteType rather than getRemoteKey, but it is still an overload picked by argument
 * type; each fault constant maps one-to-one to its *_KEY string.
 */
fun getRemoteType(it: SolarControllerFaultCondition) = when (it) {
    SolarControllerFaultCondition.BATTERY_OVER_VOLTAGE -> BATTERY_OVER_VOLTAGE_KEY
    SolarControllerFaultCondition.BATTERY_UNDER_VOLTAGE -> BATTERY_UNDER_VOLTAGE_KEY
    SolarControllerFaultCondition.BATTERY_OVER_TEMPERATURE -> BATTERY_OVER_TEMPERATURE_KEY
    SolarControllerFaultCondition.BATTERY_UNDER_TEMPERATURE -> BATTERY_UNDER_TEMPERATURE_KEY
    SolarControllerFaultCondition.SOLAR_CONTROLLER_OVER_TEMPERATURE -> SOLAR_CONTROLLER_OVER_TEMPERATURE_KEY
    SolarControllerFaultCondition.SOLAR_ARRAY_OVER_VOLTAGE -> SOLAR_ARRAY_OVER_VOLTAGE_KEY
    SolarControllerFaultCondition.SOLAR_ARRAY_REVERSE_POLARITY -> SOLAR_ARRAY_REVERSE_POLARITY_KEY
    SolarControllerFaultCondition.BATTERY_REVERSE_POLARITY -> BATTERY_REVERSE_POLARITY_KEY
    SolarControllerFaultCondition.BATTERY_OVER_CURRENT -> BATTERY_OVER_CURRENT_KEY
}

/**
 * Communication status to its string; the three constants map one-to-one.
 */
fun getRemoteType(it: SolarControllerCommunicationStatus) = when (it) {
    SolarControllerCommunicationStatus.OPERATIONAL -> OPERATIONAL_KEY
    SolarControllerCommunicationStatus.PARTIAL_COMMS_LOSS -> PARTIAL_COMMS_LOSS_KEY
    SolarControllerCommunicationStatus.COMPLETE_COMMS_LOSS -> COMPLETE_COMMS_LOSS_KEY
}

/**
 * Several values are not derived from the constant name:
 * ALL_RETRACT_IN_PROGRESS→"allRetractActive", INDIVIDUAL_CONTROL_IN_USE→"manualLevellingActive",
 * STANDARD_CONTROL_IN_USE→"biaxLevellingActive". Anything parsing these strings back needs this
 * exact table, not a name conversion.
 */
fun getRemoteKey(it: LevellingStatus) = when (it) {
    LevellingStatus.INACTIVE -> "inactive"
    LevellingStatus.ALL_RETRACT_IN_PROGRESS -> "allRetractActive"
    LevellingStatus.AUTO_LEVEL_IN_PROGRESS -> "autoLevelActive"
    LevellingStatus.AUTO_HITCH_HEIGHT -> "autoHitchHeight"
    LevellingStatus.CALIBRATION_ACTIVE -> "calibrationActive"
    LevellingStatus.INDIVIDUAL_CONTROL_IN_USE -> "manualLevellingActive"
    LevellingStatus.STANDARD_CONTROL_IN_USE -> "biaxLevellingActive"
    LevellingStatus.JACKS_MOVING -> "jacksMoving"
    LevellingStatus.ERROR -> "error"
    LevellingStatus.UNKNOWN -> "unknown"
}

/**
 * LevellingWarning has a single constant, so every warning is sent as "excessiveSlopeFinal".
 */
fun getRemoteKey(it: LevellingWarning) = when (it) {
    LevellingWarning.EXCESSIVE_SLOPE_FINAL_WARNING -> "excessiveSlopeFinal"
}

/**
 * Mostly a mechanical camel-case form of each constant, with irregular capitals such as
 * "operatingVoltageDropOut"; copy the existing string exactly when matching on the other end.
 */
fun getRemoteKey(it: LevellingError) = when (it) {
    LevellingError.SENSOR_FAILURE -> "sensorFailure"
    LevellingError.FRONT_REMOTE_SENSOR_FAILURE -> "frontRemoteSensorFailure"
    LevellingError.REAR_REMOTE_SENSOR_FAILURE -> "rearRemoteSensorFailure"
    LevellingError.JACK_LEFT_FRONT_OUT_OF_STROKE -> "jackLeftFrontOutOfStroke"
    LevellingError.JACK_LEFT_MIDDLE_OUT_OF_STROKE -> "jackLeftMiddleOutOfStroke"
    LevellingError.JACK_LEFT_REAR_OUT_OF_STROKE -> "jackLeftRearOutOfStroke"
    LevellingError.JACK_RIGHT_FRONT_OUT_OF_STROKE -> "jackRightFrontOutOfStroke"
    LevellingError.JACK_RIGHT_MIDDLE_OUT_OF_STROKE -> "jackRightMiddleOutOfStroke"
    LevellingError.JACK_RIGHT_REAR_OUT_OF_STROKE -> "jackRightRearOutOfStroke"
    LevellingError.JACK_TONGUE_OUT_OF_STROKE -> "jackTongueOutOfStroke"
    LevellingError.LOW_BATTERY_VOLTAGE -> "lowBatteryVoltage"
    LevellingError.HIGH_BATTERY_VOLTAGE -> "highBatteryVoltage"
    LevellingError.OPERATING_VOLTAGE_DROPOUT -> "operatingVoltageDropOut"
    LevellingError.LEVELLING_SYSTEM_ERROR -> "levellingSystemError"
    LevellingError.ZERO_NOT_CONFIGURED -> "zeroNotConfigured"
    LevellingError.JACKS_NOT_CONFIGURED -> "jacksNotConfigured"
    LevellingError.LOST_COMMUNICATION_WITH_LEVELLER_CONTROLLER -> "lostCommunicationWithLevellerController"
    LevellingError.LEFT_REAR_JACK_SENSOR_SIGNAL_LOST -> "leftRearJackSensorSignalLost"
    LevellingError.LEFT_REAR_JACK_POSITION_LOST -> "leftRearJackPositionLost"
    LevellingError.RIGHT_FRONT_JACK_SENSOR_SIGNAL_LOST -> "rightFrontJackSensorSignalLost"
    LevellingError.RIGHT_FRONT_JACK_POSITION_LOST -> "rightFrontJackPositionLost"
    LevellingError.RIGHT_REAR_JACK_SENSOR_SIGNAL_LOST -> "rightRearJackSensorSignalLost"
    LevellingError.RIGHT_REAR_JACK_POSITION_LOST -> "rightRearJackPositionLost"
    LevellingError.LEFT_FRONT_JACK_SENSOR_SIGNAL_LOST -> "leftFrontJackSensorSignalLost"
    LevellingError.LEFT_FRONT_JACK_POSITION_LOST -> "leftFrontJackPositionLost"
    LevellingError.LEFT_MIDDLE_JACK_SENSOR_SIGNAL_LOST -> "leftMiddleJackSensorSignalLost"
    LevellingError.LEFT_MIDDLE_JACK_POSITION_LOST -> "leftMiddleJackPositionLost"
    LevellingError.RIGHT_MIDDLE_JACK_SENSOR_SIGNAL_LOST -> "rightMiddleJackSensorSignalLost"
    LevellingError.RIGHT_MIDDLE_JACK_POSITION_LOST -> "rightMiddleJackPositionLost"
    LevellingError.LEFT_REAR_JACK_MOTOR_CIRCUIT_SHORTED -> "leftRearJackMotorCircuitShorted"
    LevellingError.LEFT_REAR_JACK_MOTOR_CIRCUIT_OPEN -> "leftRearJackMotorCircuitOpen"
    LevellingError.RIGHT_FRONT_JACK_MOTOR_CIRCUIT_SHORTED -> "rightFrontJackMotorCircuitShorted"
    LevellingError.RIGHT_FRONT_JACK_MOTOR_CIRCUIT_OPEN -> "rightFrontJackMotorCircuitOpen"
    LevellingError.RIGHT_REAR_JACK_MOTOR_CIRCUIT_SHORTED -> "rightRearJackMotorCircuitShorted"
    LevellingError.RIGHT_REAR_JACK_MOTOR_CIRCUIT_OPEN -> "rightRearJackMotorCircuitOpen"
    LevellingError.LEFT_FRONT_JACK_MOTOR_CIRCUIT_SHORTED -> "leftFrontJackMotorCircuitShorted"
    LevellingError.LEFT_FRONT_JACK_MOTOR_CIRCUIT_OPEN -> "leftFrontJackMotorCircuitOpen"
    LevellingError.LEFT_MIDDLE_JACK_MOTOR_CIRCUIT_SHORTED -> "leftMiddleJackMotorCircuitShorted"
    LevellingError.LEFT_MIDDLE_JACK_MOTOR_CIRCUIT_OPEN -> "leftMiddleJackMotorCircuitOpen"
    LevellingError.RIGHT_MIDDLE_JACK_MOTOR_CIRCUIT_SHORTED -> "rightMiddleJackMotorCircuitShorted"
    LevellingError.RIGHT_MIDDLE_JACK_MOTOR_CIRCUIT_OPEN -> "rightMiddleJackMotorCircuitOpen"
    LevellingError.AUXILIARY_TOUCHPAD_ERROR -> "auxiliaryTouchpadError"
    LevellingError.LEFT_REAR_SENSOR_WIRING_SHORT_CIRCUIT -> "leftRearSensorWiringShortCircuit"
}

/**
 * Chemistry to the BATTERY_CHEMISTRY_* constants; the `when` branches are ordered differently from
 * the constant declarations, but each constant maps to its own key.
 */
fun getRemoteKey(it: SolarSettingsBatteryChemistry) = when (it) {
    SolarSettingsBatteryChemistry.FLOODED -> BATTERY_CHEMISTRY_FLOODED_KEY
    SolarSettingsBatteryChemistry.GEL -> BATTERY_CHEMISTRY_GEL_KEY
    SolarSettingsBatteryChemistry.AGM -> BATTERY_CHEMISTRY_AGM_KEY
    SolarSettingsBatteryChemistry.LIFEPO4 -> BATTERY_CHEMISTRY_LIFEPO4_KEY
    SolarSettingsBatteryChemistry.INVALID -> BATTERY_CHEMISTRY_INVALID_KEY
}

/**
 * Operating state to the SOLAR_OPERATING_STATE_* constants, one per constant, including INVALID.
 */
fun getRemoteKey(it: SolarSettingsOperatingState) = when (it) {
    SolarSettingsOperatingState.DISABLE -> SOLAR_OPERATING_STATE_DISABLE_KEY
    SolarSettingsOperatingState.DO_NOT_CHARGE -> SOLAR_OPERATING_STATE_DO_NOT_CHARGE_KEY
    SolarSettingsOperatingState.BULK -> SOLAR_OPERATING_STATE_BULK_KEY
    SolarSettingsOperatingState.ABSORPTION -> SOLAR_OPERATING_STATE_ABSORPTION_KEY
    SolarSettingsOperatingState.EQUALISE -> SOLAR_OPERATING_STATE_EQUALISE_KEY
    SolarSettingsOperatingState.FLOAT -> SOLAR_OPERATING_STATE_FLOAT_KEY
    SolarSettingsOperatingState.INVALID -> SOLAR_OPERATING_STATE_INVALID_KEY
}

/**
 * Charge status to the SOLAR_CHARGE_STATUS_* constants; these produce the same strings as the
 * power-up state keys.
 */
fun getRemoteKey(it: SolarControllerChargeStatus) = when (it) {
    SolarControllerChargeStatus.DISABLE -> SOLAR_CHARGE_STATUS_DISABLE_KEY
    SolarControllerChargeStatus.ENABLE -> SOLAR_CHARGE_STATUS_ENABLE_KEY
    SolarControllerChargeStatus.INVALID -> SOLAR_CHARGE_STATUS_INVALID_KEY
}

/**
 * Inverter state to the INVERTER_STATE_* constants, one per constant, including INVALID and
 * NOT_CONNECTED.
 */
fun getRemoteKey(it: InverterState) = when (it) {
    InverterState.DISABLED -> INVERTER_STATE_DISABLED_KEY
    InverterState.INVERTING -> INVERTER_STATE_INVERTING_KEY
    InverterState.AC_PASS_THROUGH -> INVERTER_STATE_AC_PASS_THROUGH_KEY
    InverterState.STARTING -> INVERTER_STATE_STARTING_KEY
    InverterState.STOPPING -> INVERTER_STATE_STOPPING_KEY
    InverterState.NOT_CONNECTED -> INVERTER_STATE_NOT_CONNECTED_KEY
    InverterState.INVALID -> INVERTER_STATE_INVALID_KEY
}

/**
 * Without the rename, this getter would compile to a static `getRemoteKey(SensorType)` with the
 * same JVM signature as the top-level function it calls, and the two would clash. The four
 * `toRemoteKey` getters differ by parameter type, so they can share the name.
 */
@get:JvmName("toRemoteKey")
val RvmnSensor.SensorType.remoteKey get() = getRemoteKey(this)
/**
 * Same rename as above, for the same reason: the getter would otherwise collide with the top-level
 * getRemoteKey(TireSensorLocation).
 */
@get:JvmName("toRemoteKey")
val TireSensorLocation.remoteKey get() = getRemoteKey(this)
/**
 * Same rename as above, avoiding a clash with the top-level
 * getRemoteKey(TemperatureSensorLocation).
 */
@get:JvmName("toRemoteKey")
val TemperatureSensorLocation.remoteKey get() = getRemoteKey(this)
/**
 * Same rename as above, avoiding a clash with the top-level getRemoteKey(PropaneSensorLocation).
 */
@get:JvmName("toRemoteKey")
val PropaneSensorLocation.remoteKey get() = getRemoteKey(this)
