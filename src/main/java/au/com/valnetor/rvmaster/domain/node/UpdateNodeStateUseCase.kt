/*
 * Applies decoded node responses to the shared NodeState and tells subscribers, through
 * NodeStatePublisher, which model types changed. Most update methods write one slice of state and
 * then publish its model type; a few skip both when the target object is absent or the instance
 * number does not match. It also tracks optimistic pending values for outgoing commands.
 * setPending stores the expected value and starts an expiry timer keyed by optimisticCommandId.
 * resetPending, or that timer firing, clears the value again. Timer length depends on the
 * transport mode: 3 seconds when local, disconnected or unknown, and 12 seconds when remote.
 */
package au.com.valnetor.rvmaster.domain.node

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.application.extensions.firstIndexOrNull
import au.com.valnetor.rvmaster.application.extensions.index
import au.com.valnetor.rvmaster.application.extensions.optimisticCommandId
import au.com.valnetor.rvmaster.application.extensions.rxDelayNoCancel
import au.com.valnetor.rvmaster.application.extensions.setDimmingLevel
import au.com.valnetor.rvmaster.application.extensions.setFaultState
import au.com.valnetor.rvmaster.application.extensions.setOutputState
import au.com.valnetor.rvmaster.application.extensions.setState
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.MotorFaultsEnabledUseCase
import au.com.valnetor.rvmaster.domain.RvmObjectCommand
import au.com.valnetor.rvmaster.domain.Transport
import au.com.valnetor.rvmaster.domain.UpdateOemNodeStateUseCase
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfigurationCommand
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfigurationResponse
import au.com.valnetor.rvmaster.domain.autogen.validateAutoGenConfiguration
import au.com.valnetor.rvmaster.domain.climate.ClimateCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateResponse
import au.com.valnetor.rvmaster.domain.climate.getNewPendingState
import au.com.valnetor.rvmaster.domain.climate.model.ClimateRvcState
import au.com.valnetor.rvmaster.domain.climate.model.RvcClimateFault
import au.com.valnetor.rvmaster.domain.configuration.AppConfiguration
import au.com.valnetor.rvmaster.domain.configuration.VehicleDeserializer
import au.com.valnetor.rvmaster.domain.deviceinformation.HardwareRevisionResponse
import au.com.valnetor.rvmaster.domain.deviceinformation.SerialNumberResponse
import au.com.valnetor.rvmaster.domain.deviceinformation.SoftwareRevisionResponse
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesUseCase
import au.com.valnetor.rvmaster.domain.devicesettings.TransportModeRepository
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase
import au.com.valnetor.rvmaster.domain.generator.GeneratorCommand
import au.com.valnetor.rvmaster.domain.generator.GeneratorOverCloudCommand
import au.com.valnetor.rvmaster.domain.generator.GeneratorResponse
import au.com.valnetor.rvmaster.domain.generator.model.GeneratorState
import au.com.valnetor.rvmaster.domain.input.generalpurpose.SwitchInputResponseValue
import au.com.valnetor.rvmaster.domain.input.system.model.SystemStatus
import au.com.valnetor.rvmaster.domain.inverter.communication.InverterCommand
import au.com.valnetor.rvmaster.domain.inverter.communication.InverterEnergyResponse
import au.com.valnetor.rvmaster.domain.inverter.communication.InverterStatusResponse
import au.com.valnetor.rvmaster.domain.inverter.model.InverterRvcState
import au.com.valnetor.rvmaster.domain.inverter.model.InverterState
import au.com.valnetor.rvmaster.domain.inverter.model.RvcInverterFault
import au.com.valnetor.rvmaster.domain.levelling.acknowledgeLevellingErrorCommand
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingResponse
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingStatus
import au.com.valnetor.rvmaster.domain.model.OutputErrorState
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmObjectType
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmOtherModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.OemSpecificSerialNumberResponse
import au.com.valnetor.rvmaster.domain.optionalfeatures.BleVersionDependentFeatures
import au.com.valnetor.rvmaster.domain.output.fault.OutputFault
import au.com.valnetor.rvmaster.domain.output.fault.OutputFaultType
import au.com.valnetor.rvmaster.domain.output.model.OutputStates
import au.com.valnetor.rvmaster.domain.output.onoff.OnOffCommand
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimmingCommand
import au.com.valnetor.rvmaster.domain.output.onoff.lights.ExtendedPwmResponse
import au.com.valnetor.rvmaster.domain.rvcDiagnostic.RvcDiagnosticResponse
import au.com.valnetor.rvmaster.domain.rvcId.RvcId
import au.com.valnetor.rvmaster.domain.saveddevice.SaveDeviceDetailsUseCase
import au.com.valnetor.rvmaster.domain.sensor.TireSensorNotificationUseCase
import au.com.valnetor.rvmaster.domain.sensor.UpdateSensorsStateUseCase
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotResponse
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonUserDefinedSettingsResponse
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerDeviceInformationResponse
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerDeviceSerialResponse
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarControlCommand
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarDeviceModelResponse
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarHistoryResponse
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarStatusResponse
import au.com.valnetor.rvmaster.domain.solar.model.GoPower
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerChargeStatus
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerInformation
import au.com.valnetor.rvmaster.domain.solar.model.SolarSettingsOperatingState
import au.com.valnetor.rvmaster.domain.specialcommand.SpecialCommand
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedBoolean
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedByte
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedInt
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchResponse
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch
import au.com.valnetor.rvmaster.presentation.common.Analytics
import com.google.firebase.Timestamp
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import unsigned.Ushort
import unsigned.toUshort

/**
 * There is a single instance, so every caller shares the two timer maps below and the same
 * NodeState. The transport mode repository is read each time a timer is created, not once at
 * construction.
 */
@Singleton
class UpdateNodeStateUseCase @Inject constructor(
    private val featureToggleRepository: FeatureToggleRepository,
    private val appConfiguration: AppConfiguration,
    private val nodeState: NodeState,
    private val nodeStatePublisher: NodeStatePublisher,
    private var getTransportModeRepository: TransportModeRepository,
    private val updateSensorsStateUseCase: UpdateSensorsStateUseCase,
    private val updateOemNodeStateUseCase: UpdateOemNodeStateUseCase,
    private val saveDeviceDetailsUseCase: SaveDeviceDetailsUseCase,
    private val supportedFeaturesUseCase: SupportedFeaturesUseCase,
    private val tireSensorNotificationUseCase: TireSensorNotificationUseCase,
    private val analytics: Analytics,
    private val updateErrorStateUseCase: UpdateErrorStateUseCase,
    private val motorFaultsEnabledUseCase: MotorFaultsEnabledUseCase,
    private val vehicleDeserializer: VehicleDeserializer
) {

    /**
     * Expiry timers for commands that take the non-RvmObjectCommand path of setPending, keyed by
     * optimisticCommandId. At most one disposable is kept per id. addTimeout replaces and disposes
     * any older one. removeTimeout disposes the entry and drops it.
     */
    private val timeouts = mutableMapOf<String, Disposable>()
    /**
     * The same as timeouts, but only for commands handled on the RvmObjectCommand path of
     * setPending. Keeping them in a separate map means a removeTimeout call for one path never
     * cancels a timer of the other path, even if the two ids are equal.
     */
    private val pendingTimeouts = mutableMapOf<String, Disposable>()

    /**
     * Stores the serial number and also records it as an analytics user property, so the property
     * changes each time a new serial arrives.
     */
    fun updateDeviceInformation(response: SerialNumberResponse) {
        nodeState.deviceInformation.serialNumber = response.value
        nodeStatePublisher.publish(RvmOtherModelType.DeviceInformation)

        analytics.addUserProperty("Tablet_Serial_Number", response.value)
    }

    /**
     * Hardware and product revision always arrive together in one response and are both
     * overwritten, then the device information is republished.
     */
    fun updateDeviceInformation(response: HardwareRevisionResponse) {
        nodeState.deviceInformation.hardwareRevision = response.value.hardwareRevision
        nodeState.deviceInformation.productRevision = response.value.productRevision
        nodeStatePublisher.publish(RvmOtherModelType.DeviceInformation)
    }

    /**
     * Copies all four version fields from the response and stamps the current time as a Firebase
     * Timestamp. The stamp records when the controller version was last seen.
     */
    fun updateDeviceInformation(response: SoftwareRevisionResponse) {
        nodeState.deviceInformation.masterUCVersion = response.value.masterUCVersion
        nodeState.deviceInformation.slaveUCVersion = response.value.slaveUCVersion
        nodeState.deviceInformation.rvmcSWVersion = response.value.rvmcSWVersion
        nodeState.deviceInformation.bleProtocolVersion = response.value.bleProtocolVersion
        nodeState.deviceInformation.masterUCVersionLastNodeUpdateTimestamp = Timestamp.now()

        // The feature set is refreshed before publishing. Because both model types are published
        // in one call, subscribers to BleSupportedFeatures see features that already match the new
        // protocol version.
        supportedFeaturesUseCase.receiveNewRvmnBleApiVersion(
            response.value.bleProtocolVersion
        )

        nodeStatePublisher.publish(
            RvmOtherModelType.DeviceInformation,
            RvmOtherModelType.BleSupportedFeatures
        )

        // Both versions are kept as analytics user properties, and each response overwrites the
        // earlier values.
        analytics.addUserProperty("Firmware_Version", response.value.masterUCVersion)
        analytics.addUserProperty("BLE_Version", response.value.bleProtocolVersion)
    }

    fun updateOemSpecificSerialNumber(response: OemSpecificSerialNumberResponse) {
        nodeState.deviceInformation.oemSpecificSerialNumber = response.value
        nodeStatePublisher.publish(RvmOtherModelType.DeviceInformation)
    }

    /**
     * A null response changes nothing but still publishes ClimateZone, which lets callers force a
     * refresh. With a response, every zone whose index equals rvmObjectIndex gets the new state.
     * The loop does not stop at the first match.
     */
    fun updateClimateZone(climateResponse: ClimateResponse? = null) {
        climateResponse?.let {
            nodeState.climateZones.forEachIndexed { index, climate ->
                if (climate.index == it.value.rvmObjectIndex) {
                    nodeState.climateZones[index].setNewState(it.value.state)

                    // The fault is written only while faults are toggled on. Otherwise the zone
                    // keeps whatever fault it held before.
                    if (featureToggleRepository.areFaultsAvailable) {
                        nodeState.climateZones[index].setFault(it.value.fault)
                    }
                }
            }
        }

        nodeStatePublisher.publish(RvmObjectType.ClimateZone)
    }

    /**
     * Runs only when a generator exists and its type's objectId equals the response's
     * rvmObjectTypeId. A missing generator or a mismatched id returns silently with no publish.
     */
    fun updateGenerator(response: GeneratorResponse) {
        nodeState.generator?.takeIf { it.type?.objectId == response.rvmObjectTypeId }
            ?.run {
                val adjustedStateValue = if (featureToggleRepository.areFaultsAvailable) {
                    response.value.state
                } else {
                    // Keeps the first and last fields and clears the three flags in between
                    response.value.state.run { copy(component1(), false, false, false) }
                }
                // setFault runs whether or not faults are toggled on. Only the state flags are
                // masked when faults are unavailable.
                setNewState(adjustedStateValue)
                setFault(response.value.fault)

                nodeStatePublisher.publish(RvmObjectType.Generator)
            }
    }

    /**
     * The two feature flags widen the accepted lower bounds for minimum and goal battery. They are
     * read on every call, so a protocol version update changes how the next configuration is
     * validated.
     */
    fun updateAutoGenConfiguration(autoGenConfigurationResponse: AutoGenConfigurationResponse) {
        val extendedMinBatteryFeatureEnabled = supportedFeaturesUseCase.isFeatureAvailable(
            BleVersionDependentFeatures.Feature.EXTENDED_AGS_MIN_BATTERY_LOWER_BOUND
        )
        val extendedGoalBatteryFeatureEnabled = supportedFeaturesUseCase.isFeatureAvailable(
            BleVersionDependentFeatures.Feature.EXTENDED_AGS_GOAL_BATTERY_LOWER_BOUND
        )

        // validateAutoGenConfiguration returns a pair, the configuration as accepted plus a fault.
        // Both are stored, so a bad response still updates state and only the fault records the
        // problem.
        val (validatedConfiguration, fault) = validateAutoGenConfiguration(
            autoGenConfigurationResponse.value,
            extendedMinBatteryFeatureEnabled,
            extendedGoalBatteryFeatureEnabled
        )
        nodeState.autoGenConfiguration.setNewState(validatedConfiguration)
        nodeState.autoGenConfiguration.setFault(fault)

        nodeStatePublisher.publish(RvmOtherModelType.AutoGenConfiguration)
    }

    /**
     * Notifications are updated from the current sensor slots and the new settings before the
     * thresholds below are written. While that call runs, commonAppSettings still holds the
     * previous thresholds.
     */
    fun updateCommonUserDefinedSettings(commonUserDefinedSettingsResponse: CommonUserDefinedSettingsResponse) {
        tireSensorNotificationUseCase.updateNotifications(
            nodeState.sensorSlots,
            commonUserDefinedSettingsResponse.value
        )

        nodeState.commonAppSettings.maximumThresholdTireTemperature =
            commonUserDefinedSettingsResponse.value.maximumThresholdTireTemperature
        nodeState.commonAppSettings.minimumThresholdTirePressure =
            commonUserDefinedSettingsResponse.value.minimumThresholdTirePressure

        nodeStatePublisher.publish(RvmOtherModelType.CommonUserDefinedSettings)
    }

    /**
     * Does nothing, and publishes nothing, while vehicleLevelling is null. Warnings, errors, state
     * and the communication flag are all replaced from the response.
     */
    fun updateLevellingStatus(levellingResponse: LevellingResponse) {
        nodeState.vehicleLevelling?.apply {
            val newState = levellingResponse.value
            val warnings = levellingResponse.levellingWarnings
            val errors = levellingResponse.levellingErrors

            this.warnings = warnings

            // Both flags compare the stored state against the incoming one, so they must be
            // computed before this.state is overwritten below.
            val newToErrorState = this.state != LevellingStatus.ERROR && newState == LevellingStatus.ERROR
            val endingErrorState = this.state == LevellingStatus.ERROR && newState != LevellingStatus.ERROR

            // Entering ERROR requires an acknowledgement, and leaving ERROR clears it. Otherwise
            // the flag is kept. Example: old state ERROR and new state ERROR keeps false if
            // setPending on acknowledgeLevellingErrorCommand already cleared it, so a repeat ERROR
            // report does not ask again.
            errorAcknowledgementRequired = when {
                newToErrorState -> true
                endingErrorState -> false
                else -> errorAcknowledgementRequired
            }

            this.state = newState
            this.errors = errors

            this.canCommunicateWithLeveller = levellingResponse.canCommunicateWithLeveller

            nodeStatePublisher.publish(RvmOtherModelType.LevellingInformation)
        }
    }

    /**
     * Routes one diagnostic message to climate zones and inverters whose stored RvcId equals the
     * (dsa, instanceNumber) pair. Objects with no rvc state never match. Each match has its whole
     * fault list replaced, not merged.
     */
    fun updateRvcDiagnostics(rvcDiagnosticResponse: RvcDiagnosticResponse) {
        val value = rvcDiagnosticResponse.value

        RvcId(value.dsa, value.instanceNumber).let { rvcId ->
            nodeState.climateZones.forEach { climate ->

                if (climate.climateRvcState?.rvcId == rvcId) {
                    // Fault indices for which RvcClimateFault.get returns null are dropped.
                    // Example: indices [1, 99] with no climate fault for 99 store only the fault
                    // for 1.
                    val rvcFaults = value.rvcFaultIndices.map { rvcFaultFlag ->
                        RvcClimateFault.get(
                            rvcFaultFlag.toInt()
                        )
                    }.filterNotNull()

                    val climateRvcState = ClimateRvcState(rvcId, rvcFaults)
                    climate.climateRvcState = climateRvcState

                    // Publishing happens inside the loop, once per matching zone, so two zones
                    // with the same RvcId produce two ClimateZone publishes.
                    nodeStatePublisher.publish(RvmObjectType.ClimateZone)
                }
            }

            nodeState.inverters.forEach { inverter ->

                if (inverter.inverterRvcState?.rvcId == rvcId) {
                    // The same mapping as for climate zones, using the inverter fault table.
                    // Unknown indices are filtered out.
                    val rvcFaults = value.rvcFaultIndices.map { rvcFaultIndex ->
                        RvcInverterFault.get(
                            rvcFaultIndex.toInt()
                        )
                    }.filterNotNull()

                    val inverterRvcState = InverterRvcState(rvcId, rvcFaults)
                    inverter.inverterRvcState = inverterRvcState

                    nodeStatePublisher.publish(RvmOtherModelType.InverterModelType)
                }
            }
        }
    }

    /**
     * Matches inverters only by the instanceNumber inside their stored RvcId. An inverter without
     * an rvc state yields a null instanceNumber here and is not updated by a non-null value. Every
     * matching inverter gets the status and one publish each.
     */
    fun updateInverterStatus(inverterStatusResponse: InverterStatusResponse) {
        val value = inverterStatusResponse.value

        nodeState.inverters.forEach { inverter ->
            val instanceNumber = inverter.inverterRvcState?.rvcId?.instanceNumber

            if (instanceNumber == value.instanceNumber) {
                inverter.status = value.inverterStatus

                nodeStatePublisher.publish(RvmOtherModelType.InverterModelType)
            }
        }
    }

    /**
     * Same matching rule as updateInverterStatus, but only the energy field is replaced.
     */
    fun updateInverterEnergy(inverterEnergyResponse: InverterEnergyResponse) {
        val value = inverterEnergyResponse.value

        nodeState.inverters.forEach { inverter ->
            val instanceNumber = inverter.inverterRvcState?.rvcId?.instanceNumber

            if (instanceNumber == value.instanceNumber) {
                inverter.energy = value.inverterEnergy

                nodeStatePublisher.publish(RvmOtherModelType.InverterModelType)
            }
        }
    }

    /**
     * Publishes only when the sensor use case reports that something changed, so repeat slot data
     * causes no notification.
     */
    fun updateSensorSlots(sensorSlotResponse: SensorSlotResponse) {
        if (updateSensorsStateUseCase.updateSensors(sensorSlotResponse))
            nodeStatePublisher.publish(RvmOtherModelType.SensorSlot)
    }

    /**
     * A null version is stored as is and still published, which clears the shown firmware version.
     */
    fun updateBleExtender(version: String?) {
        nodeState.bleExtender.firmwareVersion = version

        nodeStatePublisher.publish(RvmOtherModelType.BleExtender)
    }

    /**
     * Each on/off output and motor is given the whole state collection and picks its own entry
     * through the extension functions. One Output publish covers both loops.
     */
    fun updateOutputs(outputStates: OutputStates) {
        nodeState.onOffs.forEach { onOff ->
            onOff.setOutputState(outputStates.onOffStates)
        }

        nodeState.motors.forEach { motor ->
            motor.setState(outputStates.motorStates)
        }

        nodeStatePublisher.publish(RvmObjectType.Output)
    }

    /**
     * Every light receives the full dimming map and the extension picks the level for that light.
     * Output is published once after all lights are updated.
     */
    fun updateDimmming(dimmingLevels: Map<Int, Int>) {
        nodeState.lights.forEach { light -> light.setDimmingLevel(dimmingLevels) }

        nodeStatePublisher.publish(RvmObjectType.Output)
    }

    /**
     * The same as updateDimmming, but the map comes from an extended PWM response.
     */
    fun updateExtendedPwms(value: ExtendedPwmResponse.ExtendedPwmResponseData) {
        nodeState.lights.forEach { light -> light.setDimmingLevel(value.dimmingMap) }

        nodeStatePublisher.publish(RvmObjectType.Output)
    }

    /**
     * The analog indices used by the outside temperature sensors decide which raw readings become
     * sensor voltages. Sorting has no effect on the membership test below.
     */
    fun updateAnalogInputs(newStates: Map<Int, Ushort>) {
        val insideVoltageAnalogIndices =
            nodeState
                .outsideTemperatureSensors
                .map { it.analogIndex }
                .sorted()

        // Raw readings equal to Short.MIN_VALUE or Short.MAX_VALUE once reinterpreted as unsigned,
        // that is 32768 and 32767, are treated as invalid levels.
        val sensorVoltageDetectionLevelInvalidMin =
            Short.MIN_VALUE.toUshort()
        val sensorVoltageDetectionLevelInvalidMax =
            Short.MAX_VALUE.toUshort()

        // Valid readings are read as a signed 16-bit value and divided by 256. Example: raw 384
        // gives 1.5, and raw 65280 reads as -256 and gives -1.0. Invalid readings keep the signed
        // raw number, so 32768 becomes Invalid(-32768.0).
        fun getSensorVoltage(value: Ushort): ValidatedFloat =
            when (value) {
                sensorVoltageDetectionLevelInvalidMin,
                sensorVoltageDetectionLevelInvalidMax -> {
                    ValidatedFloat.Invalid(value.toShort().toFloat())
                }
                else -> {
                    ValidatedFloat.Valid(value.toShort().toFloat() / 256)
                }
            }

        // Only entries whose key is a sensor's analog index are converted. Other inputs are left
        // to the analogInputs loop below.
        val sensorDetectionVoltages =
            newStates
                .filterKeys { it in insideVoltageAnalogIndices }
                .mapValues { (_, v) -> getSensorVoltage(v) }

        // A sensor whose index has no entry in this update keeps its previous state, because the
        // null lookup skips setNewState.
        for (sensor in nodeState.outsideTemperatureSensors) {
            sensor.analogIndex
                .let { i -> sensorDetectionVoltages[i] }
                ?.let { sensor.setNewState(it) }
        }

        // Every analog input receives the full raw map, including the entries already used for the
        // temperature sensors.
        nodeState
            .analogInputs
            .forEach { i -> i.setState(newStates) }

        nodeStatePublisher.publish(RvmObjectType.AnalogInput)
    }

    /**
     * The warning is written only when a gas water heater exists and the response carries a
     * non-null warning. A null warning leaves the previous flag in place.
     */
    fun updateGeneralPurposeSwitchInputs(newState: SwitchInputResponseValue) {
        nodeState.gasWaterHeater?.run {
            newState.mutual.gasWaterHeaterWarning?.let {
                this.hasInputWarning = it
            }
        }

        // OEM-specific inputs go to their own use case. The GeneralPurposeSwitchInput publish
        // below happens after it either way.
        updateOemNodeStateUseCase.updateGeneralPurposeSwitchInputs(newState.oemSpecific)

        nodeStatePublisher.publish(RvmObjectType.GeneralPurposeSwitchInput)
    }

    /**
     * motorControlsDisabled is set to the same value as the ignition flag, so true here disables
     * motor controls.
     */
    fun updateIgnition(on: Boolean) {
        nodeState.systemStatus.motorControlsDisabled = on

        nodeStatePublisher.publish(RvmObjectType.SystemInput)
    }

    /**
     * Each field is overwritten from the incoming status, including nulls, before one SystemInput
     * publish.
     */
    fun updateSystemStatus(systemStatus: SystemStatus) {
        nodeState.systemStatus.motorControlsDisabled = systemStatus.motorControlsDisabled
        nodeState.systemStatus.overVoltage = systemStatus.overVoltage
        nodeState.systemStatus.devicesConnectedViaBluetooth = systemStatus.devicesConnectedViaBluetooth
        nodeState.systemStatus.autoGenEnabled = systemStatus.autoGenEnabled.copy()
        nodeState.systemStatus.autoGenSmartStartStatus = systemStatus.autoGenSmartStartStatus
        nodeState.systemStatus.configurationCorrupted = systemStatus.configurationCorrupted
        nodeState.systemStatus.supportsWritingToExternalFlash = systemStatus.supportsWritingToExternalFlash
        // The external-flash capability is persisted for the saved device only when it is known. A
        // null still clears the in-memory value above.
        systemStatus.supportsWritingToExternalFlash?.let {
            saveDeviceDetailsUseCase.saveSupportsWritingToExternalFlash(it)
        }
        // Set before the publish so subscribers see the lockout flag together with the other
        // status fields.
        nodeState.systemStatus.slideoutLockoutActive = systemStatus.slideoutLockoutActive

        nodeStatePublisher.publish(RvmObjectType.SystemInput)
    }

    /**
     * An error response is handed to the error state use case and returns early, with no wall
     * switch change and no publish.
     */
    fun updateWallSwitchBatteryInfo(wallSwitchResponse: WallSwitchResponse) {
        if (wallSwitchResponse.error != null) {
            updateErrorStateUseCase.update(wallSwitchResponse.error)
            return
        }

        // The index identifies the switch slot. It is used both to replace an existing entry and
        // to remove one when no battery info is reported.
        val wallSwitchData = wallSwitchResponse.value
        val wallSwitchBatteryInfo = wallSwitchData.wallSwitch
        val index = wallSwitchData.index

        val wallSwitches = nodeState.wallSwitches

        // With battery info, a switch whose type is not in supportedWallSwitches is ignored; the
        // inner elvis yields Unit, so the removal branch below is not reached. A supported switch
        // replaces the entry with the same index or is appended.
        wallSwitchBatteryInfo
            ?.let { batteryInfo ->
                nodeState.supportedWallSwitches
                    .firstOrNull { it.type == batteryInfo.type }
                    ?.let { supportedSwitch ->
                        val isBatteryLow = batteryInfo.level?.let { it <= 2.2 }
                        val updatedSwitch =
                            WallSwitch(
                                index,
                                batteryInfo.type,
                                supportedSwitch.name,
                                isBatteryLow
                            )

                        // set returns the element it replaced, so add runs only when no entry has
                        // this index.
                        wallSwitches.firstIndexOrNull { it.index == index }
                            ?.let { wallSwitches.set(it, updatedSwitch) }
                            ?: wallSwitches.add(updatedSwitch)
                    } ?: Unit
            }
            ?: if (wallSwitchData.isIndexedWallSwitch) {
                // Without battery info, an indexed wall switch is removed from the list. A
                // non-indexed response with no battery info changes nothing.
                wallSwitches.firstIndexOrNull { it.index == index }
                    ?.let { wallSwitches.removeAt(it) }
            } else {
                null
            }

        // Keeps the list ordered by index after an append. Sorting is skipped for lists of size 0
        // or 1.
        if (wallSwitches.size > 1) {
            wallSwitches.sortWith(compareBy(WallSwitch::index))
        }

        nodeStatePublisher.publish(RvmObjectType.WallSwitches)
    }

    /**
     * Returns without storing diagnostics or publishing while faults are toggled off.
     */
    fun updateOutputFaults(allOutputFaults: OutputErrorState) {
        if (!featureToggleRepository.areFaultsAvailable)
            return

        // For on/off outputs, any fault type other than NO_FAULT counts as faulted. Each output
        // reads its own bit from the map. If a bitIndex repeats, toMap keeps the last entry.
        with(allOutputFaults.getOnOffFaults()) {
            map { rvmObjectFault: OutputFault ->
                rvmObjectFault.bitIndex to (rvmObjectFault.faultType != OutputFaultType.NO_FAULT)
            }
        }
            .toMap()
            .let { faults: Map<Int, Boolean> ->
                nodeState.onOffs.forEach { onOff ->
                    onOff.setFaultState(faults)
                }
            }

        // Motors count only SHORT_CIRCUIT as a fault, so other motor fault types map to false.
        with(allOutputFaults.getMotorFaults()) {
            map { rvmObjectFault: OutputFault ->
                rvmObjectFault.bitIndex to (rvmObjectFault.faultType == OutputFaultType.SHORT_CIRCUIT)
            }
        }
            .toMap()
            .let { faults: Map<Int, Boolean> ->
                val nonImplementedMotorIndices: MutableList<Int> = mutableListOf()

                // A motor whose output index does not have faults enabled is not updated and keeps
                // its previous fault state.
                nodeState.motors.forEach { motor ->
                    if (motorFaultsEnabledUseCase.faultsAreEnabledForOutput(motor.outputIndex)) {
                        motor.setFaultState(faults)
                    } else {
                        nonImplementedMotorIndices.add(motor.outputIndex)
                    }
                }
            }

        // The raw fault values are kept for the Diagnostics model, which is published together
        // with Output.
        nodeState.diagnostics.rawHBridgeFaults = allOutputFaults.rawHBridgeFaults
        nodeState.diagnostics.rawSingleOutputFaults = allOutputFaults.rawSingleOutputFaults

        nodeStatePublisher.publish(
            RvmObjectType.Output,
            RvmOtherModelType.Diagnostics
        )
    }

    /**
     * Clears the current vehicle and publishes All so that every subscriber refreshes.
     */
    fun clearNodeState() {
        nodeState.clearCurrentVehicle()
        nodeStatePublisher.publish(RvmModelType.RvmOtherModelType.All)
    }

    /**
     * Updates are applied only for the accepted solar instance number. Any other instance leaves
     * state unchanged and publishes nothing. A missing controller still publishes.
     */
    fun updateGoPowerStatus(newStatus: GoPowerSolarStatusResponse.GoPowerSolarStatus) {
        val newSolarStatus = newStatus.solarStatus

        if (newStatus.instanceNumber == GoPower.GO_POWER_VALID_INSTANCE_NUMBER) {
            // The measurement fields are copied into the current status. The settings fields are
            // not in the copy's argument list, so they carry over and get the new values through
            // setNewState instead of being replaced. With no current status, the incoming status
            // is stored as received.
            nodeState.goPower
                ?.also { goPower ->
                    goPower.solarStatus = goPower
                        .solarStatus
                        ?.copy(
                            inputVoltage = newSolarStatus.inputVoltage,
                            inputCurrent = newSolarStatus.inputCurrent,
                            outputVoltage = newSolarStatus.outputVoltage,
                            outputCurrent = newSolarStatus.outputCurrent,
                            batteryTemperature = newSolarStatus.batteryTemperature,
                            communicationStatus = newSolarStatus.communicationStatus,
                            faults = newSolarStatus.faults
                        )
                        ?.apply {
                            operatingState.setNewState(newSolarStatus.operatingState.state.value)
                            enableOnPowerUp.setNewState(newSolarStatus.enableOnPowerUp.state.value)
                            bankSize.setNewState(newSolarStatus.bankSize.state.value)
                            batteryChemistry.setNewState(newSolarStatus.batteryChemistry.state.value)
                            batteryTemperatureSensorPresent.setNewState(
                                newSolarStatus.batteryTemperatureSensorPresent.state.value
                            )
                            maxChargingCurrent.setNewState(newSolarStatus.maxChargingCurrent.state.value)
                        }
                        ?: newSolarStatus
                }

            nodeStatePublisher.publish(RvmOtherModelType.GoPowerModelType)
        }
    }

    /**
     * Only the accepted instance number is handled, and the whole history is replaced by the new
     * one.
     */
    fun updateGoPowerHistory(newHistory: GoPowerSolarHistoryResponse.GoPowerSolarHistory) {
        if (newHistory.instanceNumber == GoPower.GO_POWER_VALID_INSTANCE_NUMBER) {
            nodeState.goPower
                ?.also { goPower ->
                    goPower.solarHistory = newHistory.solarHistory
                }

            nodeStatePublisher.publish(RvmOtherModelType.GoPowerModelType)
        }
    }

    /**
     * The destructuring follows the order of the response's components: instance, then version,
     * then model.
     */
    fun updateGoPowerDeviceInformation(
        information: GoPowerDeviceInformationResponse.GoPowerDeviceInformation,
        useNewModel: Boolean
    ) {
        val (instance, version, model) = information

        // Without useNewModel, make and model both come from this response. With it, only make is
        // written, and model is left for updateGoPowerModel. When no controller information exists
        // yet, one is created with just the given fields.
        if (instance == GoPower.GO_POWER_VALID_INSTANCE_NUMBER) {
            nodeState.goPower
                ?.also { goPower ->
                    goPower.controllerInformation =
                        if (!useNewModel) {
                            goPower
                                .controllerInformation
                                ?.copy(
                                    make = version,
                                    model = model
                                )
                                ?: SolarControllerInformation(
                                    make = version,
                                    model = model
                                )
                        } else {
                            goPower
                                .controllerInformation
                                ?.copy(make = version)
                                ?: SolarControllerInformation(make = version)
                        }
                }

            nodeStatePublisher.publish(RvmOtherModelType.GoPowerModelType)
        }
    }

    /**
     * Sets only the serial number. It creates controller information with only a serial when none
     * exists yet.
     */
    fun updateGoPowerSerial(deviceSerial: GoPowerDeviceSerialResponse.GoPowerDeviceSerial) {
        if (deviceSerial.instanceNumber == GoPower.GO_POWER_VALID_INSTANCE_NUMBER) {
            nodeState.goPower
                ?.also { goPower ->
                    goPower.controllerInformation =
                        goPower
                            .controllerInformation
                            ?.copy(serialNumber = deviceSerial.serialNumber)
                            ?: SolarControllerInformation(serialNumber = deviceSerial.serialNumber)
                }

            nodeStatePublisher.publish(RvmOtherModelType.GoPowerModelType)
        }
    }

    /**
     * Sets only the model. Together with updateGoPowerDeviceInformation using useNewModel, this
     * makes this response the source of the model.
     */
    fun updateGoPowerModel(value: GoPowerSolarDeviceModelResponse.GoPowerDeviceModelResponseBody) {
        if (value.instanceNumber == GoPower.GO_POWER_VALID_INSTANCE_NUMBER) {
            nodeState.goPower
                ?.also { goPower ->
                    goPower.controllerInformation =
                        goPower
                            .controllerInformation
                            ?.copy(model = value.model)
                            ?: SolarControllerInformation(model = value.model)
                }
            nodeStatePublisher.publish(RvmOtherModelType.GoPowerModelType)
        }
    }

    /**
     * Marks the expected value of a just-sent command and starts its expiry timer.
     */
    fun setPending(command: Command) {
        setPending(command, true)
    }

    /**
     * Clears the pending value, for example when the node confirms the command, and cancels the
     * timer.
     */
    fun resetPending(command: Command) {
        setPending(command, false)
    }

    /**
     * Sets a pending bank size directly, bypassing setPending. It therefore starts no timer and
     * publishes nothing. Only BankSize commands are handled, and other commands are ignored.
     */
    fun forcePendingState(command: Command) {
        when (command) {
            is GoPowerSolarControlCommand.BankSize -> {
                nodeState.goPower?.solarStatus?.bankSize?.setPending(
                    ValidatedInt.Valid(command.bankSize.toUShort().toInt())
                )
            }
        }
    }

    /**
     * Sets or clears the pending value that a command targets. When the value changed, it
     * publishes the affected model type and starts or cancels the matching timer. Branches that
     * return early skip logging, publishing and timers.
     */
    private fun setPending(command: Command, set: Boolean) {
        // Acknowledging a levelling error has no pending value. Setting it clears the
        // acknowledgement flag at once and publishes. Resetting it does nothing, and neither case
        // starts a timer.
        if (command == acknowledgeLevellingErrorCommand) {
            if (set) {
                nodeState.vehicleLevelling?.apply {
                    errorAcknowledgementRequired = false
                }
                nodeStatePublisher.publish(RvmOtherModelType.LevellingInformation)
            }

            return
        }

        // Commands with a negative index are ignored for both set and reset.
        if (command.index < 0) {
            return
        }

        // changed holds the result of the chosen setPending. Safe-call chains give null when the
        // target object is missing, and the check below treats null like false.
        val changed = if (set) {
            when (command) {
                is ClimateCommand ->
                    nodeState.climateZones.first { it.index == command.rvmObjectIndex }
                        .let { zone ->
                            zone.setPending(zone.getNewPendingState(command))
                        }

                is GeneratorCommand ->
                    if (nodeState.generator?.isTypeOne() == true) {
                        // For a generator where isTypeOne is true, no pending state is recorded
                        // and no timer starts. The reset branch below still clears the generator's
                        // pending value.
                        return
                    } else {
                        nodeState.generator?.setPending(GeneratorState(command.start))
                    }

                is OnOffCommand ->
                    nodeState.findOnOff(command.index)?.setPending(command.toOn)

                is DimmingCommand ->
                    nodeState.findLight(command.index)?.dimmingLevel?.setPending(command.dimmingLevel)

                is SpecialCommand ->
                    when (command.index) {
                        // SpecialCommand indices 3 and 4 set the line water heaters pending true
                        // and false. Indices 7 and 10 do the same for autoGenEnabled. Any other
                        // index returns with no effect.
                        3 -> {
                            nodeState
                                .lineWaterHeaters
                                ?.setPending(true)
                        }

                        4 -> {
                            nodeState
                                .lineWaterHeaters
                                ?.setPending(false)
                        }

                        7 -> nodeState.systemStatus.autoGenEnabled.setPending(true)
                        10 -> nodeState.systemStatus.autoGenEnabled.setPending(false)

                        else -> return
                    }

                is AutoGenConfigurationCommand ->
                    nodeState.autoGenConfiguration.setPending(command.autoGenConfiguration)

                is GeneratorOverCloudCommand ->
                    when (command.type) {
                        // Only the two AGS types below change autoGenEnabled. Any other over-cloud
                        // type returns with no publish and no timer.
                        GeneratorOverCloudCommand.GeneratorOverCloudType.ENABLE_AGS_CONFIRMATION -> {
                            nodeState.systemStatus.autoGenEnabled.setPending(true)
                        }
                        GeneratorOverCloudCommand.GeneratorOverCloudType.DISABLE_AGS -> {
                            nodeState.systemStatus.autoGenEnabled.setPending(false)
                        }
                        else -> {
                            return
                        }
                    }

                is GoPowerSolarControlCommand ->
                    when (command) {
                        is GoPowerSolarControlCommand.BankSize -> {
                            // Bank size uses the two-argument setPending. The other solar settings
                            // use the one-argument form.
                            nodeState.goPower?.solarStatus?.bankSize
                                ?.setPending(ValidatedInt.Valid(command.bankSize.toUShort().toInt()), true)
                        }
                        is GoPowerSolarControlCommand.BatteryChemistry -> {
                            nodeState.goPower?.solarStatus?.batteryChemistry
                                ?.setPending(command.batteryChemistry)
                        }
                        is GoPowerSolarControlCommand.EnableControllerOnStartup -> {
                            nodeState.goPower?.solarStatus?.enableOnPowerUp
                                ?.setPending(ValidatedBoolean.Valid(command.enableControllerOnStartup))
                        }
                        is GoPowerSolarControlCommand.ChargeStatus -> {
                            // Any charge status other than DISABLE is shown as pending BULK.
                            nodeState.goPower?.solarStatus?.operatingState
                                ?.setPending(
                                    if (command.chargeStatus == SolarControllerChargeStatus.DISABLE)
                                        SolarSettingsOperatingState.DISABLE
                                    else
                                        SolarSettingsOperatingState.BULK
                                )
                        }
                        is GoPowerSolarControlCommand.MaxChargingCurrent -> {
                            nodeState.goPower?.solarStatus?.maxChargingCurrent
                                ?.setPending(ValidatedByte.Valid(command.maxChargingCurrent))
                        }
                        is GoPowerSolarControlCommand.BatterySensorPresent -> {
                            nodeState.goPower?.solarStatus?.batteryTemperatureSensorPresent
                                ?.setPending(ValidatedBoolean.Valid(command.batterySensorPresent))
                        }

                        else -> return
                    }

                is InverterCommand ->
                    when (command) {
                        is InverterCommand.EnableInverter -> {
                            // Inverter commands find the inverter by instance number. A missing
                            // inverter or status makes changed null, so nothing is published and
                            // no timer starts.
                            nodeState
                                .findInverter(command.instanceNumber)
                                ?.status
                                ?.inverterState
                                ?.setPending(InverterState.STARTING)
                        }
                        is InverterCommand.DisableInverter -> {
                            nodeState
                                .findInverter(command.instanceNumber)
                                ?.status
                                ?.inverterState
                                ?.setPending(InverterState.STOPPING)
                        }
                        is InverterCommand.MinimumShutdownVoltage -> {
                            nodeState
                                .findInverter(command.instanceNumber)
                                ?.status
                                ?.minimumShutdownVoltage
                                ?.setPending(ValidatedFloat.Valid(command.minimumShutdownVoltage))
                        }
                        is InverterCommand.MinimumWarningVoltage -> {
                            nodeState
                                .findInverter(command.instanceNumber)
                                ?.status
                                ?.minimumWarningVoltage
                                ?.setPending(ValidatedFloat.Valid(command.minimumWarningVoltage))
                        }
                        is InverterCommand.MaximumWarningVoltage -> {
                            nodeState
                                .findInverter(command.instanceNumber)
                                ?.status
                                ?.maximumWarningVoltage
                                ?.setPending(ValidatedFloat.Valid(command.maximumWarningVoltage))
                        }

                        else -> return
                    }

                else -> return
            }
        } else {
            // The reset path clears each value to null using the same routing as the set path.
            Timber.d("Confirmed command with key ${command.optimisticCommandId}")

            when (command) {
                is ClimateCommand ->
                    nodeState.climateZones.first { it.index == command.rvmObjectIndex }
                        .setPending(null)

                is GeneratorCommand -> nodeState.generator?.setPending(null)

                is DimmingCommand ->
                    nodeState.findLight(command.index)?.dimmingLevel?.setPending(null)

                is SpecialCommand ->
                    when (command.index) {
                        // Indices 3 and 4 share one pending field and are cleared together. The
                        // same is true for 7 and 10.
                        3, 4 -> nodeState.lineWaterHeaters?.setPending(null)

                        7, 10 -> nodeState.systemStatus.autoGenEnabled.setPending(null)
                        else -> return
                    }

                is OnOffCommand -> nodeState.findOnOff(command.index)?.setPending(null)

                is AutoGenConfigurationCommand -> nodeState.autoGenConfiguration.setPending(null)

                is GeneratorOverCloudCommand ->
                    when (command.type) {
                        // Confirming either AGS type clears autoGenEnabled. Other types return
                        // without any change.
                        GeneratorOverCloudCommand.GeneratorOverCloudType.ENABLE_AGS_CONFIRMATION,
                        GeneratorOverCloudCommand.GeneratorOverCloudType.DISABLE_AGS -> {
                            nodeState.systemStatus.autoGenEnabled.setPending(null)
                        }
                        else -> {
                            return
                        }
                    }

                is GoPowerSolarControlCommand ->
                    when (command) {
                        is GoPowerSolarControlCommand.BankSize -> {
                            nodeState.goPower?.solarStatus?.bankSize?.setPending(null)
                        }
                        is GoPowerSolarControlCommand.BatteryChemistry -> {
                            nodeState.goPower?.solarStatus?.batteryChemistry?.setPending(null)
                        }
                        is GoPowerSolarControlCommand.EnableControllerOnStartup -> {
                            nodeState.goPower?.solarStatus?.enableOnPowerUp?.setPending(null)
                        }
                        is GoPowerSolarControlCommand.ChargeStatus -> {
                            nodeState.goPower?.solarStatus?.operatingState?.setPending(null)
                        }
                        is GoPowerSolarControlCommand.MaxChargingCurrent -> {
                            nodeState.goPower?.solarStatus?.maxChargingCurrent?.setPending(null)
                        }
                        is GoPowerSolarControlCommand.BatterySensorPresent -> {
                            nodeState.goPower?.solarStatus?.batteryTemperatureSensorPresent?.setPending(null)
                        }

                        else -> return
                    }

                is InverterCommand ->
                    when (command) {
                        is InverterCommand.EnableInverter -> {
                            nodeState
                                .findInverter(command.instanceNumber)
                                ?.status
                                ?.inverterState
                                ?.setPending(null)
                        }
                        is InverterCommand.DisableInverter -> {
                            nodeState
                                .findInverter(command.instanceNumber)
                                ?.status
                                ?.inverterState
                                ?.setPending(null)
                        }
                        is InverterCommand.MinimumShutdownVoltage -> {
                            nodeState
                                .findInverter(command.instanceNumber)
                                ?.status
                                ?.minimumShutdownVoltage
                                ?.setPending(null)
                        }
                        is InverterCommand.MinimumWarningVoltage -> {
                            nodeState
                                .findInverter(command.instanceNumber)
                                ?.status
                                ?.minimumWarningVoltage
                                ?.setPending(null)
                        }
                        is InverterCommand.MaximumWarningVoltage -> {
                            nodeState
                                .findInverter(command.instanceNumber)
                                ?.status
                                ?.maximumWarningVoltage
                                ?.setPending(null)
                        }

                        else -> return
                    }

                else -> return
            }
        }

        // Logs whether the setPending call actually changed anything. Only a true result leads to
        // a publish and a timer change.
        Timber.d("Changed for command ${command.optimisticCommandId}? $changed")

        // Publishing and timers follow the command type. The first matching branch wins, so a
        // command that is an RvmObjectCommand uses the pending-timeout map even if it also matches
        // a later branch.
        if (changed == true) {
            when (command) {
                is RvmObjectCommand -> {
                    // Among RvmObjectCommand values, only climate and generator commands publish
                    // here. Others change their timer but publish nothing.
                    when (command) {
                        is ClimateCommand -> RvmObjectType.ClimateZone
                        is GeneratorCommand -> RvmObjectType.Generator
                        else -> null
                    }
                        ?.let { nodeStatePublisher.publish(it) }

                    // Setting starts or restarts the pending timer, and resetting cancels it. The
                    // timer's expiry calls setPending(command, false), which lands back here and
                    // removes its own entry.
                    if (set) addPendingTimeout(command) else removePendingTimeout(command.optimisticCommandId)
                }

                is SpecialCommand -> {
                    // Indices 7 and 10 affect autoGenEnabled, which belongs to the SystemInput
                    // model. Every other special command is published as Output.
                    when (command.index) {
                        7, 10 -> nodeStatePublisher.publish(RvmObjectType.SystemInput)
                        else ->
                            nodeStatePublisher.publish(RvmObjectType.Output)
                    }

                    if (set) addTimeout(command) else removeTimeout(command.optimisticCommandId)
                }

                is GeneratorOverCloudCommand ->
                {
                    // Over-cloud AGS commands touch system status that concerns both models, so
                    // Generator and SystemInput are published together.
                    nodeStatePublisher.publish(RvmObjectType.Generator, RvmObjectType.SystemInput)

                    if (set) addTimeout(command) else removeTimeout(command.optimisticCommandId)
                }

                is GoPowerSolarControlCommand -> {
                    nodeStatePublisher.publish(RvmOtherModelType.GoPowerModelType)

                    if (set) addTimeout(command) else removeTimeout(command.optimisticCommandId)
                }

                is InverterCommand -> {
                    nodeStatePublisher.publish(RvmOtherModelType.InverterModelType)

                    if (set) addTimeout(command) else removeTimeout(command.optimisticCommandId)
                }

                else -> {
                    // Commands matching none of the listed types are treated as outputs.
                    nodeStatePublisher.publish(RvmObjectType.Output)

                    if (set) addTimeout(command) else removeTimeout(command.optimisticCommandId)
                }
            }
        }
    }

    /**
     * The mode is read when each timer is created. A command sent while remote keeps its 12-second
     * window even if the mode changes later. An unknown (null) mode uses the local value.
     */
    private fun getTimeoutMillis(): Long {
        return when (getTransportModeRepository.getTransportMode()) {
            Transport.Mode.LOCAL -> LOCAL_TRANSPORT_TIMEOUT_MILLIS
            Transport.Mode.REMOTE -> REMOTE_TRANSPORT_TIMEOUT_MILLIS
            Transport.Mode.DISCONNECTED, null -> LOCAL_TRANSPORT_TIMEOUT_MILLIS
        }
    }

    /**
     * Creates the new timer before disposing any old one for the same id. Sending the same command
     * again restarts its window, so only the newest timer stays in the map.
     */
    private fun addPendingTimeout(command: Command) {
        val timeout = getTimeoutMillis()

        val disposable = rxDelayNoCancel(timeout, {
            // The callback clears the pending value only while its id is still registered. After a
            // confirmation has removed the entry, expiry has no effect.
            if (pendingTimeouts.containsKey(command.optimisticCommandId)) {
                setPending(command, false)
            }
        })

        if (pendingTimeouts.containsKey(command.optimisticCommandId)) {
            pendingTimeouts[command.optimisticCommandId]?.dispose()
        }

        pendingTimeouts[command.optimisticCommandId] = disposable
    }

    /**
     * Does nothing for an unknown id. Otherwise it disposes the timer and forgets the id so that a
     * later set can register again.
     */
    private fun removePendingTimeout(id: String) {
        pendingTimeouts[id]?.apply {
            dispose()
            pendingTimeouts.remove(id)
        }
    }

    /**
     * Mirrors addPendingTimeout but uses the timeouts map, with log lines on creation and on
     * expiry.
     */
    private fun addTimeout(command: Command) {
        Timber.d("Setting timeout for command with key: ${command.optimisticCommandId}")

        val timeout = getTimeoutMillis()

        val disposable = rxDelayNoCancel(timeout, {
            Timber.d("Expiring command with key ${command.optimisticCommandId}")

            // As with pending timeouts, expiry only resets the value if no confirmation has
            // removed the entry first.
            if (timeouts.containsKey(command.optimisticCommandId)) {
                setPending(command, false)
            }
        })

        if (timeouts.containsKey(command.optimisticCommandId)) {
            timeouts[command.optimisticCommandId]?.dispose()
        }

        timeouts[command.optimisticCommandId] = disposable
    }

    /**
     * Lets callers cancel the timer for a bank size command without clearing its pending value.
     * Other command types are ignored.
     */
    fun removeTimeoutForCommand(command: Command) {
        when (command) {
            is GoPowerSolarControlCommand.BankSize -> {
                removeTimeout(command.optimisticCommandId)
            }
        }
    }

    /**
     * Disposing before removal stops a timer that has not fired from calling setPending later.
     */
    private fun removeTimeout(id: String) {
        timeouts[id]?.apply {
            dispose()
            timeouts.remove(id)
        }
    }

    private companion object {
        /**
         * Window in milliseconds before an unconfirmed command's pending value is dropped, used
         * for local, disconnected or unknown transport.
         */
        private const val LOCAL_TRANSPORT_TIMEOUT_MILLIS: Long = 3_000

        /**
         * A longer window, 12 seconds, used when commands travel over the remote transport.
         */
        private const val REMOTE_TRANSPORT_TIMEOUT_MILLIS: Long = 12_000
    }
}
