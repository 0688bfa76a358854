/*
 * Keeps a list of vehicles plus an index selecting the current one, and exposes that vehicle's
 * outputs, inputs, sensors and settings through read-only properties. Each property reads the
 * current vehicle on every call; when there is none, lists come back empty and several objects
 * come back as freshly built defaults. setCurrentVehicle and clearCurrentVehicle are the only
 * methods that change the list and the index. updating, copy and clone produce new instances, and
 * toJsonString and newInstance convert to and from JSON, turning any failure into a
 * ConfigurationException.
 */
package au.com.valnetor.rvmaster.domain.node.models

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.cloneVehicles
import au.com.valnetor.rvmaster.data.configuration.setIndicesParsingVehicle
import au.com.valnetor.rvmaster.data.exception.ConfigurationException
import au.com.valnetor.rvmaster.domain.BleExtender.model.BleExtender
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfiguration
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone
import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.domain.generator.model.Generator
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTank
import au.com.valnetor.rvmaster.domain.input.analog.model.AnalogInput
import au.com.valnetor.rvmaster.domain.input.analog.temperature.model.OutsideTemperatureSensor
import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.Voltage
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank
import au.com.valnetor.rvmaster.domain.input.digital.doors.model.Door
import au.com.valnetor.rvmaster.domain.input.digital.model.ShorePower
import au.com.valnetor.rvmaster.domain.input.digital.vents.model.Vent
import au.com.valnetor.rvmaster.domain.input.system.model.SystemStatus
import au.com.valnetor.rvmaster.domain.inverter.model.Inverter
import au.com.valnetor.rvmaster.domain.levelling.Levelling
import au.com.valnetor.rvmaster.domain.lockout.model.MotorLockoutType
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.model.buildNodeStateMoshiAdapter
import au.com.valnetor.rvmaster.domain.model.OutputErrorState
import au.com.valnetor.rvmaster.domain.model.Vehicle
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor
import au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan
import au.com.valnetor.rvmaster.domain.output.onoff.fueling.FuelStation
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light
import au.com.valnetor.rvmaster.domain.output.onoff.model.OnOff
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model.LineWaterHeaters
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings
import au.com.valnetor.rvmaster.domain.solar.model.GoPower
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedVersion
import au.com.valnetor.rvmaster.domain.versioning.model.GatewayVersionInformation
import au.com.valnetor.rvmaster.domain.wallswitches.model.SupportedWallSwitchInfo
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch

import org.json.JSONException

import timber.log.Timber

import unsigned.Ushort

data class NodeState(
        val vehicles: MutableList<Vehicle>,
        var currentVehicleIndex: Int
) {
    /**
     * Not a constructor parameter, so it is left out of the data class's equals, hashCode and
     * copy; the JVM transient marker also keeps it out of Java serialization.
     */
    @Transient
    var updating: Array<RvmModelType> = arrayOf()
    /**
     * Computed once, when the object is built, from the vehicle selected at that moment; a later
     * setCurrentVehicle or clearCurrentVehicle does not refresh it.
     */
    val motorLockoutType: MotorLockoutType.LockoutType? = currentVehicle?.motorLockoutType?.type

    val currentVehicle: Vehicle?
        get() {
            // Only indices 0 through size - 1 select a vehicle; -1 means none. With two vehicles,
            // an index of 2 also yields null.
            return if (currentVehicleIndex > -1 && vehicles.size > currentVehicleIndex) {
                vehicles[currentVehicleIndex]
            } else {
                null
            }
        }

    /**
     * Null when there is no current vehicle or it has no model info; an empty vehicle gives false
     * even if its model info says mininode.
     */
    val currentVehicleIsMiniNodeVehicle: Boolean?
        get() {
            val currentVehicle = currentVehicle ?: return null
            val currentVehicleModelInfo = currentVehicle.vehicleModelInfo ?: return null
            return !currentVehicle.isEmptyVehicle && currentVehicleModelInfo.isMininode
        }

    fun setCurrentVehicle(vehicle: Vehicle) {
        setIndicesParsingVehicle(vehicle)
        // Looks up the slot by the incoming vehicle's model id. When that id is null, the first
        // vehicle whose model info or id is null matches.
        var currentVehicleIndex = vehicles.indexOfFirst { it.vehicleModelInfo?.id == vehicle.vehicleModelInfo?.id }

        // A matching model id replaces the vehicle in place, keeping its position and any empty
        // vehicles elsewhere in the list.
        if (currentVehicleIndex > -1) {
            this.currentVehicleIndex = currentVehicleIndex
            vehicles[currentVehicleIndex] = vehicle
        } else {
            // Drop placeholder empty vehicles before adding the new one
            vehicles.toList().withIndex().reversed().forEach {
                if (it.value.isEmptyVehicle) {
                    vehicles.removeAt(it.index)
                }
            }
            vehicles.add(vehicle)
            // The new vehicle is always last, so in the example above the list becomes [A, new]
            // and the index becomes 1.
            this.currentVehicleIndex = vehicles.size - 1
        }
    }

    fun clearCurrentVehicle() {
        // Resetting the index first clears the selection before the lookup in setCurrentVehicle.
        // The empty vehicle then replaces a slot with a matching model id, or is appended
        // after empties are dropped.
        this.currentVehicleIndex = -1
        this.setCurrentVehicle(Vehicle.makeEmptyVehicle())
    }

    /**
     * These delegating getters return an empty list when no vehicle is selected, so callers never
     * need to handle null for collections.
     */
    val lights: List<Light> get() {
        return currentVehicle?.lights ?: listOf()
    }

    val fans: List<Fan> get() {
        return currentVehicle?.fans ?: listOf()
    }

    val generator: Generator? get() {
        return currentVehicle?.generator
    }

    val electricWaterHeater: ElectricWaterHeater? get() {
        return currentVehicle?.electricWaterHeater
    }

    val gasWaterHeater: GasWaterHeater? get() {
        return currentVehicle?.gasWaterHeater
    }

    val lineWaterHeaters: LineWaterHeaters? get() {
        return currentVehicle?.lineWaterHeaters
    }

    val waterPump: WaterPump? get() {
        return currentVehicle?.waterPump
    }

    val motors: List<Motor> get() {
        return currentVehicle?.motors ?: listOf()
    }

    val waterTanks: List<WaterTank> get() {
        return currentVehicle?.waterTanks ?: listOf()
    }

    val fuelTanks: List<FuelTank> get() {
        return currentVehicle?.fuelTanks ?: listOf()
    }

    val voltages: List<Voltage> get() {
        return currentVehicle?.voltages ?: listOf()
    }

    val doors: List<Door> get() {
        return currentVehicle?.doors ?: listOf()
    }

    val vents: List<Vent> get() {
        return currentVehicle?.vents ?: listOf()
    }

    val outsideTemperatureSensors: List<OutsideTemperatureSensor> get() {
        return currentVehicle?.outsideTemperatureSensors ?: listOf()
    }

    val climateZones: List<ClimateZone> get() {
        return currentVehicle?.climateZones ?: listOf()
    }

    /**
     * The fallback is a new list on each call, so anything added to it while no vehicle is
     * selected is not stored anywhere.
     */
    val wallSwitches: MutableList<WallSwitch> get() {
        return currentVehicle?.wallSwitches ?: arrayListOf()
    }

    val inverters: List<Inverter> get() {
        return currentVehicle?.inverters ?: arrayListOf()
    }

    val supportedWallSwitches: List<SupportedWallSwitchInfo> get() {
        return currentVehicle?.supportedWallSwitches ?: arrayListOf()
    }

    /**
     * With no current vehicle, each call builds a new default object, so two reads are not the
     * same instance.
     */
    val systemStatus: SystemStatus get() {
        return currentVehicle?.systemStatus ?: SystemStatus()
    }

    val autoGenConfiguration: AutoGenConfiguration get() {
        return currentVehicle?.autoGenConfiguration ?: AutoGenConfiguration()
    }

    val fuelStation: FuelStation? get() {
        return currentVehicle?.fuelStation
    }

    val tireSensorConfig: TireSensorConfiguration? get() {
        return currentVehicle?.tireSensorSettings
    }

    val vehicleLevelling: Levelling? get() {
        return currentVehicle?.vehicleLevelling
    }

    val commonAppSettings: CommonAppSettings get() {
        return currentVehicle?.commonAppSettings ?: CommonAppSettings.defaultSettings
    }

    /**
     * Falls back first to the first vehicle in the list, which covers the index being -1 while
     * vehicles still exist, and only then to a clone of the default rather than the default object
     * itself.
     */
    val supportedFeatures: BleProtocolSupportedFeatures get() {
        return currentVehicle?.bleProtocolSupportedFeatures ?:
        vehicles.firstOrNull()?.bleProtocolSupportedFeatures ?:
        BleProtocolSupportedFeatures.default.clone()
    }

    val sensorSlots: List<SensorSlot> get() {
        return currentVehicle?.sensorSlots ?: SensorSlotValue.instantiateSensorSlots()
    }

    val tireSensors: List<RvmnSensor.TireSensor> get() {
        // Relies on every slot typed TIRE_SENSOR holding an Assigned value whose sensor is a
        // TireSensor; the two casts throw if that does not hold.
        return sensorSlots.filter { it.sensorType == RvmnSensor.SensorType.TIRE_SENSOR }.map { (it.slotValue as SensorSlotValue.Assigned).sensor as RvmnSensor.TireSensor }
    }

    /**
     * The order is lights, fans, then water pump and the electric, gas and line heaters; findOnOff
     * returns the first match in this order if two outputs share an index.
     */
    val onOffs: List<OnOff> get() {
        val onOffs = arrayListOf<OnOff>()
        onOffs.addAll(lights)
        onOffs.addAll(fans)
        waterPump?.let { onOffs.add(it) }
        electricWaterHeater?.let { onOffs.add(it) }
        gasWaterHeater?.let { onOffs.add(it) }
        lineWaterHeaters?.let { onOffs.add(it) }
        return onOffs
    }

    /**
     * Water tanks come first, then fuel tanks, then voltages; the list is rebuilt on every call.
     */
    val analogInputs: List<AnalogInput<Ushort>> get() {
        val analogInputs = arrayListOf<AnalogInput<Ushort>>()
        analogInputs.addAll(waterTanks)
        analogInputs.addAll(fuelTanks)
        analogInputs.addAll(voltages)
        return analogInputs
    }

    val cloudSchemaVersion: String? get() {
        return currentVehicle?.cloudSchemaVersion
    }

    fun findOnOff(outputIndex: Int): OnOff? {
        return onOffs.firstOrNull { it.outputIndex == outputIndex }
    }

    fun findLight(outputIndex: Int): Light? {
        return lights.firstOrNull { it.outputIndex == outputIndex }
    }

    fun findInverter(instanceNumber: Int): Inverter? {
        // Inverters with no RV-C state or id never match, whatever instance number is asked for.
        return inverters.firstOrNull { it.inverterRvcState?.rvcId?.instanceNumber == instanceNumber }
    }


    val shorePower: ShorePower? get() {
        return currentVehicle?.shorePower
    }

    val deviceInformation: DeviceInformation get() {
        return currentVehicle?.deviceInformation ?: DeviceInformation()
    }

    val vehicleModelInfo: VehicleModelInfo? get() {
        return currentVehicle?.vehicleModelInfo
    }

    val diagnostics: OutputErrorState get() {
        return currentVehicle?.outputErrorState ?: OutputErrorState()
    }

    val configurationIoVersion: ValidatedVersion get() {
        return currentVehicle?.configurationIoVersion ?: ValidatedVersion.Unknown()
    }

    val gatewayVersionInformation: GatewayVersionInformation? get() {
        return currentVehicle?.gatewayVersionInformation
    }

    val goPower: GoPower? get() {
        return currentVehicle?.goPower
    }

    val isGoPowerAvailable: Boolean get() {
        return currentVehicle?.goPower != null
    }

    val bleExtender: BleExtender get() {
        return currentVehicle?.bleExtender ?: BleExtender()
    }

    /**
     * Can be false while the bleExtender getter still returns a default BleExtender built for the
     * missing case.
     */
    val isBleExtenderAvailable: Boolean get() {
        return currentVehicle?.bleExtender != null
    }

    /**
     * The data class copy() carries only the constructor properties and shares the same vehicles
     * list, so updating has to be set again on the copy. Both objects end up with the same
     * updating array.
     */
    fun updating(rvmModelTypes: Array<RvmModelType>): NodeState {
        this.updating = rvmModelTypes
        return this.copy().apply {
            updating = rvmModelTypes
        }
    }

    /**
     * Unlike copy(), the list goes through cloneVehicles instead of being shared; updating is not
     * carried over, so the clone starts with an empty array.
     */
    fun clone(): NodeState {
        return NodeState(vehicles = this.vehicles.cloneVehicles(), currentVehicleIndex = this.currentVehicleIndex)
    }

    fun toJsonString(): String {
        try {
            // Any exception from the encoder is turned into a ConfigurationException; the encoded
            // JSON is logged in full at verbose level.
            val jsonString = buildNodeStateMoshiAdapter().toJson(this)
            Timber.v(jsonString)
            return jsonString
        } catch (e: Exception) {
            // The state's toString is logged with the error before it is wrapped, so the failing
            // content shows up in the log.
            Timber.e(e, this.toString())
            throw ConfigurationException("Failed to encode configuration", e, displayMessageId = R.string.error_encoding_json)
        }
    }

    companion object {
        /**
         * With index -1 every getter takes its fallback. This is one shared instance with a
         * mutable list, so calling setCurrentVehicle on it changes it for every caller.
         */
        val emptyNodeState = NodeState(mutableListOf<Vehicle>(Vehicle.makeEmptyVehicle()), -1)

        fun newInstance(jsonString: String?): NodeState {
            return try {
                // The run block also runs when the adapter returns null for non-null input, so
                // that case reports the same "jsonString was null" message.
                jsonString?.let { buildNodeStateMoshiAdapter().fromJson(it) } ?: run {
                    Timber.e("Failed to create app state - jsonString was null")
                    throw ConfigurationException("Failed to create app state - jsonString was null", displayMessageId = R.string.error_decoding_json)
                }
            } catch (e: Exception) {
                Timber.e(e, jsonString)
                throw ConfigurationException("Failed to create app state", e, displayMessageId = R.string.error_decoding_json)
            }
        }
    }

}
