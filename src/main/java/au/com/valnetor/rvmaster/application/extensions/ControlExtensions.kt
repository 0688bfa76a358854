/*
 * Applies incoming index-keyed state maps to device models, and turns device lists into
 * presentation items or cloned copies. Each setter looks up the device's own output, analog or
 * digital index in the map and passes a found value to the model's setter. It returns that
 * setter's Boolean, or false when the key is absent, except for dimming, which returns null. Line
 * water heaters fold over all their output indices, so one set of calls covers every output they
 * own. The list helpers build new lists from each model's clone() or from the presentation
 * mappers.
 */
package au.com.valnetor.rvmaster.application.extensions

import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone
import au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTank
import au.com.valnetor.rvmaster.domain.input.analog.model.AnalogInput
import au.com.valnetor.rvmaster.domain.input.analog.temperature.model.OutsideTemperatureSensor
import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.Voltage
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank
import au.com.valnetor.rvmaster.domain.input.digital.doors.model.Door
import au.com.valnetor.rvmaster.domain.input.digital.model.DigitalInput
import au.com.valnetor.rvmaster.domain.input.digital.vents.model.Vent
import au.com.valnetor.rvmaster.domain.inverter.model.Inverter
import au.com.valnetor.rvmaster.domain.model.Vehicle
import au.com.valnetor.rvmaster.domain.output.model.Output
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor
import au.com.valnetor.rvmaster.domain.output.motors.model.MotorState
import au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light
import au.com.valnetor.rvmaster.domain.output.onoff.model.OnOff
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model.LineWaterHeaters
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue
import au.com.valnetor.rvmaster.domain.wallswitches.model.SupportedWallSwitchInfo
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch
import au.com.valnetor.rvmaster.presentation.fans.model.FanItem
import au.com.valnetor.rvmaster.presentation.fans.model.mapFanToFanItem
import au.com.valnetor.rvmaster.presentation.lights.adapter.LightItem
import au.com.valnetor.rvmaster.presentation.lights.adapter.mapLightToLightItem

import unsigned.Ushort

/**
 * Stores the map's level for this light's output index as the dimming value and returns true, or
 * returns null when the map has none.
 */
fun Light.copyWithDimming(dimmingLevels: Map<Int, Int>): Boolean? {
    val level = dimmingLevels[this.outputIndex]
    return if (level != null) {
        // This replaces the state through copy() rather than setNewState, so true comes back
        // whenever the map has an entry, even if the stored level was already equal.
        this.dimmingLevel.state = this.dimmingLevel.state.copy(level)
        true
    } else {
        null
    }
}

/**
 * This delegates to DimmingLevel.setState and passes its result through: null when the light's
 * index is missing, otherwise setNewState's result.
 */
fun Light.setDimmingLevel(
    dimmingLevels: Map<Int, Int>
): Boolean? {
    return this.dimmingLevel.setState(dimmingLevels)
}

/**
 * When outputsReversed is set, the model's reverse() of the incoming state is stored instead of
 * the state itself. A missing index returns false without touching the motor.
 */
fun Motor.setState(newStates: Map<Int, MotorState>): Boolean {
    return newStates[this.outputIndex]?.let {
        this.setNewState(if (this.outputsReversed) it.reverse() else it)
    } ?: false
}

/**
 * Branches are tried in order, and extension calls bind to the static type, so the heaters, which
 * are OnOffs too, come before OnOff to reach their own setState; a line heater applies all of its
 * output indices. Any output that is none of the three types returns false.
 */
fun Output<*>.setOutputState(newStates: Map<Int, Boolean>): Boolean {
    return when (this) {
        is LineWaterHeaters -> this.setState(newStates)
        is GasWaterHeater -> this.setState(newStates)
        is OnOff -> this.setState(newStates)
        else -> false
    }
}

/**
 * For a line heater, setFault runs before `|| isChanged`, so every index with an entry is applied
 * even after an earlier one returned true. For example, indices [3, 4] with {3: true, 4: false}
 * give true, and setFault(false) still runs for index 4.
 */
fun OnOff.setFaultState(faultStates: Map<Int, Boolean>): Boolean {
    return if (this is LineWaterHeaters) {
        this.outputIndices.fold(initial = false) { isChanged, outputIndex ->
            faultStates[outputIndex.toInt()]?.let {
                this.setFault(it) || isChanged
            } ?: isChanged
        }
    } else {
        faultStates[this.outputIndex]?.let {
            this.setFault(it)
        } ?: false
    }
}

/**
 * This is the same single-index lookup as OnOff, keyed by the motor's outputIndex.
 */
fun Motor.setFaultState(faultStates: Map<Int, Boolean>): Boolean {
    return faultStates[this.outputIndex]?.let {
        this.setFault(it)
    } ?: false
}

/**
 * setOutputState reaches this for plain OnOff outputs. A missing index returns false.
 */
fun OnOff.setState(newStates: Map<Int, Boolean>): Boolean {
    return newStates[this.outputIndex]?.let {
        this.setNewState(it)
    } ?: false
}

/**
 * This returns null rather than false when the index is absent, so callers can tell "no entry"
 * apart from the setter's own result.
 */
fun Light.DimmingLevel.setState(newDimmingLevels: Map<Int, Int>): Boolean? {
    return newDimmingLevels[this.outputIndex]?.let {
        this.setNewState(it)
    }
}

/**
 * setNewState is evaluated before isChanged, so short-circuiting never skips an index. Indices are
 * converted with toInt() to match the map's Int keys.
 */
fun LineWaterHeaters.setState(newStates: Map<Int, Boolean>): Boolean {
    return outputIndices.fold(false) { isChanged, outputIndex ->
        newStates[outputIndex.toInt()]?.let {
            this.setNewState(it) || isChanged
        } ?: isChanged
    }
}

fun GasWaterHeater.setState(newStates: Map<Int, Boolean>): Boolean {
    return newStates[this.outputIndex]?.let {
        this.setNewState(it)
    } ?: false
}

/**
 * Entries are keyed by analogIndex. An absent key leaves the input unchanged and returns false.
 */
fun AnalogInput<Ushort>.setState(newStates: Map<Int, Ushort>): Boolean {
    return newStates[this.analogIndex]?.let { this.setNewState(newState = it) } ?: false
}

/**
 * This needs a distinct name because a second setState taking Map<Int, Float> would erase to the
 * same JVM signature as the Ushort overload.
 */
fun AnalogInput<Float>.setFloatState(newStates: Map<Int, Float>): Boolean {
    return newStates[this.analogIndex]?.let { this.setNewState(newState = it) } ?: false
}


/**
 * This overload indexes the array by faultIndex and sets only the heater's fault, not its on
 * state. A faultIndex outside the array throws ArrayIndexOutOfBoundsException.
 */
fun GasWaterHeater.setState(newStates: BooleanArray): Boolean {
    return setFault(newStates[faultIndex])
}

/**
 * Only Door and Vent are dispatched. Any other digital input returns false.
 */
fun DigitalInput.setState(newStates: Map<Int, Boolean>): Boolean {
    return when (this) {
        is Door -> this.setState(newStates)
        is Vent -> this.setState(newStates)
        else -> false
    }
}

/**
 * Keyed by digitalIndex, with false for a missing entry.
 */
fun Door.setState(newStates: Map<Int, Boolean>): Boolean {
    return newStates[this.digitalIndex]?.let {
        this.setNewState(it)
    } ?: false
}

/**
 * Same lookup as Door, applied to the vent's digitalIndex.
 */
fun Vent.setState(newStates: Map<Int, Boolean>): Boolean {
    return newStates[this.digitalIndex]?.let {
        this.setNewState(it)
    } ?: false
}

/**
 * Each item gets the list size and the position of the first light with the same output index.
 * Outputs [5, 7, 5] yield positions 0, 1, 0, so duplicates share the first one's position. The
 * indexOfFirst scan makes the mapping quadratic in list length.
 */
fun List<Light>.mapToLightItems(
    isTablet: Boolean,
    locallyDimmingIndices: Set<Int>
): List<LightItem> {
    val size = this.size
    return this.map { light ->
        // Position of the first light sharing this output index, -1 if none
        val index = this.indexOfFirst { it.outputIndex == light.outputIndex }

        mapLightToLightItem(
            light,
            isTablet,
            size,
            index,
            light.outputIndex in locallyDimmingIndices
        )
    }
}

/**
 * This follows the same position rule as the lights, without a local-dimming flag.
 */
fun List<Fan>.mapToFanItems(
    isTablet: Boolean,
): List<FanItem> {
    val size = this.size
    return this.map { fan ->
        // Position of the first fan sharing this output index, -1 if none
        val index = this.indexOfFirst { it.outputIndex == fan.outputIndex }

        mapFanToFanItem(
            fan,
            isTablet,
            size,
            index
        )
    }
}

/**
 * Every clone helper builds a new list of per-element clone() results, so how deep each copy goes
 * depends on that model's clone. This one returns a MutableList.
 */
fun List<Vehicle>.cloneVehicles(): MutableList<Vehicle> = this.map { it.clone() }.toMutableList()
fun List<Motor>.cloneMotors(): List<Motor> = toList().map { it.clone() }
fun List<Light>.cloneLights(): List<Light> = toList().map { it.clone() }
fun List<Fan>.cloneFans(): List<Fan> = toList().map { it.clone() }
fun List<WaterTank>.cloneWaterTanks(): List<WaterTank> = toList().map { it.clone() }
fun List<FuelTank>.cloneFuelTanks(): List<FuelTank> = toList().map { it.clone() }
fun List<Voltage>.cloneVoltages(): List<Voltage> = toList().map { it.clone() }
fun List<Door>.cloneDoors(): List<Door> = toList().map { it.clone() }
fun List<Vent>.cloneVents(): List<Vent> = this.toList().map { it.clone() }
fun List<ClimateZone>.cloneClimateZones(): List<ClimateZone> = this.toList().map { it.clone() }
fun List<SensorSlot>.cloneSensorSlots(): List<SensorSlot> = this.toList().map { it.clone() }
/**
 * This keeps only Assigned slots whose sensor is a TireSensor. Unassigned slots and other sensor
 * types are dropped, and the list order is preserved.
 */
fun List<SensorSlot>.filterTireSensors(): List<RvmnSensor.TireSensor> = this.mapNotNull { (it.slotValue as? SensorSlotValue.Assigned)?.sensor as? RvmnSensor.TireSensor }
fun List<RvmnSensor.TireSensor>.cloneTireSensor(): List<RvmnSensor.TireSensor> = this.toList().map { it.clone() }
/**
 * Same filtering as for tires, selecting PropaneSensor.
 */
fun List<SensorSlot>.filterPropaneSensors(): List<RvmnSensor.PropaneSensor> = this.mapNotNull { (it.slotValue as? SensorSlotValue.Assigned)?.sensor as? RvmnSensor.PropaneSensor }
fun List<RvmnSensor.PropaneSensor>.clonePropaneSensor(): List<RvmnSensor.PropaneSensor> = this.toList().map { it.clone() }
/**
 * Same filtering, selecting TemperatureSensor. The result can be passed to the temperature clone
 * helpers below.
 */
fun List<SensorSlot>.filterTemperatureSensors(): List<RvmnSensor.TemperatureSensor> = this.mapNotNull { (it.slotValue as? SensorSlotValue.Assigned)?.sensor as? RvmnSensor.TemperatureSensor }
fun List<RvmnSensor.TemperatureSensor>.cloneTemperatureSensor(): List<RvmnSensor.TemperatureSensor> = this.toList().map { it.clone() }
fun List<OutsideTemperatureSensor>.cloneTemperatures(): List<OutsideTemperatureSensor> = this.toList().map { it.clone() }
fun List<WallSwitch>.cloneWallSwitches(): List<WallSwitch> = this.map { it.clone() }.toList()
fun List<OptionalFeature>.cloneOptionalFeatures(): List<OptionalFeature> = this.map { it.clone() }.toList()
fun List<SupportedWallSwitchInfo>.cloneSupportedWallSwitches(): List<SupportedWallSwitchInfo> = this.map { it.clone() }.toList()

/**
 * This maps each temperature sensor through clone() into a new list.
 */
fun List<RvmnSensor.TemperatureSensor>.cloneTemperatureSensors(): List<RvmnSensor.TemperatureSensor> =
    this.map { it.clone() }
        .toList()

/**
 * This returns a new list holding a clone() of each inverter.
 */
fun List<Inverter>.cloneInverters(): List<Inverter> = this.map { it.clone() }.toList()
