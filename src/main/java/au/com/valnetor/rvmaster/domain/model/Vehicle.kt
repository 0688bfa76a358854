/*
 * Holds one vehicle's configuration and device state as a data class, with a factory for a
 * placeholder vehicle and a method that copies it. Device groups are held as lists or as nullable
 * single devices. makeEmptyVehicle builds a vehicle with no devices and marks it through the
 * mutable isEmptyVehicle property. clone runs each device group through its own clone helper or
 * clone method, then passes the results into the generated copy(). Members that clone does not
 * name are passed by copy() as the same references.
 */
package au.com.valnetor.rvmaster.domain.model

import au.com.valnetor.rvmaster.application.extensions.cloneClimateZones
import au.com.valnetor.rvmaster.application.extensions.cloneDoors
import au.com.valnetor.rvmaster.application.extensions.cloneFans
import au.com.valnetor.rvmaster.application.extensions.cloneFuelTanks
import au.com.valnetor.rvmaster.application.extensions.cloneInverters
import au.com.valnetor.rvmaster.application.extensions.cloneLights
import au.com.valnetor.rvmaster.application.extensions.cloneMotors
import au.com.valnetor.rvmaster.application.extensions.cloneSupportedWallSwitches
import au.com.valnetor.rvmaster.application.extensions.cloneTemperatures
import au.com.valnetor.rvmaster.application.extensions.cloneVents
import au.com.valnetor.rvmaster.application.extensions.cloneVoltages
import au.com.valnetor.rvmaster.application.extensions.cloneWallSwitches
import au.com.valnetor.rvmaster.application.extensions.cloneWaterTanks
import au.com.valnetor.rvmaster.domain.BleExtender.model.BleExtender
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfiguration
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone
import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo
import au.com.valnetor.rvmaster.domain.configuration.Vendor
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.domain.generator.model.Generator
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTank
import au.com.valnetor.rvmaster.domain.input.analog.temperature.model.OutsideTemperatureSensor
import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.Voltage
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank
import au.com.valnetor.rvmaster.domain.input.digital.doors.model.Door
import au.com.valnetor.rvmaster.domain.input.digital.model.ShorePower
import au.com.valnetor.rvmaster.domain.input.digital.vents.model.Vent
import au.com.valnetor.rvmaster.domain.input.system.model.SystemStatus
import au.com.valnetor.rvmaster.domain.inverter.communication.InverterConfiguration
import au.com.valnetor.rvmaster.domain.inverter.model.Inverter
import au.com.valnetor.rvmaster.domain.levelling.Levelling
import au.com.valnetor.rvmaster.domain.lockout.model.MotorLockoutType
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor
import au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan
import au.com.valnetor.rvmaster.domain.output.onoff.fueling.FuelStation
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model.LineWaterHeaters
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings
import au.com.valnetor.rvmaster.domain.solar.model.GoPower
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedVersion
import au.com.valnetor.rvmaster.domain.versioning.model.GatewayVersionInformation
import au.com.valnetor.rvmaster.domain.wallswitches.model.SupportedWallSwitchInfo
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch

/**
 * Parameters without defaults must be supplied at every construction. Defaults are evaluated again
 * on each call, so two vehicles built without wallSwitches or sensorSlots never share those
 * objects. sensorSlots carries the JVM transient modifier, so serializers that honor that modifier
 * leave it out.
 */
data class Vehicle(
    val vehicleModelInfo: VehicleModelInfo?,
    val vendor: Vendor = Vendor.default,
    val motors: List<Motor>,
    val lights: List<Light>,
    val fans: List<Fan>,
    val waterTanks: List<WaterTank>,
    val fuelTanks: List<FuelTank>,
    val voltages: List<Voltage>,
    val doors: List<Door>,
    val vents: List<Vent>,
    val waterPump: WaterPump?,
    val lineWaterHeaters: LineWaterHeaters?,
    val electricWaterHeater: ElectricWaterHeater?,
    val gasWaterHeater: GasWaterHeater?,
    val generator: Generator?,
    val climateZones: List<ClimateZone>,
    val outsideTemperatureSensors: List<OutsideTemperatureSensor>?,
    val wallSwitches: MutableList<WallSwitch> = mutableListOf(),
    val systemStatus: SystemStatus = SystemStatus(),
    val deviceInformation: DeviceInformation = DeviceInformation(),
    val outputErrorState: OutputErrorState = OutputErrorState(),
    val autoGenConfiguration: AutoGenConfiguration = AutoGenConfiguration(),
    val fuelStation: FuelStation?,
    @Transient val sensorSlots: List<SensorSlot> = SensorSlotValue.instantiateSensorSlots(),
    val tireSensorSettings: TireSensorConfiguration? = null,
    val vehicleLevelling: Levelling? = null,
    val commonAppSettings: CommonAppSettings = CommonAppSettings.defaultSettings,
    val supportedWallSwitches: List<SupportedWallSwitchInfo>?,
    val goPower: GoPower? = null,
    val bleProtocolSupportedFeatures: BleProtocolSupportedFeatures = BleProtocolSupportedFeatures.default,
    val cloudSchemaVersion: String? = null,
    val configurationIoVersion: ValidatedVersion,
    val gatewayVersionInformation: GatewayVersionInformation? = null,
    val shorePower: ShorePower? = null,
    val motorLockoutType: MotorLockoutType = MotorLockoutType(),
    val bleExtender: BleExtender = BleExtender(),
    val inverters: List<Inverter> = emptyList(),
    val inverterConfiguration: InverterConfiguration = InverterConfiguration()
) {

    // This is declared in the class body, not the constructor, so it takes no part in equals,
    // hashCode, toString or copy(). Any vehicle produced by copy() or clone() starts with false,
    // even when the source was built by makeEmptyVehicle.
    var isEmptyVehicle = false

    companion object {
        /**
         * Members not listed here fall back to their defaults: vendor is Vendor.default, and
         * vehicleLevelling, goPower, shorePower, gatewayVersionInformation and cloudSchemaVersion
         * are null. outsideTemperatureSensors and supportedWallSwitches are given empty lists
         * rather than null. configurationIoVersion is ValidatedVersion.Unknown() because that
         * parameter has no default.
         */
        fun makeEmptyVehicle(): Vehicle {
            // apply sets the flag on the finished instance, because isEmptyVehicle is not a
            // constructor parameter and cannot be passed here.
            return Vehicle(
                vehicleModelInfo = null,
                motors = listOf(),
                lights = listOf(),
                fans = listOf(),
                waterTanks = listOf(),
                fuelTanks = listOf(),
                voltages = listOf(),
                doors = listOf(),
                vents = listOf(),
                waterPump = null,
                lineWaterHeaters = null,
                electricWaterHeater = null,
                gasWaterHeater = null,
                generator = null,
                climateZones = listOf(),
                outsideTemperatureSensors = listOf(),
                wallSwitches = mutableListOf(),
                systemStatus = SystemStatus(),
                deviceInformation = DeviceInformation(),
                outputErrorState = OutputErrorState(),
                autoGenConfiguration = AutoGenConfiguration(),
                fuelStation = null,
                sensorSlots = SensorSlotValue.instantiateSensorSlots(),
                tireSensorSettings = null,
                commonAppSettings = CommonAppSettings.defaultSettings,
                supportedWallSwitches = listOf(),
                configurationIoVersion = ValidatedVersion.Unknown(),
                bleExtender = BleExtender(),
                inverters = listOf()
            ).apply { isEmptyVehicle = true }
        }
    }

    // Builds a new Vehicle from per-member copies made by the clone helpers and methods, then
    // hands them to copy(). vehicleModelInfo, vendor, tireSensorSettings, cloudSchemaVersion,
    // configurationIoVersion, gatewayVersionInformation and motorLockoutType are not cloned.
    // copy() passes them to the result as the same references held by the source.
    fun clone(): Vehicle {
        val clonedMotors = motors.cloneMotors()
        val clonedLights = lights.cloneLights()
        val clonedFans = fans.cloneFans()
        val clonedWaterTanks = waterTanks.cloneWaterTanks()
        val clonedFuelTanks = fuelTanks.cloneFuelTanks()
        val clonedVoltages = voltages.cloneVoltages()
        val clonedDoors = doors.cloneDoors()
        val clonedVents = vents.cloneVents()
        // A safe call is used on each optional single device, so a device that is absent on the
        // source stays null on the result instead of failing.
        val clonedWaterPump = waterPump?.clone()
        val clonedLineWaterHeaters = lineWaterHeaters?.clone()
        val clonedElectricWaterHeater = electricWaterHeater?.clone()
        val clonedGasWaterHeater = gasWaterHeater?.clone()
        val clonedGenerator = generator?.clone()
        val clonedClimateZones = climateZones.cloneClimateZones()
        // The list itself is nullable here, unlike the other device lists. A null list stays null,
        // while an empty list still goes through the helper.
        val clonedTemperatures = outsideTemperatureSensors?.cloneTemperatures()
        // The helper's result is converted to a MutableList because the wallSwitches parameter
        // requires that type. toMutableList always builds a new list, so adding or removing
        // switches on the result leaves the source's list untouched.
        val clonedWallSwitches: MutableList<WallSwitch> = wallSwitches.cloneWallSwitches().toMutableList()
        val clonedSystemStatus = systemStatus.clone()
        val clonedDeviceInformation = deviceInformation.clone()
        val clonedAutoGenConfiguration = autoGenConfiguration.clone()
        val clonedFuelStation = fuelStation?.clone()
        // An empty slot list is replaced with freshly instantiated slots
        val clonedSensorSlots = if (sensorSlots.isEmpty()) {
            SensorSlotValue.instantiateSensorSlots()
        } else {
            // toList builds a new list that holds the same SensorSlot objects, so the slots
            // themselves are shared between source and result. For example, a source with three
            // slots yields a new three-element list pointing at those same three slots.
            sensorSlots.toList()
        }
        // This is computed eagerly, and then guarded again in the copy() call below.
        val clonedLevelling = vehicleLevelling?.clone()
        val clonedCommonAppSettings = commonAppSettings.clone()
        val clonedSupportedWallSwitches = supportedWallSwitches?.cloneSupportedWallSwitches()
        val clonedFeatures = bleProtocolSupportedFeatures.clone()
        // goPower, shorePower and bleExtender are duplicated with copy() rather than a clone
        // method. The optional ones keep the same null-through behavior as the other devices.
        val clonedGoPower = goPower?.copy()
        val clonedShorePower = shorePower?.copy()
        val clonedBleExtender = bleExtender.copy()
        val clonedInverters = inverters.cloneInverters()
        val clonedInverterConfiguration = inverterConfiguration.clone()
        // outputErrorState is cloned inline here rather than through a local.
        // vehicleLevelling?.let gives null when the source has no levelling, and the precomputed
        // clone otherwise. Every constructor member not named below keeps the source's value.
        return this.copy(
            motors = clonedMotors,
            lights = clonedLights,
            fans = clonedFans,
            waterTanks = clonedWaterTanks,
            fuelTanks = clonedFuelTanks,
            voltages = clonedVoltages,
            doors = clonedDoors,
            vents = clonedVents,
            waterPump = clonedWaterPump,
            lineWaterHeaters = clonedLineWaterHeaters,
            electricWaterHeater = clonedElectricWaterHeater,
            gasWaterHeater = clonedGasWaterHeater,
            generator = clonedGenerator,
            climateZones = clonedClimateZones,
            outsideTemperatureSensors = clonedTemperatures,
            wallSwitches = clonedWallSwitches,
            systemStatus = clonedSystemStatus,
            deviceInformation = clonedDeviceInformation,
            outputErrorState = outputErrorState.clone(),
            autoGenConfiguration = clonedAutoGenConfiguration,
            fuelStation = clonedFuelStation,
            sensorSlots = clonedSensorSlots,
            vehicleLevelling = vehicleLevelling?.let { clonedLevelling },
            commonAppSettings = clonedCommonAppSettings,
            supportedWallSwitches = clonedSupportedWallSwitches,
            goPower = clonedGoPower,
            bleProtocolSupportedFeatures = clonedFeatures,
            shorePower = clonedShorePower,
            bleExtender = clonedBleExtender,
            inverters = clonedInverters,
            inverterConfiguration = clonedInverterConfiguration
        )
    }
}
