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

/**
 * Existing domain motors are reused by matching outputIndex. If several share an index, the first
 * one wins, and a remote motor with no match is converted with a null old motor. The result
 * follows the remote list's order, and entries whose conversion returns null are dropped.
 */
fun List<Motor>.toDomainMotors(current: List<au.com.valnetor.rvmaster.domain.output.motors.model.Motor>
): List<au.com.valnetor.rvmaster.domain.output.motors.model.Motor> {
    // With no existing motors, nothing is merged and every motor is built fresh.
    return if (current.isEmpty()) {
        mapNotNull { it.toDomain() }
    } else {
        mapNotNull { motor ->
            val oldMotor = current.firstOrNull { it.outputIndex == motor.outputIndex }
            motor.toDomain(oldMotor)
        }
    }
}

/**
 * Same merge rule as motors: match on outputIndex, first match wins, and null conversions are
 * dropped.
 */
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

/**
 * Same merge rule as motors: match on outputIndex, first match wins, and null conversions are
 * dropped.
 */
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
 * Tanks are matched on analogIndex rather than outputIndex. The first match wins and null
 * conversions are dropped.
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
 * Matched on analogIndex. The first match wins and null conversions are dropped.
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
 * Matched on analogIndex. The first match wins and null conversions are dropped.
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
 * Zones are matched on their index. The first match wins and null conversions are dropped.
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
 * Unlike the other merges, current may be null, and null is treated like an empty list. Entries
 * are matched on type, not on an index.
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
 * The index starts at -1 and is pre-incremented, so the first element gets index 0. For example,
 * [true, false] becomes (0, true) and (1, false). List position is the only source of the index.
 */
fun List<Boolean>.toDomainOptionalFeatures(): List<au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature> {
    var index = -1
    return map {
        ++index
        au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature(index = index, selected = it)
    }
}

/**
 * A null receiver yields null rather than an empty list. map is used instead of mapNotNull, so
 * every remote slot produces a domain slot. The domain sensorIndex is matched against the remote
 * index.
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
 * The option list depends on isExtendedConfiguration. Each option is reduced to its selected flag,
 * as described at toSnapshot for OptionalFeature.
 */
fun VehicleModelInfo.toSnapshot(vendor: String, isExtendedConfiguration: Boolean) =
    RemoteVehicleModelInfo(
        model = model.toSnapshot(vendor),
        options = getOptions(isExtendedConfiguration).map { it.toSnapshot() },
        isMininode = isMininode,
    )

fun au.com.valnetor.rvmaster.domain.output.onoff.fueling.FuelStation.toSnapshot() = FuelStation(
    index = index,
    selected = state.value,
)

/**
 * The three error lists are cumulative filters on the error index. validWarnings keeps indices 0
 * to 16, levelErrors keeps 0 to 39, and extendedErrors keeps all of them. For example, an error
 * with index 20 appears in levelErrors and extendedErrors but not in validWarnings.
 */
fun au.com.valnetor.rvmaster.domain.levelling.Levelling.toSnapshot() = Levelling(
    type = getRemoteKey(type),
    hasTongue = hasTongue,
    showIndividualControls = showIndividualControls,
    hasZeroPoint = hasZeroPoint,
    hasHydraulicZeroPoint = hasHydraulicZeroPoint,
    systemState = getRemoteKey(state),
    warnings = warnings.map { warning -> getRemoteKey(warning) },
    validWarnings = errors.filter { error -> error.index < 17 }
        .map { error -> getRemoteKey(error) },
    levelErrors = errors.filter { error -> error.index < 40 }.map { error -> getRemoteKey(error) },
    extendedErrors = errors.map { error -> getRemoteKey(error) },
    canCommunicateWithLeveller = canCommunicateWithLeveller,
)

fun au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature.toSnapshot() = selected

/**
 * Builds the full vehicle snapshot. Optional domain parts map to null, except that
 * supportedWallSwitches falls back to an empty list. The revision and software version strings are
 * fixed literals here.
 */
fun au.com.valnetor.rvmaster.domain.model.Vehicle.toSnapshot(temperatureScale: TemperatureScale, isExtendedConfiguration: Boolean) = Vehicle(
    revision = "1.8.0",
    configurationIoVersion = GatewayVersionInformation(
        softwareVersion = "3.5.1",
        gatewayConfigurationIoVersion = when (val version = configurationIoVersion) {
            is ValidatedVersion.NotSupported -> RemoteIoVersion.NotSupported()
            is ValidatedVersion.Known -> RemoteIoVersion.Known(version.value)
            else -> RemoteIoVersion.Unknown()
        },
    ),
    vehicleModelInfo = vehicleModelInfo?.toSnapshot(this.vendor.prefix, isExtendedConfiguration),
    motors = motors.map { motor -> motor.toSnapshot() }.toList(),
    lights = lights.map { light -> light.toSnapshot() }.toList(),
    fans = fans.map { fan -> fan.toSnapshot() }.toList(),
    waterTanks = waterTanks.map { tank -> tank.toSnapshot() }.toList(),
    fuelTanks = fuelTanks.map { tank -> tank.toSnapshot() }.toList(),
    voltages = voltages.map { voltage -> voltage.toSnapshot() }.toList(),
    waterPump = waterPump?.toSnapshot(),
    lineWaterHeaters = lineWaterHeaters?.toSnapshot(),
    electricWaterHeater = electricWaterHeater?.toSnapshot(),
    gasWaterHeater = gasWaterHeater?.toSnapshot(),
    generator = generator?.toSnapshot(),
    climateZones = climateZones.map { zone -> zone.toSnapshot() }.toList(),
    wallSwitches = wallSwitches.map { wallswitch -> wallswitch.toSnapshot() }.toMutableList(),
    systemStatus = systemStatus.toSnapshot(),
    deviceInformation = deviceInformation.toSnapshot(),
    supportedCommands = SupportedCloudCommands(),
    // Without known slots, the default slot set is reported
    sensorSlots = if (sensorSlots.isNotEmpty()) {
        // Known slots are sent in their stored order, each converted with the caller's temperature
        // scale.
        sensorSlots.map { it.toSnapshot(temperatureScale) }.toList()
    } else {
        SensorSlotValue.instantiateSensorSlots().map { it.toSnapshot(temperatureScale) }
    },
    levelling = vehicleLevelling?.toSnapshot(),
    fuelStation = fuelStation?.toSnapshot(),
    outsideTemperatureInCelsius = outsideTemperatureSensors?.firstOrNull {
        // Only the first exterior sensor is used. Both the absence of such a sensor and an invalid
        // reading give null.
        it.type == TemperatureSensorType.EXTERIOR_TEMPERATURE
    }?.toSnapShot(),
    tireSensorConfiguration = tireSensorSettings?.toSnapshot(),
    diagnostics = outputErrorState.toSnapshot(),
    commonAppSettings = commonAppSettings.toSnapshot(),
    supportedWallSwitches = supportedWallSwitches?.map { it.toSnapshot() }?.toList() ?: emptyList(),
    solarController = goPower?.toSnapshot(),
    supportedFeatures = bleProtocolSupportedFeatures.toSnapshot(),
    shorePower = shorePower?.toSnapshot(),
    slideoutMotorSpeedRestrictionLevel = motorLockoutType.toSnapshot(),
    bleExtender = bleExtender.toSnapshot(),
    inverters = inverters.map { it.toSnapshot() }.toList(),
)

/**
 * Only a Valid reading produces a number. Invalid and any other ValidatedFloat subtype give null.
 */
fun OutsideTemperatureSensor.toSnapShot(): Float? =
    when (val temperature = validatedTemperatureInCelsius) {
        is ValidatedFloat.Invalid -> null
        is ValidatedFloat.Valid -> temperature.value
        else -> null
    }

fun OutputErrorState.toSnapshot() =
    RemoteDiagnostics(
        rawHBridgeFaults = this.rawHBridgeFaults,
        rawSingleOutputFaults = this.rawSingleOutputFaults,
    )

fun au.com.valnetor.rvmaster.domain.output.motors.model.Motor.toSnapshot() =
    Motor(
        index = outputIndex,
        name = name,
        motorType = getRemoteKey(motorType),
        reversed = outputsReversed,
        rvcOrigin = isConnectedViaRVC,
        value = getRemoteKey(state.value),
        fault = state.fault,
    )

/**
 * toInt drops any fractional part of the dimming level, so 49.9 is sent as 49.
 */
fun au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light.toSnapshot() =
    Light(
        canDim = isDimmable,
        dimPercentage = dimmingLevel.state.value.toInt(),
        name = name,
        index = outputIndex,
        value = state.value,
        fault = state.fault,
    )

fun au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan.toSnapshot() =
    Fan(
        name = name,
        index = outputIndex,
        value = state.value,
        fault = state.fault,
    )


/**
 * An unknown level stays null. A known level loses its fraction, so 72.6 becomes 72.
 */
fun au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank.toSnapshot() =
    WaterTank(
        index = analogIndex,
        name = name,
        remoteWaterTankType = getRemoteKey(waterTankType),
        percentage = state.value?.toInt(),
    )

fun au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTank.toSnapshot() =
    FuelTank(
        index = analogIndex,
        name = name,
        remoteFuelTankType = getRemoteKey(fuelTankType),
        percentage = state.value?.toInt(),
    )

/**
 * toInt truncates the reading, so 12.8 is sent as 12. A null reading stays null.
 */
fun au.com.valnetor.rvmaster.domain.input.analog.voltage.model.Voltage.toSnapshot() =
    Voltage(
        index = analogIndex,
        remoteVoltageType = getRemoteKey(voltageType),
        name = name,
        reportedVoltage = state.value?.toInt(),
    )

/**
 * index is always null for doors, and digitalIndex alone identifies the input.
 */
fun au.com.valnetor.rvmaster.domain.input.digital.doors.model.Door.toSnapshot() =
    Door(
        name = name,
        index = null,
        digitalIndex = digitalIndex,
        isOpen = state.value,
        fault = state.fault,
    )

/**
 * index is always null for vents, and digitalIndex alone identifies the input.
 */
fun au.com.valnetor.rvmaster.domain.input.digital.vents.model.Vent.toSnapshot() =
    Vent(
        name = name,
        index = null,
        digitalIndex = digitalIndex,
        isOpen = state.value,
        fault = state.fault,
    )

fun au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump.toSnapshot() =
    WaterPump(
        name = name,
        index = outputIndex,
        value = state.value,
        fault = state.fault,
    )

/**
 * Line water heaters span several outputs, so all of their indices are sent together.
 */
fun au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model.LineWaterHeaters.toSnapshot() =
    LineWaterHeaters(
        name = name,
        indices = outputIndices,
        value = state.value,
        fault = state.fault,
    )

fun au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater.toSnapshot() =
    ElectricWaterHeater(
        name = name,
        index = outputIndex,
        value = state.value,
        fault = state.fault,
    )

fun au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater.toSnapshot() =
    GasWaterHeater(
        name = name,
        faultIndex = faultIndex,
        outputIndex = outputIndex,
        value = state.value,
        fault = state.fault,
        hasInputWarning = hasInputWarning,
    )

/**
 * Both thresholds pass through the CommonAppSettings bound helpers before they are sent, so the
 * snapshot holds the bounded values, not the raw settings.
 */
fun CommonAppSettings.toSnapshot() = RemoteCommonAppSettings(
    minTirePressuePsi = CommonAppSettings.getInBoundPressureValue(minimumThresholdTirePressure),
    maxTireTemperatureInCelsius = CommonAppSettings.getInBoundTemperatureValue(maximumThresholdTireTemperature),
)

fun BleProtocolSupportedFeatures.toSnapshot() = RemoteSupportedFeatures(
    supportsLevelling = levelling,
    supportsTireSensors = tireSensors,
    supportsOemSerialNumber = oemSerialNumber,
    supportsCommonAppSettings = commonAppSettings,
    supportsIndexedWallSwitches = indexedWallSwitches,
    supportsTemperatureSensors = temperatureSensors,
    supportsPropaneSensors = propaneSensors,
    supportsFanInFurnace = fanInFurnace,
    supportsGoPower = goPower,
    supportsAutoGeneratorStart = ags,
    supportsAgsMinBatteryVoltageOverBLE = extendedAGSMinBatteryLowerBound,
    supportsSlideoutLockout = slideoutLockout,
    supportsLongGoPowerModelNames = longGoPowerModelName,
    supportsBleExtender = bleExtender,
    supportsAgsGoalBatteryVoltageOverBLE = extendedAGSGoalBatteryLowerBound,
    supportsInAppWallSwitchPairing = inAppWallSwitchPairing,
    supportsRvc = rvc,
    supportsInverters = inverters,
)

/**
 * Only the value of the lockout type is sent.
 */
fun MotorLockoutType.toSnapshot() = type.value

/**
 * The generator type is sent as its code. The running flag and the individual fault flags all come
 * from the same state value.
 */
fun au.com.valnetor.rvmaster.domain.generator.model.Generator.toSnapshot() =
    Generator(
        remoteGeneratorType = type.code,
        supportAgs = supportAgs,
        value = state.value.running,
        fault = state.fault,
        startFault = state.value.startFault,
        stopFault = state.value.stopFault,
        typeTwoFault = state.value.typeTwoFault,
        hourMeterMinutes = state.value.hourMeterInMinutes,
    )

/**
 * A null set of heat sources stays null instead of being mapped. shouldDisplayRVC is driven by
 * hasCompressor.
 */
fun au.com.valnetor.rvmaster.domain.climate.model.ClimateZone.toSnapshot() =
    ClimateZone(
        index = index,
        availableHeatSources = availableHeatSources?.let { getRemoteKey(it) },
        name = name,
        state = state.value.toSnapshot(),
        shouldDisplayRVC = hasCompressor,
        rvcState = climateRvcState?.toSnapshot(),
        fault = state.fault,
    )

/**
 * Faults are reduced to their indices. A null fault list stays null rather than becoming empty, so
 * no data and no faults remain distinguishable.
 */
fun ClimateRvcState.toSnapshot() = RemoteClimateRvcState(
    id = RemoteRvcId(
        deviceSourceAddress = rvcId.dsa,
        instanceNumber = rvcId.instanceNumber,
    ),
    faults = faults?.map { it.index }
)

/**
 * Temperatures are passed on as validated Celsius values without conversion. heatSource stays null
 * when unset.
 */
fun ClimateZoneState.toSnapshot() =
    ClimateZone.ClimateZoneState(
        on = isOn,
        mode = getRemoteKey(mode),
        heatSource = heatSource?.let { getRemoteKey(it) },
        fanSpeed = getRemoteKey(fanSpeed),
        furnaceModeFanSpeed = getRemoteKey(furnaceModeFanSpeed),
        currentTempCelsius = validatedMeasuredTemperatureInCelsius,
        setPointTempCelsius = validatedDesiredTemperatureInCelsius,
    )

fun au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch.toSnapshot() =
    WallSwitch(
        index = index,
        name = name,
        type = type,
        areBatteriesLow = isBatteryLow,
    )

fun SupportedWallSwitchInfo.toSnapshot() =
    RemoteSupportedWallSwitch(
        type = type,
        name = name,
    )

fun au.com.valnetor.rvmaster.domain.input.system.model.SystemStatus.toSnapshot() =
    SystemStatus(
        motorControlsDisabled = motorControlsDisabled,
        overVoltage = overVoltage,
        devicesConnectedViaBluetooth = devicesConnectedViaBluetooth,
        autoGenEnabled = autoGenEnabled.state.value,
        agsSmartStartStatus = getRemoteKey(autoGenSmartStartStatus),
        canWriteToOptionsFile = supportsWritingToExternalFlash,
        slideoutLockoutIsActive = slideoutLockoutActive,
    )

fun DeviceInformation.toSnapshot() =
    RemoteDeviceInformation(
        serial = serialNumber,
        masterUcVersion = masterUCVersion,
        slaveUcVersion = slaveUCVersion,
        hardwareRevision = hardwareRevision,
        productRevision = productRevision,
        swVersion = rvmcSWVersion,
        remoteBleProtocolVersion = bleProtocolVersion,
        oemSpecificSerialNumber = oemSpecificSerialNumber,
    )

/**
 * Both the data status and the sensor data are derived from the same slotValue. The scale is
 * needed only for converting the data.
 */
fun SensorSlot.toSnapshot(temperatureScale: TemperatureScale) =
    RemoteSensorSlot(
        index = sensorIndex,
        remoteDataStatus = getRemoteKey(getRemoteSlotDataStatus(slotValue)),
        remoteSensorData = getRemoteSensorData(slotValue, temperatureScale),
    )

/**
 * Voltage is optional for tire sensors, while pressure is always present and always converted.
 */
fun SensorData.TireSensorData.toSnapshot() = RemoteTireSensorData(
    voltage = voltage?.toFloat(),
    pressure = pressure.toFloat(),
    temperatureInCelsius = temperature,
)

fun SensorData.PropaneSensorData.toSnapshot() = RemotePropaneSensorData(
    voltage = voltage.toFloat(),
    tankHeightInInches = tankSize.height,
    tankLevel = tankLevel,
)

fun BleExtender.toSnapshot() = RemoteBleExtender(
    firmwareVersion = firmwareVersion,
)

/**
 * The reported temperature is passed through as is, while both thresholds are converted to raw
 * Celsius using the given scale.
 */
fun SensorData.TemperatureSensorData.toSnapshot(temperatureScale: TemperatureScale) =
    RemoteTemperatureSensorData(
        voltage = voltage.toFloat(),
        reportedTemperatureInCelsius = temperature,
        thresholdMinTemperatureInCelsius = minThreshold.getRawCelsiusValue(temperatureScale),
        thresholdMaxTemperatureInCelsius = maxThreshold.getRawCelsiusValue(temperatureScale),
    )

/**
 * Each of status, history and controller information is null when the domain part is null. Inside
 * them, a field with no valid value is sent as null.
 */
fun GoPower.toSnapshot() = RemoteSolarController(
    instanceNumber = instanceNumber,
    status = solarStatus?.let { status ->
        Status(
            inputVoltage = status.inputVoltage.validatedValueOrNull(),
            outputVoltage = status.outputVoltage.validatedValueOrNull(),
            inputCurrent = status.inputCurrent.validatedValueOrNull(),
            outputCurrent = status.outputCurrent.validatedValueOrNull(),
            batteryTemperatureInCelsius = status.batteryTemperature.validatedValueOrNull(),
            communicationStatus = status.communicationStatus.toSnapshot(),
            faults = status.faults.map { it.toSnapshot() },
            operatingState = getRemoteKey(status.operatingState.state.value),
            enableOnBoot = status.enableOnPowerUp.state.value.validatedValueOrNull(),
            bankSize = status.bankSize.state.value.validatedValueOrNull(),
            batteryKey = getRemoteKey(status.batteryChemistry.state.value),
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
            controllerTemperatureInCelsius = solarHistory.solarControllerTemperature.validatedValueOrNull()
        )
    },
    controllerInformation = controllerInformation?.let { controllerInfo ->
        ControllerInformation(
            make = controllerInfo.make,
            model = controllerInfo.model,
            serialNumber = controllerInfo.serialNumber
        )
    }
)

fun ShorePower.toSnapshot() = RemoteShorePower(
    faultIndex = faultIndex,
    fault = fault,
)

fun TireSensorConfiguration.toSnapshot() = RemoteTireSensorConfiguration(
    axleCount = axleCount,
)

/**
 * Each part of the inverter is null when its domain counterpart is null.
 */
fun Inverter.toSnapshot(): RemoteInverter =
    RemoteInverter(
        rvcState = inverterRvcState?.toSnapshot(),
        status = status?.toSnapshot(),
        energy = energy?.toSnapshot(),
    )

/**
 * As with climate zones, faults are reduced to indices, and a null fault list stays null.
 */
fun InverterRvcState.toSnapshot() = RemoteInverterRVCState(
    id = RemoteRvcId(
        deviceSourceAddress = rvcId.dsa,
        instanceNumber = rvcId.instanceNumber
    ),
    faults = faults?.map { it.index },
)

fun InverterStatus.toSnapshot() = RemoteInverterStatus(
    remoteInverterState = inverterState.state.value.toSnapshot(),
    minimumShutdownVoltage = minimumShutdownVoltage.state.value.validatedValueOrNull(),
    minimumWarningVoltage = minimumWarningVoltage.state.value.validatedValueOrNull(),
    maximumWarningVoltage = maximumWarningVoltage.state.value.validatedValueOrNull(),
)

fun InverterEnergy.toSnapshot() = RemoteInverterEnergy(
    voltage = voltageVolts.validatedValueOrNull(),
    current = currentAmps.validatedValueOrNull(),
    power = powerWatts.validatedValueOrNull(),
)

/**
 * Used for fault flags, where an absent report counts as a fault. Swapping this for falseIfNull
 * would hide faults whenever the remote side omits the flag.
 */
fun Boolean?.trueIfNull(): Boolean =
    this ?: true

fun Boolean?.falseIfNull(): Boolean =
    this ?: false

/**
 * Behaves exactly like falseIfNull, so a null Boolean from the remote model becomes false.
 */
fun Boolean?.toDomain(): Boolean = this ?: false

/**
 * A missing value keeps the value already held, but a missing fault flag marks the state faulty
 * rather than keeping the old flag. Partial updates therefore never clear a value, but they do set
 * a fault whenever the fault flag is absent.
 */
fun State<Boolean>.copy(remoteStateValue: Boolean?, remoteStateFaulty: Boolean?) =
    copy(
        value = remoteStateValue ?: value,
        fault = remoteStateFaulty.trueIfNull()
    )

/**
 * Maps null to an empty string, so the result is never null.
 */
fun String?.emptyIfNull(): String = this ?: ""
