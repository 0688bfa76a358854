package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.data.remote.getRemoteKey
import au.com.valnetor.rvmaster.data.remote.getRemoteSensorData
import au.com.valnetor.rvmaster.data.remote.getRemoteSlotDataStatus
import au.com.valnetor.rvmaster.data.remote.model.inverter.RemoteInverter
import au.com.valnetor.rvmaster.data.remote.model.inverter.RemoteInverterEnergy
import au.com.valnetor.rvmaster.data.remote.model.inverter.RemoteInverterRVCState
import au.com.valnetor.rvmaster.data.remote.model.inverter.RemoteInverterStatus
import au.com.valnetor.rvmaster.data.remote.model.inverter.toSnapshot
import au.com.valnetor.rvmaster.domain.BleExtender.model.BleExtender
import au.com.valnetor.rvmaster.domain.BleExtender.model.RemoteBleExtender
import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.climate.model.ClimateRvcState
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.domain.input.analog.temperature.model.OutsideTemperatureSensor
import au.com.valnetor.rvmaster.domain.input.analog.temperature.model.TemperatureSensorType
import au.com.valnetor.rvmaster.domain.input.digital.model.ShorePower
import au.com.valnetor.rvmaster.domain.inverter.model.Inverter
import au.com.valnetor.rvmaster.domain.inverter.model.InverterEnergy
import au.com.valnetor.rvmaster.domain.inverter.model.InverterRvcState
import au.com.valnetor.rvmaster.domain.inverter.model.InverterStatus
import au.com.valnetor.rvmaster.domain.lockout.model.MotorLockoutType
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.model.OutputErrorState
import au.com.valnetor.rvmaster.domain.sensor.model.SensorData
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings
import au.com.valnetor.rvmaster.domain.solar.model.GoPower
import au.com.valnetor.rvmaster.domain.supportedcommands.SupportedCloudCommands
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedVersion
import au.com.valnetor.rvmaster.domain.validatedtypes.validatedValueOrNull
import au.com.valnetor.rvmaster.domain.wallswitches.model.SupportedWallSwitchInfo

fun List<Motor>.toDomainMotors(current: List<au.com.valnetor.rvmaster.domain.output.motors.model.Motor>
): List<au.com.valnetor.rvmaster.domain.output.motors.model.Motor> {
    // With no current motors there is nothing to match against, so the lookup is skipped entirely.
    return if (current.isEmpty()) {
        mapNotNull { it.toDomain() }
    } else {
        mapNotNull { motor ->
            val oldMotor = current.firstOrNull { it.outputIndex == motor.outputIndex }
            motor.toDomain(oldMotor)
        }
    }
}

fun List<Light>.toDomainLights(current: List<au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light>
): List<au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light> {
    return if (current.isEmpty()) {
        mapNotNull { it.toDomain() }
    } else {
        mapNotNull { light ->
            val oldLight = current.firstOrNull { it.outputIndex == light.outputIndex }
            light.toDomain(oldLight)
        }
    }
}

fun List<Fan>.toDomainFans(current: List<au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan>
): List<au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan> {
    return if (current.isEmpty()) {
        mapNotNull { it.toDomain() }
    } else {
        mapNotNull { fan ->
            val oldFan = current.firstOrNull { it.outputIndex == fan.outputIndex }
            fan.toDomain(oldFan)
        }
    }
}

/**
 * Same merge pattern, but tanks are inputs and are matched by analogIndex rather than an output
 * index.
 */
fun List<WaterTank>.toDomainWaterTanks(current: List<au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank>
): List<au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank> {
    return if (current.isEmpty()) {
        mapNotNull { it.toDomain() }
    } else {
        mapNotNull { tank ->
            val oldTank = current.firstOrNull { it.analogIndex == tank.analogIndex }
            tank.toDomain(oldTank)
        }
    }
}

/**
 * Same merge pattern as water tanks, matching fuel tanks by analogIndex.
 */
fun List<FuelTank>.toDomainFuelTanks(current: List<au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTank>
): List<au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTank> {
    return if (current.isEmpty()) {
        mapNotNull { it.toDomain() }
    } else {
        mapNotNull { tank ->
            val oldTank = current.firstOrNull { it.analogIndex == tank.analogIndex }
            tank.toDomain(oldTank)
        }
    }
}

/**
 * Same merge pattern, matching voltage sources by analogIndex.
 */
fun List<Voltage>.toDomainVoltages(current: List<au.com.valnetor.rvmaster.domain.input.analog.voltage.model.Voltage>
): List<au.com.valnetor.rvmaster.domain.input.analog.voltage.model.Voltage> {
    return if (current.isEmpty()) {
        mapNotNull { it.toDomain() }
    } else {
        mapNotNull { voltage ->
            val oldVoltage = current.firstOrNull { it.analogIndex == voltage.analogIndex }
            voltage.toDomain(oldVoltage)
        }
    }
}

/**
 * Same merge pattern, matching climate zones on their index field.
 */
fun List<ClimateZone>.toDomainClimateZones(current: List<au.com.valnetor.rvmaster.domain.climate.model.ClimateZone>
): List<au.com.valnetor.rvmaster.domain.climate.model.ClimateZone> {
    return if (current.isEmpty()) {
        mapNotNull { it.toDomain() }
    } else {
        mapNotNull { zone ->
            val oldZone =
                current.firstOrNull { it.index == zone.index }
            zone.toDomain(oldZone)
        }
    }
}

/**
 * Unlike the other merges, current may be null and is treated exactly like an empty list. Wall
 * switch info is matched by type instead of an index, so two remote entries of the same type both
 * pick up the first current entry of that type.
 */
fun List<RemoteSupportedWallSwitch>.toDomainWallSwitches(current: List<SupportedWallSwitchInfo>?): List<SupportedWallSwitchInfo> {
    return if (current.isNullOrEmpty()) {
        mapNotNull { it.toDomain() }
    } else {
        mapNotNull { remoteWallSwitch ->
            val oldWallSwitchInfo = current.firstOrNull { it.type == remoteWallSwitch.type }
            remoteWallSwitch.toDomain(oldWallSwitchInfo)
        }
    }
}

/**
 * Rebuilds features from a positional flag list, so each feature's bitIndex is simply its
 * position. The counter starts at -1 and is pre-incremented, which gives the first element index
 * 0. For example, [true, false, true] yields (0, true), (1, false), (2, true).
 */
fun List<Boolean>.toDomainOptionalFeatures(): List<au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature> {
    var index = -1
    return map {
        ++index
        au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature(bitIndex = index, selected = it)
    }
}

/**
 * A null receiver yields null whatever current holds, so callers can tell "no slots sent" apart
 * from an empty list. map is used rather than mapNotNull, so every remote slot produces a domain
 * slot. The remote index field is matched against sensorIndex on the domain side.
 */
fun List<RemoteSensorSlot>?.toDomainSensorSlots(current: List<SensorSlot>): List<SensorSlot>? {
    return if (current.isEmpty()) {
        this?.map { it.toDomain() }
    } else {
        this?.map { sensorSlot ->
            val oldSlot = current.firstOrNull { it.sensorIndex == sensorSlot.index }
            sensorSlot.toDomain(oldSlot)
        }
    }
}

/**
 * Each option is reduced to its selected flag by OptionalFeature.toSnapshot, and which options are
 * included depends on isExtendedConfiguration via getOptions.
 */
fun VehicleModelInfo.toSnapshot(vendor: String, isExtendedConfiguration: Boolean) =
    RemoteVehicleModelInfo(
        model = model.toSnapshot(vendor),
        options = getOptions(isExtendedConfiguration).map { it.toSnapshot() },
        isMiniNodeModel = isMininode,
    )

/**
 * The filling input's index and its current on/off value are exported; the fault flag of the state
 * is not.
 */
fun au.com.valnetor.rvmaster.domain.output.onoff.fueling.FuelStation.toSnapshot() = FuelStation(
    fillingInputIndex = index,
    filling = state.value,
)

/**
 * Errors are published as three lists with different index ceilings: errors keeps only indices
 * below 17, errorsV2 those below 40, and errorsV3 all of them. For example, an error with index 20
 * appears in errorsV2 and errorsV3 but not in errors. Type, state and warnings are mapped through
 * getRemoteKey.
 */
fun au.com.valnetor.rvmaster.domain.levelling.Levelling.toSnapshot() = Levelling(
    type = getRemoteKey(type),
    hasTongue = hasTongue,
    showIndividualControls = showIndividualControls,
    hasZeroPoint = hasZeroPoint,
    hasHydraulicZeroPoint = hasHydraulicZeroPoint,
    state = getRemoteKey(state),
    warnings = warnings.map { warning -> getRemoteKey(warning) },
    errors = errors.filter { error -> error.index < 17 }
        .map { error -> getRemoteKey(error) },
    errorsV2 = errors.filter { error -> error.index < 40 }.map { error -> getRemoteKey(error) },
    errorsV3 = errors.map { error -> getRemoteKey(error) },
    canCommunicateWithLeveller = canCommunicateWithLeveller,
)

fun au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature.toSnapshot() = selected

/**
 * Builds the full cloud snapshot of the vehicle, with temperatureScale used only by sensor slots
 * and isExtendedConfiguration only by the configuration. The schema and gateway app versions are
 * fixed literals. The IO version maps NotSupported and Known directly, and any other
 * ValidatedVersion case becomes Unknown. Optional components such as the pump, heaters, generator,
 * levelling and solar controller become null when absent. A null supportedWallSwitches becomes an
 * empty list, and supportedCloudCommands is always a default-constructed instance.
 */
fun au.com.valnetor.rvmaster.domain.model.Vehicle.toSnapshot(temperatureScale: TemperatureScale, isExtendedConfiguration: Boolean) = Vehicle(
    cloudSchemaVersion = "1.8.0",
    gatewayVersionInformation = GatewayVersionInformation(
        gatewayAppVersion = "3.5.1",
        gatewayIoVersion = when (val version = configurationIoVersion) {
            is ValidatedVersion.NotSupported -> RemoteIoVersion.NotSupported()
            is ValidatedVersion.Known -> RemoteIoVersion.Known(version.value)
            else -> RemoteIoVersion.Unknown()
        },
    ),
    configuration = vehicleModelInfo?.toSnapshot(this.vendor.prefix, isExtendedConfiguration),
    motors = motors.map { motor -> motor.toSnapshot() }.toList(),
    lights = lights.map { light -> light.toSnapshot() }.toList(),
    fans = fans.map { fan -> fan.toSnapshot() }.toList(),
    waterTanks = waterTanks.map { tank -> tank.toSnapshot() }.toList(),
    fuelTanks = fuelTanks.map { tank -> tank.toSnapshot() }.toList(),
    voltageSources = voltages.map { voltage -> voltage.toSnapshot() }.toList(),
    waterPump = waterPump?.toSnapshot(),
    lineWaterHeaters = lineWaterHeaters?.toSnapshot(),
    electricWaterHeater = electricWaterHeater?.toSnapshot(),
    gasWaterHeater = gasWaterHeater?.toSnapshot(),
    generator = generator?.toSnapshot(),
    climateSystems = climateZones.map { zone -> zone.toSnapshot() }.toList(),
    wallSwitches = wallSwitches.map { wallswitch -> wallswitch.toSnapshot() }.toMutableList(),
    systemStatus = systemStatus.toSnapshot(),
    deviceInformation = deviceInformation.toSnapshot(),
    supportedCloudCommands = SupportedCloudCommands(),
    // Without known slots, the default slot set is reported
    sensorSlots = if (sensorSlots.isNotEmpty()) {
        sensorSlots.map { it.toSnapshot(temperatureScale) }.toList()
    } else {
        // Both branches convert with the same temperatureScale, so the defaults are encoded
        // exactly like real slots.
        SensorSlotValue.instantiateSensorSlots().map { it.toSnapshot(temperatureScale) }
    },
    levelling = vehicleLevelling?.toSnapshot(),
    fuelStation = fuelStation?.toSnapshot(),
    outsideTemperature = outsideTemperatureSensors?.firstOrNull {
        // Only the first exterior sensor is used. outsideTemperature becomes null when the list is
        // null, when no sensor has that type, or when toSnapShot rejects the reading.
        it.type == TemperatureSensorType.EXTERIOR_TEMPERATURE
    }?.toSnapShot(),
    tireSensorsConfiguration = tireSensorSettings?.toSnapshot(),
    diagnostics = outputErrorState.toSnapshot(),
    appSettings = commonAppSettings.toSnapshot(),
    supportedWallSwitches = supportedWallSwitches?.map { it.toSnapshot() }?.toList() ?: emptyList(),
    solarController = goPower?.toSnapshot(),
    supportedFeatures = bleProtocolSupportedFeatures.toSnapshot(),
    shorePower = shorePower?.toSnapshot(),
    motorLockoutType = motorLockoutType.toSnapshot(),
    bleExtender = bleExtender.toSnapshot(),
    inverters = inverters.map { it.toSnapshot() }.toList(),
)

/**
 * Only a Valid reading yields a number; Invalid and any other ValidatedFloat case give null, so
 * the cloud never sees an unvalidated temperature.
 */
fun OutsideTemperatureSensor.toSnapShot(): Float? =
    when (val temperature = getValidatedTemperatureInCelsius()) {
        is ValidatedFloat.Invalid -> null
        is ValidatedFloat.Valid -> temperature.value
        else -> null
    }

/**
 * Fault data is passed through in raw form without decoding.
 */
fun OutputErrorState.toSnapshot() =
    RemoteDiagnostics(
        hBridgeFaults = this.rawHBridgeFaults,
        singleOutputFaults = this.rawSingleOutputFaults,
    )

/**
 * Motor type and state value go through getRemoteKey, while the state's fault flag is exported as
 * faulty alongside them.
 */
fun au.com.valnetor.rvmaster.domain.output.motors.model.Motor.toSnapshot() =
    Motor(
        outputIndex = outputIndex,
        defaultName = name,
        type = getRemoteKey(motorType),
        outputsReversed = outputsReversed,
        isConnectedViaRVC = isConnectedViaRVC,
        state = getRemoteKey(state.value),
        faulty = state.fault,
    )

/**
 * The dimming level is read from its own state and converted with toInt, which drops any
 * fractional part; if it is a floating value, 42.9 is sent as 42.
 */
fun au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light.toSnapshot() =
    Light(
        dimmable = isDimmable,
        dimmingLevel = dimmingLevel.state.value.toInt(),
        defaultName = name,
        outputIndex = outputIndex,
        state = state.value,
        faulty = state.fault,
    )

fun au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan.toSnapshot() =
    Fan(
        defaultName = name,
        outputIndex = outputIndex,
        state = state.value,
        faulty = state.fault,
    )


/**
 * A null tank reading stays null rather than becoming 0. toInt drops any fraction, so a level of
 * 57.8 would be sent as 57.
 */
fun au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank.toSnapshot() =
    WaterTank(
        analogIndex = analogIndex,
        defaultName = name,
        type = getRemoteKey(waterTankType),
        state = state.value?.toInt(),
    )

/**
 * Same conversion as water tanks: a null reading stays null, and any fraction is truncated by
 * toInt.
 */
fun au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTank.toSnapshot() =
    FuelTank(
        analogIndex = analogIndex,
        defaultName = name,
        type = getRemoteKey(fuelTankType),
        state = state.value?.toInt(),
    )

/**
 * Same conversion as the tanks; the voltage reading is truncated to a whole number, or left null.
 */
fun au.com.valnetor.rvmaster.domain.input.analog.voltage.model.Voltage.toSnapshot() =
    Voltage(
        analogIndex = analogIndex,
        type = getRemoteKey(voltageType),
        defaultName = name,
        state = state.value?.toInt(),
    )

/**
 * customName is always null here, so only the default name is ever exported for doors.
 */
fun au.com.valnetor.rvmaster.domain.input.digital.doors.model.Door.toSnapshot() =
    Door(
        defaultName = name,
        customName = null,
        digitalIndex = digitalIndex,
        state = state.value,
        faulty = state.fault,
    )

/**
 * As with doors, customName is always null.
 */
fun au.com.valnetor.rvmaster.domain.input.digital.vents.model.Vent.toSnapshot() =
    Vent(
        defaultName = name,
        customName = null,
        digitalIndex = digitalIndex,
        state = state.value,
        faulty = state.fault,
    )

/**
 * Same shape as fans: the on/off value plus the fault flag.
 */
fun au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump.toSnapshot() =
    WaterPump(
        defaultName = name,
        outputIndex = outputIndex,
        state = state.value,
        faulty = state.fault,
    )

/**
 * Several outputs are exported as a single heater entry, with one shared state and fault flag.
 */
fun au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model.LineWaterHeaters.toSnapshot() =
    LineWaterHeaters(
        defaultName = name,
        outputIndices = outputIndices,
        state = state.value,
        faulty = state.fault,
    )

/**
 * Same shape as the water pump: a single output with its value and fault flag.
 */
fun au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater.toSnapshot() =
    ElectricWaterHeater(
        defaultName = name,
        outputIndex = outputIndex,
        state = state.value,
        faulty = state.fault,
    )

/**
 * The domain faultIndex is exported under the name inputFaultIndex, together with the input
 * warning flag.
 */
fun au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater.toSnapshot() =
    GasWaterHeater(
        defaultName = name,
        inputFaultIndex = faultIndex,
        outputIndex = outputIndex,
        state = state.value,
        faulty = state.fault,
        hasInputWarning = hasInputWarning,
    )

/**
 * Thresholds are not sent as stored; each goes first through
 * CommonAppSettings.getInBoundPressureValue or getInBoundTemperatureValue.
 */
fun CommonAppSettings.toSnapshot() = RemoteCommonAppSettings(
    tpmsLowPressureThresholdInkPa = CommonAppSettings.getInBoundPressureValue(minimumThresholdTirePressure),
    tpmsHighTemperatureThresholdInCelsius = CommonAppSettings.getInBoundTemperatureValue(maximumThresholdTireTemperature),
)

/**
 * A one-to-one copy of the feature flags; the only renamed field is fanInFurnace, which is
 * exported as furnaceFan.
 */
fun BleProtocolSupportedFeatures.toSnapshot() = RemoteSupportedFeatures(
    levelling = levelling,
    tireSensors = tireSensors,
    oemSerialNumber = oemSerialNumber,
    commonAppSettings = commonAppSettings,
    indexedWallSwitches = indexedWallSwitches,
    temperatureSensors = temperatureSensors,
    propaneSensors = propaneSensors,
    furnaceFan = fanInFurnace,
    goPower = goPower,
    ags = ags,
    extendedAGSMinBatteryLowerBound = extendedAGSMinBatteryLowerBound,
    slideoutLockout = slideoutLockout,
    longGoPowerModelName = longGoPowerModelName,
    bleExtender = bleExtender,
    extendedAGSGoalBatteryLowerBound = extendedAGSGoalBatteryLowerBound,
    inAppWallSwitchPairing = inAppWallSwitchPairing,
    rvc = rvc,
    inverters = inverters,
)

/**
 * Only the value of the lockout type is exported.
 */
fun MotorLockoutType.toSnapshot() = type.value

/**
 * The generator's state fault flag is exported as type1StatusLEDActive rather than as a general
 * fault. The hour meter, already in minutes, fills runningTimeMinutes, and type is reduced to its
 * code.
 */
fun au.com.valnetor.rvmaster.domain.generator.model.Generator.toSnapshot() =
    Generator(
        type = type.code,
        supportAGS = supportAgs,
        running = state.value.running,
        type1StatusLEDActive = state.fault,
        type1StartOutputFault = state.value.startFault,
        type1StopOutputFault = state.value.stopFault,
        type2OutputFault = state.value.typeTwoFault,
        runningTimeMinutes = state.value.hourMeterInMinutes,
    )

/**
 * availableHeatSources and climateRvcState stay null when absent, rather than being replaced by
 * defaults. The zone's fault flag comes from its state wrapper.
 */
fun au.com.valnetor.rvmaster.domain.climate.model.ClimateZone.toSnapshot() =
    ClimateZone(
        index = index,
        availableHeatSources = availableHeatSources?.let { getRemoteKey(it) },
        defaultName = name,
        state = state.value.toSnapshot(),
        hasCompressor = hasCompressor,
        climateRvcState = climateRvcState?.toSnapshot(),
        faulty = state.fault,
    )

/**
 * Faults are reduced to their index values. A null fault list stays null, so it remains distinct
 * from an empty list.
 */
fun ClimateRvcState.toSnapshot() = RemoteClimateRvcState(
    rvcId = RemoteRvcId(
        dsa = rvcId.dsa,
        instanceNumber = rvcId.instanceNumber,
    ),
    faults = faults?.map { it.index }
)

/**
 * Enum-like fields go through getRemoteKey, and a missing heat source stays null. Temperatures are
 * taken from the validated accessors, not the raw readings.
 */
fun ClimateZoneState.toSnapshot() =
    ClimateZone.ClimateZoneState(
        on = isOn,
        mode = getRemoteKey(mode),
        heatSource = heatSource?.let { getRemoteKey(it) },
        fanSpeed = getRemoteKey(fanSpeed),
        furnaceModeFanSpeed = getRemoteKey(furnaceModeFanSpeed),
        measuredTemperatureInCelsius = validatedMeasuredTemperatureInCelsius,
        desiredTemperatureInCelsius = validatedDesiredTemperatureInCelsius,
    )

/**
 * The switch type is passed through unchanged, without getRemoteKey.
 */
fun au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch.toSnapshot() =
    WallSwitch(
        index = index,
        name = name,
        type = type,
        batteryLow = isBatteryLow,
    )

fun SupportedWallSwitchInfo.toSnapshot() =
    RemoteSupportedWallSwitch(
        type = type,
        name = name,
    )

/**
 * autoGenEnabled is unwrapped from its state to a plain value. The domain
 * supportsWritingToExternalFlash is exported as supportsWritingConfigAndCrcFiles.
 */
fun au.com.valnetor.rvmaster.domain.input.system.model.SystemStatus.toSnapshot() =
    SystemStatus(
        motorsDisabled = motorControlsDisabled,
        overVoltage = overVoltage,
        devicesConnectedViaBluetooth = devicesConnectedViaBluetooth,
        autoGenEnabled = autoGenEnabled.state.value,
        autoGenState = getRemoteKey(autoGenSmartStartStatus),
        supportsWritingConfigAndCrcFiles = supportsWritingToExternalFlash,
        slideoutLockoutActive = slideoutLockoutActive,
    )

/**
 * A plain field copy of the device identity and version fields.
 */
fun DeviceInformation.toSnapshot() =
    RemoteDeviceInformation(
        serialNumber = serialNumber,
        masterUCVersion = masterUCVersion,
        slaveUCVersion = slaveUCVersion,
        hardwareRevision = hardwareRevision,
        productRevision = productRevision,
        rvmcSWVersion = rvmcSWVersion,
        bleProtocolVersion = bleProtocolVersion,
        oemSpecificSerialNumber = oemSpecificSerialNumber,
    )

/**
 * Both status and sensor are derived from the same slotValue, via getRemoteSlotDataStatus and
 * getRemoteSensorData. Only the sensor data needs temperatureScale.
 */
fun SensorSlot.toSnapshot(temperatureScale: TemperatureScale) =
    RemoteSensorSlot(
        index = sensorIndex,
        status = getRemoteKey(getRemoteSlotDataStatus(slotValue)),
        sensor = getRemoteSensorData(slotValue, temperatureScale),
    )

/**
 * Voltage is optional and stays null when unknown, while pressure is always present and is widened
 * with toFloat.
 */
fun SensorData.TireSensorData.toSnapshot() = RemoteTireSensorData(
    voltageInVolts = voltage?.toFloat(),
    pressureInkPa = pressure.toFloat(),
    temperatureInDegreesCelsius = temperature,
)

/**
 * Tank size is exported only as its height value.
 */
fun SensorData.PropaneSensorData.toSnapshot() = RemotePropaneSensorData(
    voltageInVolts = voltage.toFloat(),
    tankSize = tankSize.height,
    tankLevel = tankLevel,
)

/**
 * Only the firmware version of the extender is exported.
 */
fun BleExtender.toSnapshot() = RemoteBleExtender(
    firmwareVersion = firmwareVersion,
)

/**
 * The measured temperature is passed through as is. The thresholds are converted with
 * getRawCelsiusValue(temperatureScale), so the scale must match the one the thresholds were set
 * in.
 */
fun SensorData.TemperatureSensorData.toSnapshot(temperatureScale: TemperatureScale) =
    RemoteTemperatureSensorData(
        voltageInVolts = voltage.toFloat(),
        temperatureInDegreesCelsius = temperature,
        minThresholdInDegreesCelsius = minThreshold.getRawCelsiusValue(temperatureScale),
        maxThresholdInDegreesCelsius = maxThreshold.getRawCelsiusValue(temperatureScale),
    )

/**
 * Status, history and controller information are each null when their source is absent. Every
 * numeric reading passes through validatedValueOrNull, so invalid values become null rather than
 * being sent. maxChargingCurrent is additionally truncated with toInt after validation, and
 * enum-like settings go through getRemoteKey.
 */
fun GoPower.toSnapshot() = RemoteSolarController(
    instanceNumber = instanceNumber,
    status = solarStatus?.let { status ->
        Status(
            inputVoltage = status.inputVoltage.validatedValueOrNull(),
            outputVoltage = status.outputVoltage.validatedValueOrNull(),
            inputCurrent = status.inputCurrent.validatedValueOrNull(),
            outputCurrent = status.outputCurrent.validatedValueOrNull(),
            batteryTemperature = status.batteryTemperature.validatedValueOrNull(),
            communicationStatus = status.communicationStatus.toSnapshot(),
            faults = status.faults.map { it.toSnapshot() },
            operatingState = getRemoteKey(status.operatingState.state.value),
            enableOnPowerUp = status.enableOnPowerUp.state.value.validatedValueOrNull(),
            bankSize = status.bankSize.state.value.validatedValueOrNull(),
            batteryChemistry = getRemoteKey(status.batteryChemistry.state.value),
            batteryTemperatureSensorPresent = status.batteryTemperatureSensorPresent.state.value.validatedValueOrNull(),
            maxChargingCurrent = status.maxChargingCurrent.state.value.validatedValueOrNull()?.toInt(),
        )
    },
    history = solarHistory?.let { solarHistory ->
        History(
            todayAmpHours = solarHistory.todayAmpHours.validatedValueOrNull(),
            yesterdayAmpHours = solarHistory.yesterdayAmpHours.validatedValueOrNull(),
            twoDaysAgoAmpHours = solarHistory.twoDaysAgoAmpHours.validatedValueOrNull(),
            lastSevenDaysAmpHours = solarHistory.lastSevenDaysAmpHours.validatedValueOrNull(),
            cumulativePowerGeneration = solarHistory.cumulativePowerGeneration.validatedValueOrNull(),
            totalOperatingDays = solarHistory.totalOperatingDays.validatedValueOrNull(),
            solarControllerTemperature = solarHistory.solarControllerTemperature.validatedValueOrNull()
        )
    },
    information = controllerInformation?.let { controllerInfo ->
        ControllerInformation(
            make = controllerInfo.make,
            model = controllerInfo.model,
            serialNumber = controllerInfo.serialNumber
        )
    }
)

/**
 * Exports the fault input index and its current fault flag.
 */
fun ShorePower.toSnapshot() = RemoteShorePower(
    faultIndex = faultIndex,
    fault = fault,
)

/**
 * Only the axle count of the tyre sensor layout is exported.
 */
fun TireSensorConfiguration.toSnapshot() = RemoteTireSensorConfiguration(
    axleCount = axleCount,
)

/**
 * Each of the three inverter parts is converted independently, and any part missing on the domain
 * side is null in the snapshot.
 */
fun Inverter.toSnapshot(): RemoteInverter =
    RemoteInverter(
        rvcState = inverterRvcState?.toSnapshot(),
        status = status?.toSnapshot(),
        energy = energy?.toSnapshot(),
    )

/**
 * Same RVC encoding as ClimateRvcState: dsa and instance number, with faults reduced to indices
 * and null kept as null.
 */
fun InverterRvcState.toSnapshot() = RemoteInverterRVCState(
    rvcId = RemoteRvcId(
        dsa = rvcId.dsa,
        instanceNumber = rvcId.instanceNumber
    ),
    faults = faults?.map { it.index },
)

/**
 * Each value is unwrapped from its state and validated, so invalid voltages become null.
 */
fun InverterStatus.toSnapshot() = RemoteInverterStatus(
    inverterState = inverterState.state.value.toSnapshot(),
    minimumShutdownVoltage = minimumShutdownVoltage.state.value.validatedValueOrNull(),
    minimumWarningVoltage = minimumWarningVoltage.state.value.validatedValueOrNull(),
    maximumWarningVoltage = maximumWarningVoltage.state.value.validatedValueOrNull(),
)

/**
 * Live electrical readings are validated individually, so one invalid reading nulls only that
 * field.
 */
fun InverterEnergy.toSnapshot() = RemoteInverterEnergy(
    voltageVolts = voltageVolts.validatedValueOrNull(),
    currentAmps = currentAmps.validatedValueOrNull(),
    powerWatts = powerWatts.validatedValueOrNull(),
)

/**
 * Used for fault flags, where a missing value is treated as a fault.
 */
fun Boolean?.trueIfNull(): Boolean =
    this ?: true

fun Boolean?.falseIfNull(): Boolean =
    this ?: false

/**
 * Behaves the same as falseIfNull: a missing remote boolean becomes false.
 */
fun Boolean?.toDomain(): Boolean = this ?: false

/**
 * A missing remote value keeps the current value, but a missing fault flag becomes true via
 * trueIfNull instead of keeping the old fault. For example, current (value=true, fault=false) with
 * remote (null, null) gives value=true, fault=true.
 */
fun State<Boolean>.copy(remoteStateValue: Boolean?, remoteStateFaulty: Boolean?) =
    copy(
        value = remoteStateValue ?: value,
        fault = remoteStateFaulty.trueIfNull()
    )

/**
 * Turns a missing remote string into an empty string.
 */
fun String?.emptyIfNull(): String = this ?: ""
