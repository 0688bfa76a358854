/*
 * Sends a fixed batch of refresh requests for every state area the app tracks, one use case call
 * after another on the calling thread. Most calls take no arguments. The shared AppState is only
 * read, to decide which extra object-state refreshes to send: one for each known climate zone, and
 * one for the generator when present. Nothing is returned. The calls run in sequence without
 * catching, so an exception from any one of them stops every refresh after it.
 */
package au.com.valnetor.rvmaster.domain

import au.com.valnetor.rvmaster.domain.autogen.RefreshAutoGenConfigurationUseCase
import au.com.valnetor.rvmaster.domain.autogen.SendAutoGenConfigurationUseCase
import au.com.valnetor.rvmaster.domain.deviceinformation.RefreshDeviceInformationUseCase
import au.com.valnetor.rvmaster.domain.input.analog.RefreshAnalogInputStatesUseCase
import au.com.valnetor.rvmaster.domain.input.generalpurpose.RefreshGeneralPurposeInputStatesUseCase
import au.com.valnetor.rvmaster.domain.input.system.RefreshSystemStatesUseCase
import au.com.valnetor.rvmaster.domain.levelling.RefreshLevellingStatusUseCase
import au.com.valnetor.rvmaster.domain.model.AppState
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.RefreshOemSpecificSerialNumberUseCase
import au.com.valnetor.rvmaster.domain.output.RefreshLightDimmingStatesUseCase
import au.com.valnetor.rvmaster.domain.output.RefreshOutputStatesUseCase
import au.com.valnetor.rvmaster.domain.output.fault.RefreshOutputFaultStatesUseCase
import au.com.valnetor.rvmaster.domain.sensor.RefreshSensorInformationUseCase
import au.com.valnetor.rvmaster.domain.sensor.settings.RefreshCommonUserDefinedSettingsUseCase
import au.com.valnetor.rvmaster.domain.wallswitches.RefreshWallSwitchBatteryInfoUseCase

import javax.inject.Inject

import timber.log.Timber

/**
 * Gathers all the refresh use cases through injection so callers need only this one entry point.
 * AppState is held only to read the climate zones and generator.
 */
class RefreshAllStatesUseCase @Inject constructor(
    private val refreshOutputStatesUseCase: RefreshOutputStatesUseCase,
    private val refreshLightDimmingStatesUseCase: RefreshLightDimmingStatesUseCase,
    private val refreshAnalogInputStatesUseCase: RefreshAnalogInputStatesUseCase,
    private val refreshGeneralPurposeInputStatesUseCase: RefreshGeneralPurposeInputStatesUseCase,
    private val refreshSystemStatesUseCase: RefreshSystemStatesUseCase,
    private val refreshOutputFaultStatesUseCase: RefreshOutputFaultStatesUseCase,
    private val refreshDeviceInformationUseCase: RefreshDeviceInformationUseCase,
    private val refreshWallSwitchBatteryInfo: RefreshWallSwitchBatteryInfoUseCase,
    private val refreshRvmObjectStateUseCase: RefreshRvmObjectStateUseCase,
    private val refreshAutoGenConfigurationUseCase: RefreshAutoGenConfigurationUseCase,
    private val appState: AppState,
    private val sendAutoGenConfigurationUseCase: SendAutoGenConfigurationUseCase,
    private val refreshSensorInformationUseCase: RefreshSensorInformationUseCase,
    private val refreshLevellingStatusUseCase: RefreshLevellingStatusUseCase,
    private val refreshOemSpecificSerialNumberUseCase: RefreshOemSpecificSerialNumberUseCase,
    private val refreshCommonUserDefinedSettingsUseCase: RefreshCommonUserDefinedSettingsUseCase,
) {

    /**
     * Runs the refreshes strictly in the order written, beginning with device information. The
     * climate zone and generator object requests sit at fixed points inside that sequence rather
     * than at the end.
     */
    fun refreshAllStates() {
        Timber.d("Refreshing all states")
        refreshDeviceInformationUseCase.refreshDeviceInformation()
        // Sends one request per entry in appState.climateZones, passing that zone's index as the
        // instance. With no zones known, no climate requests are sent at all.
        appState.climateZones.forEach {
            // Object id 5 is the climate zone object
            refreshRvmObjectStateUseCase.refreshRvmObjectState(
                5,
                it.index
            )
        }
        refreshOutputStatesUseCase.refreshOutputStates()
        refreshAnalogInputStatesUseCase.refreshAnalogStates()
        refreshLightDimmingStatesUseCase.refreshLightDimmingStates()
        refreshGeneralPurposeInputStatesUseCase.refreshGeneralPurposeInputStates()
        refreshSystemStatesUseCase.refreshSystemStates()
        refreshOutputFaultStatesUseCase.refreshOutputFaultStates()
        refreshCommonUserDefinedSettingsUseCase.refreshCommonUserDefinedSettings()
        refreshAutoGenConfigurationUseCase.refreshAutoGenConfiguration()
        refreshSensorInformationUseCase.refreshAllSensors()
        // Skipped entirely when no generator is known. Otherwise the object id comes from the
        // generator's type and the instance is always 0.
        appState.generator?.let {
            refreshRvmObjectStateUseCase.refreshRvmObjectState(
                it.type.objectId,
                0
            )
        }
        refreshLevellingStatusUseCase.requestLevellingStatus()
        refreshOemSpecificSerialNumberUseCase.refreshOemSpecificSerialNumber()
        refreshWallSwitchBatteryInfo.refreshWallSwitchBatteryInfo()
    }
}
