/*
 * Applies decoded device responses to the shared AppState, then tells observers which model types
 * changed. Each update method writes fields on appState and calls appStatePublisher.publish with
 * the affected types. Some updates also forward data to other use cases: supported features,
 * device details, OEM state and error state. Separately, setPending and resetPending mark an
 * object as awaiting a command's result and arm a timer that clears the mark if no reset comes
 * first; the delay depends on the transport mode. Two maps of disposables keyed by command id hold
 * these timers, one for RvmObjectCommand and one for all other commands.
 */
package au.com.valnetor.rvmaster.domain

import android.content.Context

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.application.extensions.firstIndexOrNull
import au.com.valnetor.rvmaster.application.extensions.setDimmingLevel
import au.com.valnetor.rvmaster.application.extensions.setFaultState
import au.com.valnetor.rvmaster.application.extensions.setOutputState
import au.com.valnetor.rvmaster.application.extensions.setShortState
import au.com.valnetor.rvmaster.application.extensions.setState
import au.com.valnetor.rvmaster.application.extensions.rxDelayNoCancel
import au.com.valnetor.rvmaster.application.extensions.getId
import au.com.valnetor.rvmaster.application.extensions.getIndex
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfigurationCommand
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfigurationResponse
import au.com.valnetor.rvmaster.domain.autogen.validateAutoGenConfiguration
import au.com.valnetor.rvmaster.domain.climate.ClimateCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateResponse
import au.com.valnetor.rvmaster.domain.climate.getNewPendingState
import au.com.valnetor.rvmaster.domain.configuration.AppConfiguration
import au.com.valnetor.rvmaster.domain.configuration.extractVehicle
import au.com.valnetor.rvmaster.domain.deviceinformation.HardwareRevisionResponse
import au.com.valnetor.rvmaster.domain.deviceinformation.SerialNumberResponse
import au.com.valnetor.rvmaster.domain.deviceinformation.SoftwareRevisionResponse
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesUseCase
import au.com.valnetor.rvmaster.domain.devicesettings.TransportModeRepository
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase
import au.com.valnetor.rvmaster.domain.generator.GeneratorCommand
import au.com.valnetor.rvmaster.domain.generator.GeneratorResponse
import au.com.valnetor.rvmaster.domain.generator.model.GeneratorState
import au.com.valnetor.rvmaster.domain.input.generalpurpose.SwitchInputResponseValue
import au.com.valnetor.rvmaster.domain.input.system.model.SystemStatus
import au.com.valnetor.rvmaster.domain.levelling.acknowledgeLevellingErrorCommand
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingResponse
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingStatus
import au.com.valnetor.rvmaster.domain.model.AppState
import au.com.valnetor.rvmaster.domain.model.AppStatePublisher
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmObjectType
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmOtherModelType
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.OemSpecificSerialNumberResponse
import au.com.valnetor.rvmaster.domain.output.fault.OutputFaultStates
import au.com.valnetor.rvmaster.domain.output.model.OutputStates
import au.com.valnetor.rvmaster.domain.output.onoff.OnOffCommand
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimmingCommand
import au.com.valnetor.rvmaster.domain.saveddevice.SetDeviceDetailsUseCase
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotResponse
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorLocation
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonUserDefinedSettingsResponse
import au.com.valnetor.rvmaster.domain.specialcommand.SpecialCommand
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchResponseValue
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch

import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

import unsigned.Ushort

@Singleton
class UpdateAppStateUseCase @Inject constructor(
    private val application: Context,
    private val featureToggleRepository: FeatureToggleRepository,
    private val appConfiguration: AppConfiguration,
    private val appState: AppState,
    private val appStatePublisher: AppStatePublisher,
    private var getTransportModeRepository: TransportModeRepository,
    private val updateErrorStateUseCase: UpdateErrorStateUseCase,
    private val updateOemAppStateUseCase: UpdateOemAppStateUseCase,
    private val setDeviceDetailsUseCase: SetDeviceDetailsUseCase,
    private val supportedFeaturesUseCase: SupportedFeaturesUseCase
) {

    /**
     * Timers for commands that are not RvmObjectCommand, keyed by command.getId(). Each id holds
     * at most one entry, because adding a timer disposes the one it replaces.
     */
    private val timeouts = mutableMapOf<String, Disposable>()
    /**
     * Timers for RvmObjectCommand instances, kept under the same one-entry-per-id rule as
     * timeouts.
     */
    private val pendingTimeouts = mutableMapOf<String, Disposable>()

    /**
     * The overloads below each copy one device information response into
     * appState.deviceInformation and publish DeviceInformation.
     */
    fun updateDeviceInformation(response: SerialNumberResponse) {
        appState.deviceInformation.serialNumber = response.value
        appStatePublisher.publish(RvmOtherModelType.DeviceInformation)
    }

    fun updateDeviceInformation(response: HardwareRevisionResponse) {
        appState.deviceInformation.hardwareRevision = response.value.hardwareRevision
        appState.deviceInformation.productRevision = response.value.productRevision
        appStatePublisher.publish(RvmOtherModelType.DeviceInformation)
    }

    fun updateDeviceInformation(response: SoftwareRevisionResponse) {
        appState.deviceInformation.masterUCVersion = response.value.masterUCVersion
        appState.deviceInformation.slaveUCVersion = response.value.slaveUCVersion
        appState.deviceInformation.rvmcSWVersion = response.value.rvmcSWVersion
        appState.deviceInformation.bleProtocolVersion = response.value.bleProtocolVersion
        // The BLE protocol version is passed on so supported features are worked out again, which
        // is why BleSupportedFeatures is published too.
        supportedFeaturesUseCase.receiveNewRvmnBleApiVersion(response.value.bleProtocolVersion)
        appStatePublisher.publish(RvmOtherModelType.DeviceInformation, RvmOtherModelType.BleSupportedFeatures)
    }

    fun updateOemSpecificSerialNumber(response: OemSpecificSerialNumberResponse) {
        appState.deviceInformation.oemSpecificSerialNumber = response.value
        appStatePublisher.publish(RvmOtherModelType.DeviceInformation)
    }

    /**
     * A null response changes nothing but still publishes ClimateZone, so callers can force a
     * refresh.
     */
    fun updateClimateZone(climateResponse: ClimateResponse? = null) {
        if (climateResponse != null) {
            // A zone is matched by its own index field against rvmObjectIndex, not by its position
            // in the list. When faults are off, the zone's fault is left as it was.
            appState.climateZones.forEachIndexed { index, climateZone ->
                if (climateZone.index == climateResponse.value.rvmObjectIndex) {
                    appState.climateZones[index].setNewState(climateResponse.value.state)
                    if (featureToggleRepository.areFaultsAvailable) {
                        appState.climateZones[index].fault = climateResponse.value.fault
                    }
                }
            }
        }
        appStatePublisher.publish(RvmObjectType.ClimateZone)
    }

    fun updateGenerator(response: GeneratorResponse) {
        // Drops the response when its object type id differs from the current generator's type id.
        if (appState.generator?.type?.objectId != response.rvmObjectTypeId) return
        val newState = response.value.state.let {
            // With faults turned off, the state is copied keeping only its first component and
            // setting the other three to false.
            if (featureToggleRepository.areFaultsAvailable) it else it.copy(it.component1(), false, false, false)
        }
        appState.generator?.setNewState(newState)
        appState.generator?.fault = response.value.fault
        appStatePublisher.publish(RvmObjectType.Generator)
    }

    fun updateVehicleConfiguration(configurationResponse: VehicleConfigurationResponse) {
        // The vehicle configuration reports whether it accepted the extracted vehicle. Device
        // details and the BLE version are forwarded only when it did.
        if (appConfiguration.updateVehicleConfiguration(
                extractVehicle(configurationResponse, application))
        ) {
            setDeviceDetailsUseCase.setDevice(configurationResponse.device)
            supportedFeaturesUseCase.receiveNewRvmnBleApiVersion(configurationResponse.bleVersionNumber)
        }
    }

    fun updateAutoGenConfiguration(autoGenConfigurationResponse: AutoGenConfigurationResponse) {
        // Validation returns the configuration to store together with a flag, and the flag becomes
        // the fault state.
        val (autoGenConfiguration, hasFault) = autoGenConfigurationResponse.value.validateAutoGenConfiguration()
        appState.autoGenConfiguration.setNewState(autoGenConfiguration)
        appState.autoGenConfiguration.fault = hasFault
        appStatePublisher.publish(RvmOtherModelType.AutoGenConfiguration)
    }

    fun updateCommonUserDefinedSettings(
        commonUserDefinedSettingsResponse: CommonUserDefinedSettingsResponse
    ) {
        appState.commonAppSettings.maximumThresholdTemperature =
            commonUserDefinedSettingsResponse.value.maximumThresholdTemperature
        appState.commonAppSettings.minimumThresholdPressure =
            commonUserDefinedSettingsResponse.value.minimumThresholdPressure
        appStatePublisher.publish(RvmOtherModelType.CommonUserDefinedSettings)
    }

    /**
     * Nothing is updated or published while vehicleLevelling is null.
     */
    fun updateLevellingStatus(levellingResponse: LevellingResponse) {
        appState.vehicleLevelling?.apply {
            val newState = levellingResponse.value
            val newErrors = levellingResponse.levellingErrors
            warnings = levellingResponse.levellingWarnings

            // Computed before state is overwritten below, because it compares the old state with
            // the new one. Entering ERROR raises the flag and leaving ERROR clears it. ERROR
            // followed by ERROR keeps the current value, so once setPending has cleared it on
            // acknowledgement, later ERROR reports do not raise it again.
            errorAcknowledgementRequired = when {
                state != LevellingStatus.ERROR && newState == LevellingStatus.ERROR -> true
                state == LevellingStatus.ERROR && newState != LevellingStatus.ERROR -> false
                else -> errorAcknowledgementRequired
            }

            state = newState
            errors = newErrors
            canCommunicateWithLeveller = levellingResponse.canCommunicateWithLeveller

            appStatePublisher.publish(RvmOtherModelType.Levelling)
        }
    }

    /**
     * An Unknown slot value means a pairing failed, or something unexpected when no error is
     * attached. Any other value updates the slot with the matching sensorIndex.
     */
    fun updateSensorSlots(sensorSlotResponse: SensorSlotResponse) {
        var updated = false
        if (sensorSlotResponse.value.slotValue is SensorSlotValue.Unknown) {
            // On failure, the slot being paired gets its location copied into the error, is reset
            // to Empty and is published. The error is then handed to the error state use case even
            // when no slot was pairing.
            sensorSlotResponse.error?.let { errorSensorSlotResponse ->
                appState.sensorSlots.firstOrNull { slot -> slot.slotValue is SensorSlotValue.Pairing }?.let {
                    val slotValue = it.slotValue
                    (slotValue as SensorSlotValue.Pairing).pairingSensorLocation?.let { location ->
                        errorSensorSlotResponse.pairingSensorLocation =
                            TireSensorLocation[location]
                    }
                    it.slotValue = SensorSlotValue.Empty
                    appStatePublisher.publish(RvmOtherModelType.SensorSlot)
                }
                updateErrorStateUseCase.update(errorSensorSlotResponse)
            } ?: run {
                Timber.wtf(RvMasterException("RVM_SENSORS incoming sensor slot was unknown ?!?!"))
            }
        } else {
            appState.sensorSlots.firstOrNull {
                it.sensorIndex == sensorSlotResponse.value.sensorIndex
            }?.also { sensorSlot ->
                when (sensorSlot.slotValue) {
                    is SensorSlotValue.Empty, is SensorSlotValue.Assigned -> {
                        sensorSlot.slotValue = sensorSlotResponse.value.slotValue
                        updated = true
                    }
                    is SensorSlotValue.Pairing -> {
                        if (sensorSlotResponse.value.slotValue is SensorSlotValue.Assigned) {
                            sensorSlot.slotValue = sensorSlotResponse.value.slotValue
                            updated = true
                        }
                    }
                    is SensorSlotValue.Unknown -> {
                        sensorSlot.slotValue = sensorSlotResponse.value.slotValue
                        updated = true
                    }
                }
            }
        }
        // Publishes only when a slot changed; the failure branch above publishes on its own.
        if (updated) {
            appStatePublisher.publish(RvmOtherModelType.SensorSlot)
        }
    }

    /**
     * Each on/off output and motor picks its own entry from the state maps through the extension
     * functions.
     */
    fun updateOutputs(outputStates: OutputStates) {
        appState.onOffs.forEach { onOff ->
            onOff.setOutputState(outputStates.onOffStates)
        }
        appState.motors.forEach { motor ->
            motor.setState(outputStates.motorStates)
        }
        appStatePublisher.publish(RvmObjectType.Output)
    }

    /**
     * The map's keys select the light and its values give the dimming level. Every light is
     * offered the whole map.
     */
    fun updateDimmming(dimmingLevels: MutableMap<Int, Int>) {
        appState.lights.forEach { light ->
            light.setDimmingLevel(dimmingLevels)
        }
        appStatePublisher.publish(RvmObjectType.Output)
    }

    /**
     * The same map feeds both temperature sensors and analog inputs, and each one reads its own
     * entry.
     */
    fun updateAnalogInputs(newStates: MutableMap<Int, Ushort>) {
        appState.temperatureSensors.forEach { temperatureSensor ->
            temperatureSensor.setShortState(newStates)
        }
        appState.analogInputs.forEach { analogInput ->
            analogInput.setState(newStates)
        }
        appStatePublisher.publish(RvmObjectType.AnalogInput)
    }

    /**
     * The heater warning is applied only when a gas water heater exists and the response carries a
     * warning. The OEM-specific part is always delegated.
     */
    fun updateGeneralPurposeSwitchInputs(newState: SwitchInputResponseValue) {
        appState.gasWaterHeater?.let {
            newState.mutual.gasWaterHeaterWarning?.let { warning -> it.hasInputWarning = warning }
        }
        updateOemAppStateUseCase.updateGeneralPurposeSwitchInputs(newState.oemSpecific)
        appStatePublisher.publish(RvmObjectType.GeneralPurposeSwitchInput)
    }

    fun updateSystemStatus(systemStatus: SystemStatus) {
        appState.systemStatus.motorControlsDisabled = systemStatus.motorControlsDisabled
        appState.systemStatus.overVoltage = systemStatus.overVoltage
        appState.systemStatus.devicesConnectedViaBluetooth = systemStatus.devicesConnectedViaBluetooth
        appState.systemStatus.autoGenEnabled = systemStatus.autoGenEnabled.copy()
        appState.systemStatus.autoGenSmartStartStatus = systemStatus.autoGenSmartStartStatus
        appStatePublisher.publish(RvmObjectType.SystemInput)
    }

    /**
     * A response with a switch whose type is in supportedWallSwitches is stored; one with an
     * unsupported type changes nothing. A response without a switch removes the matching indexed
     * switch.
     */
    fun updateWallSwitchBatteryInfo(batterySwitchResponseValue: WallSwitchResponseValue) {
        val wallSwitchResponse = batterySwitchResponseValue.wallSwitch
        val wallSwitchIndex = batterySwitchResponseValue.index

        val wallSwitches = appState.wallSwitches

        wallSwitchResponse?.let {
            appState.supportedWallSwitches.firstOrNull { switch ->
                switch.type == wallSwitchResponse.type
            }?.let { wallSwitchInfo ->
                val isBatteryLow = wallSwitchResponse.level?.let { it <= 2.2 }
                WallSwitch(wallSwitchIndex, wallSwitchResponse.type, wallSwitchInfo.name, isBatteryLow)

            }?.apply {
                // Indexed switches replace the entry with the same index; others replace the first
                // entry of the same type. If none matches, the switch is appended.
                wallSwitches.firstIndexOrNull {
                    if (batterySwitchResponseValue.isIndexedWallSwitch) it.index == wallSwitchIndex
                    else it.type == this.type
                }?.let { firstIndex ->
                    wallSwitches[firstIndex] = this
                } ?: run {
                    wallSwitches.add(this)
                }
            }
            // Makes this branch non-null, so the removal branch runs only when the response has no
            // switch, and not when the type is unsupported.
            Unit
        } ?: run {
            // A missing switch on a switch that is not indexed removes nothing.
            if (batterySwitchResponseValue.isIndexedWallSwitch) {
                wallSwitches.firstIndexOrNull { it.index == wallSwitchIndex }?.let {
                    wallSwitches.removeAt(it)
                }
            }
        }

        // Keeps the list ordered by index after any replacement or append.
        if (wallSwitches.size > 1) {
            wallSwitches.sortBy { it.index }
        }

        appStatePublisher.publish(RvmObjectType.WallSwitches)
    }


    /**
     * When faults are unavailable, the whole response is ignored and nothing is published.
     */
    fun updateOutputFaults(outputFaultStates: OutputFaultStates) {
        if (!featureToggleRepository.areFaultsAvailable) return

        appState.onOffs.forEach { onOff ->
            onOff.setFaultState(outputFaultStates.onOffFaultStates)
        }
        appState.motors.forEach { motor ->
            motor.setFaultState(outputFaultStates.motorFaultStates)
        }

        appState.diagnostics.outputFaults = outputFaultStates.diagnosticsFaultStates

        appStatePublisher.publish(RvmObjectType.Output, RvmOtherModelType.Diagnostics)
    }

    fun setPending(command: Command) {
        setPending(command, true)
    }

    fun resetPending(command: Command) {
        setPending(command, false)
    }

    /**
     * Marks or clears the pending state of the object a command targets, publishes the change, and
     * arms or cancels its timer.
     */
    private fun setPending(command: Command, set: Boolean) {
        // Acknowledging a levelling error clears the acknowledgement flag at once and publishes.
        // It sets no pending mark and no timer, and a reset does nothing.
        if (command == acknowledgeLevellingErrorCommand) {
            if (set) {
                appState.vehicleLevelling?.apply {
                    errorAcknowledgementRequired = false
                }
                appStatePublisher.publish(RvmOtherModelType.Levelling)
            }
            return
        }

        val index = command.getIndex()
        // Commands with a negative index are ignored.
        if (index < 0) return
        var affectedObjectType: RvmObjectType? = null
        // Each branch yields what the target's setPending returns, or null when the target is
        // absent. Only true goes on to publish and manage timers.
        val success = if (set) when (command) {
            is ClimateCommand -> {
                // rvmObjectIndex is used as a list position here, so it must be a valid position
                // in climateZones.
                appState.climateZones[command.rvmObjectIndex].let {
                    it.setPending(it.getNewPendingState(command))
                }
            }
            is GeneratorCommand -> {
                // Type-one generators never get a pending mark or a timer.
                if (appState.generator?.isTypeOne == true) {
                    return
                }
                appState.generator?.setPending(GeneratorState(command.start))
            }
            is OnOffCommand -> {
                appState.findOnOff(command.getIndex())?.let {
                    it.setPending(command.toOn)
                }
            }
            is DimmingCommand -> {
                appState.findLight(command.getIndex())?.dimmingLevel?.let {
                    it.setPending(command.dimmingLevel)
                }
            }
            is SpecialCommand -> {
                // special commands 3/4 switch the line water heaters, 7/10 the auto gen
                when (command.getIndex()) {
                    3 -> {
                        appState.lineWaterHeaters?.let {
                            it.setPending(true)
                        }
                    }
                    4 -> {
                        appState.lineWaterHeaters?.let {
                            it.setPending(false)
                        }
                    }
                    7 -> {
                        appState.systemStatus.autoGenEnabled.let {
                            it.setPending(true)
                        }
                    }
                    10 -> {
                        appState.systemStatus.autoGenEnabled.let {
                            it.setPending(false)
                        }
                    }
                    else -> return
                }
            }
            is AutoGenConfigurationCommand -> {
                appState.autoGenConfiguration.let {
                    it.setPending(command.autoGenConfiguration)
                }
            }
            else -> return
        } else when (command) {
            is ClimateCommand -> appState.climateZones[command.rvmObjectIndex].let {
                it.setPending(null)
            }
            is GeneratorCommand -> appState.generator?.let {
                it.setPending(null)
            }
            is DimmingCommand -> {
                appState.findLight(command.getIndex())?.dimmingLevel?.let {
                    it.setPending(null)
                }
            }
            is SpecialCommand -> {
                when (command.getIndex()) {
                    3, 4 -> {
                        appState.lineWaterHeaters?.let {
                            it.setPending(null)
                        }
                    }
                    7, 10 -> {
                        appState.systemStatus.autoGenEnabled.let {
                            it.setPending(null)
                        }
                    }
                    else -> return
                }
            }
            is OnOffCommand -> {
                appState.findOnOff(command.getIndex())?.let {
                    it.setPending(null)
                }
            }
            is AutoGenConfigurationCommand -> {
                appState.autoGenConfiguration.let {
                    it.setPending(null)
                }
            }
            else -> return
        }
        // A missing target or a false result stops here, with no publish and no timer change.
        if (success != true) return
        // Only climate and generator commands map to an object type to publish. Other
        // RvmObjectCommands publish nothing here but still use pendingTimeouts.
        if (command is RvmObjectCommand) {
            when (command) {
                is ClimateCommand -> affectedObjectType = RvmObjectType.ClimateZone
                is GeneratorCommand -> affectedObjectType = RvmObjectType.Generator
            }
            if (affectedObjectType != null) {
                appStatePublisher.publish(affectedObjectType)
            }
            // Setting arms a timer, and resetting cancels the timer for that command id.
            if (set) addPendingTimeout(command) else removePendingTimeout(command.getId())
        } else {
            // Commands that are not RvmObjectCommand are reported as Output changes and use the
            // timeouts map.
            appStatePublisher.publish(RvmObjectType.Output)
            if (set) addTimeout(command) else removeTimeout(command.getId())
        }
    }

    /**
     * For example, LOCAL or DISCONNECTED waits 3000 ms and REMOTE waits 8000 ms.
     */
    private fun getTimeoutMillis(): Long = when (getTransportModeRepository.transportMode) {
        Transport.Mode.LOCAL, Transport.Mode.DISCONNECTED -> LOCAL_TRANSPORT_TIMEOUT_MILLIS
        Transport.Mode.REMOTE -> REMOTE_TRANSPORT_TIMEOUT_MILLIS
    }

    /**
     * When the timer fires, it resets pending only if the id is still in the map, so a command
     * already reset by a response is left alone. The timer is created before the old one is
     * disposed, so a repeated command restarts the countdown. For example, sending twice 2 s apart
     * locally clears the mark 3 s after the second send.
     */
    private fun addPendingTimeout(command: Command) {
        val disposable = rxDelayNoCancel(getTimeoutMillis(), {
            if (pendingTimeouts.containsKey(command.getId())) {
                setPending(command, false)
            }
        })

        if (pendingTimeouts.containsKey(command.getId())) {
            pendingTimeouts[command.getId()]?.dispose()
        }

        pendingTimeouts[command.getId()] = disposable
    }

    /**
     * Cancels the timer and removes the entry. An unknown id does nothing.
     */
    private fun removePendingTimeout(id: String) {
        pendingTimeouts[id]?.let {
            it.dispose()
            pendingTimeouts.remove(id)
        }
    }

    /**
     * Same as addPendingTimeout, but for commands tracked in timeouts.
     */
    private fun addTimeout(command: Command) {
        val disposable = rxDelayNoCancel(getTimeoutMillis(), {
            if (timeouts.containsKey(command.getId())) {
                setPending(command, false)
            }
        })

        if (timeouts.containsKey(command.getId())) {
            timeouts[command.getId()]?.dispose()
        }

        timeouts[command.getId()] = disposable
    }

    /**
     * Same as removePendingTimeout, but for commands tracked in timeouts.
     */
    private fun removeTimeout(id: String) {
        timeouts[id]?.let {
            it.dispose()
            timeouts.remove(id)
        }
    }

    /**
     * Delays before a pending mark is cleared when no response resets it, chosen by
     * getTimeoutMillis from the transport mode.
     */
    companion object {
        private const val REMOTE_TRANSPORT_TIMEOUT_MILLIS = 8000L
        private const val LOCAL_TRANSPORT_TIMEOUT_MILLIS = 3000L
    }

}
