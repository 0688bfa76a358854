/*
 * Backs the climate screen by turning live climate-zone data into display items and passing user
 * actions on to the climate control use case. The constructor combines the zone stream with the
 * protocol's supported features, stores the newest zone list and maps each zone to a
 * ClimateZoneItem, which it publishes through LiveData. The same list is later indexed by
 * showBottomSheet, so the bottom sheet is always built from the zones last shown. A boolean
 * LiveData is flipped, not set, whenever any zone has a pending state or an over-voltage event
 * arrives, and observers treat each change as a hide request. All icons, labels, colours and
 * visibilities come from each zone's pendingOrActualStateValue through small when-tables, and the
 * temperature scale is re-read on every use.
 */
package au.com.valnetor.rvmaster.presentation.climate

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.domain.RefreshRvmObjectStateUseCase
import au.com.valnetor.rvmaster.domain.climate.ControlClimateZoneUseCase
import au.com.valnetor.rvmaster.domain.climate.desiredTemperatureDisplay
import au.com.valnetor.rvmaster.domain.climate.hasFurnace
import au.com.valnetor.rvmaster.domain.climate.hasHeatMode
import au.com.valnetor.rvmaster.domain.climate.hasHeatPump
import au.com.valnetor.rvmaster.domain.climate.isFanInFurnaceMode
import au.com.valnetor.rvmaster.domain.climate.pendingOrActualStateValue
import au.com.valnetor.rvmaster.domain.climate.shouldShowFault
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState.FanSpeed
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState.FurnaceModeFanSpeed
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState.HeatSource
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState.Mode
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase
import au.com.valnetor.rvmaster.presentation.climate.adapter.ClimateBottomSheetData
import au.com.valnetor.rvmaster.presentation.climate.adapter.ClimateBottomSheetItem
import au.com.valnetor.rvmaster.presentation.climate.adapter.ClimateZoneItem
import au.com.valnetor.rvmaster.presentation.climate.widget.ClimateButton.ClimateButtonType
import au.com.valnetor.rvmaster.presentation.climate.widget.ClimateButton.ClimateButtonType.FAN_SPEED
import au.com.valnetor.rvmaster.presentation.climate.widget.ClimateButton.ClimateButtonType.FURNACE_FAN_SPEED
import au.com.valnetor.rvmaster.presentation.climate.widget.ClimateButton.ClimateButtonType.HEAT_SOURCE
import au.com.valnetor.rvmaster.presentation.climate.widget.ClimateButton.ClimateButtonType.MODE
import au.com.valnetor.rvmaster.presentation.climate.widget.ClimateButtonSelections
import au.com.valnetor.rvmaster.presentation.climate.widget.ClimateButtonState
import au.com.valnetor.rvmaster.presentation.util.inCelsius
import au.com.valnetor.rvmaster.presentation.util.inFahrenheit
import au.com.valnetor.rvmaster.presentation.util.isDesiredTemperatureInValidRange
import au.com.valnetor.rvmaster.presentation.util.toDisplay

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject
import javax.inject.Named

/**
 * Scoped per fragment by the injector. The injected climateZones list seeds the refresh requests
 * made in init and the bottom-sheet lookups until the combined stream first emits; isTablet
 * decides whether button labels carry text or the empty string resource.
 */
@PerFragment
class ClimateViewModel @Inject constructor(
    climateZones: List<ClimateZone>,
    private val controlClimateZoneUseCase: ControlClimateZoneUseCase,
    private val getTemperatureScaleUseCase: GetTemperatureScaleUseCase,
    private val refreshRvmObjectStateUseCase: RefreshRvmObjectStateUseCase,
    climateZonesObserver: Observable<List<ClimateZone>>,
    overVoltageObserver: Observable<Boolean>,
    @param:Named("IS_TABLET") private val isTablet: Boolean,
    supportedFeaturesObservable: Observable<BleProtocolSupportedFeatures>
) : ViewModel() {

    /**
     * One item per zone, in the same order as the zone list, replaced as a whole on each combined
     * emission.
     */
    private val climateZoneItems = MutableLiveData<List<ClimateZoneItem>>()
    /**
     * Written only by showBottomSheet; it holds the last sheet requested until another replaces
     * it.
     */
    private val climateBottomSheetData = MutableLiveData<ClimateBottomSheetData>()
    /**
     * The value itself carries no meaning: it is inverted on each hide event, so observers must
     * react to every change rather than to true or false.
     */
    private val hideBottomSheetSignal = MutableLiveData<Boolean>()

    /**
     * Both subscriptions are made in init and disposed in onCleared, so no emission reaches this
     * view model after it is cleared.
     */
    private val climateZonesSubscription: Disposable
    private val overVoltageSubscription: Disposable

    /**
     * Shadows the constructor parameter of the same name; it starts as the injected list and is
     * replaced by every combined emission, and showBottomSheet reads it by list position.
     */
    private var climateZones = climateZones

    /**
     * A getter, not a stored value: each access asks the use case again, so one toClimateZoneItem
     * call may read the scale several times and a changed setting is picked up on the next mapping
     * or adjustment.
     */
    private val temperatureScale get() = getTemperatureScaleUseCase.getTemperatureScale()

    init {
        // Must be set before either subscription exists, because both handlers invert the current
        // value with a non-null assertion that would throw on null.
        hideBottomSheetSignal.value = false
        // combineLatest waits until both the zone stream and the features stream have emitted at
        // least once, then fires on every emission from either, pairing the newest values.
        // LiveData.value may only be set on the main thread, and no scheduler is applied here, so
        // both sources must emit on the main thread.
        climateZonesSubscription =
            Observables.combineLatest(climateZonesObserver, supportedFeaturesObservable)
                .subscribe { (climateZones, supportedFeatures) ->
                    if (climateZones.firstOrNull { climateZone -> climateZone.state.pending != null } != null) {
                        hideBottomSheetSignal.value = !hideBottomSheetSignal.value!!
                    }
                    // Stored before the items are published so a bottom sheet opened from the new
                    // items indexes into the same list.
                    this.climateZones = climateZones
                    climateZoneItems.value = climateZones
                        .map { climateZone -> climateZone.toClimateZoneItem(isTablet, supportedFeatures.fanInFurnace) }
                        .map { climateZoneItem ->
                            if (!supportedFeatures.fanInFurnace) {
                                climateZoneItem.copy(
                                    furnaceFanButtonVisibility = View.GONE,
                                    furnacefanSpeedButtonEnabled = false
                                )
                            } else {
                                climateZoneItem
                            }
                        }
                }

        // Only a true value hides the sheet; false emissions are ignored.
        overVoltageSubscription = overVoltageObserver.subscribe {
            if (it) {
                hideBottomSheetSignal.value = !hideBottomSheetSignal.value!!
            }
        }

        // Reads the field, not the parameter, so if the combined stream emitted synchronously
        // while being subscribed, refreshes go to the zones of that streamed list. One refresh
        // request is sent per zone, keyed by the zone's own index.
        for (climateZone in this.climateZones) {
            refreshRvmObjectStateUseCase.refreshRvmObjectState(
                ClimateZone.OBJECT_TYPE_ID,
                climateZone.index
            )
        }
    }

    /**
     * Subscriptions are disposed before the base class finishes clearing, so no late emission
     * writes to LiveData afterwards.
     */
    override fun onCleared() {
        climateZonesSubscription.dispose()
        overVoltageSubscription.dispose()
        super.onCleared()
    }

    /**
     * The three accessors expose the mutable fields as read-only LiveData so only this class can
     * write them.
     */
    fun climateZoneItems(): LiveData<List<ClimateZoneItem>> = climateZoneItems
    fun climateBottomSheetData(): LiveData<ClimateBottomSheetData> = climateBottomSheetData
    fun bottomSheetHiding(): LiveData<Boolean> = hideBottomSheetSignal

    // Actions
    fun showBottomSheet(
        buttonType: ClimateButtonType,
        buttonSelections: ClimateButtonSelections,
        climateZoneIndex: Int
    ) {
        // climateZoneIndex is used as a position in the latest climateZones list and also passed
        // on unchanged in the sheet data, so the caller must give an in-range position or the
        // lookup throws. The ticked entry is the current selection from buttonSelections, not from
        // the zone state.
        climateBottomSheetData.value = ClimateBottomSheetData(
            buttonType.typeCode,
            currentSelectionId(buttonSelections, buttonType),
            climateZoneIndex,
            getBottomSheetItems(climateZones[climateZoneIndex], buttonType, buttonSelections)
                .toTypedArray()
        )
    }

    fun switchClimateZone(isOn: Boolean, climateZoneIndex: Int) {
        // Forwards directly; there is no local state change, and the new on/off state appears only
        // when the zone stream emits again.
        controlClimateZoneUseCase.switchOnOff(isOn, climateZoneIndex)
    }

    fun adjustDesiredTemperature(
        currentDesiredTemperatureInCelsius: Float,
        increase: Boolean,
        climateZoneIndex: Int
    ) {
        // The step is one degree in the scale the user sees; in Fahrenheit the Celsius value is
        // converted out, stepped and converted back, so the Celsius change is smaller than one. In
        // Celsius, 21.5 with increase gives 22.5.
        val desiredAdjustment = if (increase) 1F else -1F
        val adjustDesiredTemperatureInCelsius = when (temperatureScale) {
            TemperatureScale.FAHRENHEIT -> (currentDesiredTemperatureInCelsius.inFahrenheit + desiredAdjustment)
                .inCelsius
            TemperatureScale.CELSIUS -> currentDesiredTemperatureInCelsius + desiredAdjustment
        }
        // Out-of-range results are dropped silently: no command is sent and nothing is published,
        // so the display stays as it was.
        if (adjustDesiredTemperatureInCelsius.isDesiredTemperatureInValidRange(temperatureScale)) {
            controlClimateZoneUseCase.adjustDesiredTemperature(
                adjustDesiredTemperatureInCelsius,
                climateZoneIndex
            )
        }
    }

    // Presentation
    private fun currentSelectionId(
        currentSelections: ClimateButtonSelections,
        climateButtonType: ClimateButtonType
    ): Int =
        when (climateButtonType) {
            // Each button type reads its own id from the selections; the when is exhaustive, so a
            // new button type must be added here too.
            ClimateButtonType.MODE -> currentSelections.currentModeSelectionId
            ClimateButtonType.HEAT_SOURCE -> currentSelections.currentHeatSourceSelectionId
            ClimateButtonType.FAN_SPEED -> currentSelections.currentFanSpeedSelectionId
            ClimateButtonType.FURNACE_FAN_SPEED -> currentSelections.currentFanInFurnaceSpeedSelectionId
        }

    /**
     * Every value is taken from pendingOrActualStateValue, so the item reflects the same state
     * snapshot across all of its fields.
     */
    private fun ClimateZone.toClimateZoneItem(
        isTablet: Boolean,
        isFanInFurnaceSupported: Boolean
    ): ClimateZoneItem {
        // Visible only when the zone is in fan-in-furnace mode and the protocol supports it;
        // otherwise GONE.
        val furnaceFanSpeedVisibility =
            if (isFanInFurnaceMode && isFanInFurnaceSupported) View.VISIBLE else View.GONE
        // Cooling is hidden whenever the furnace fan button shows, or when the zone has neither
        // compressor nor heat pump. For example, a heat-pump-only zone with the furnace fan hidden
        // gives VISIBLE.
        val coolingButtonVisibility =
            if (furnaceFanSpeedVisibility == View.VISIBLE || (!hasCompressor && !hasHeatPump)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // Arguments are positional and many are plain Ints, so swapping two visibility or resource
        // values still compiles; the order must match ClimateZoneItem's parameters exactly.
        return ClimateZoneItem(
            name,
            index,
            pendingOrActualStateValue,
            if (shouldShowFault) View.VISIBLE else View.GONE,
            climateButtonState(this, MODE, pendingOrActualStateValue.mode.id, isTablet),
            climateButtonState(
                this,
                HEAT_SOURCE,
                pendingOrActualStateValue.heatSource?.id ?: HeatSource.FURNACE.id,
                isTablet
            ),
            climateButtonState(this, FAN_SPEED, pendingOrActualStateValue.fanSpeed.id, isTablet),
            getHeatSourceButtonEnabled(this),
            getFanSpeedButtonEnabled(this),
            getModeButtonVisibility(this),
            getHeatSourceButtonVisibility(this),
            getModeColorId(this),
            getPowerButtonResource(this),
            getTemperatureControlButtonsVisibility(this),
            getMeasuredTemperatureText(this),
            getDesiredTemperatureText(this),
            phoneButtonSpacePreserverVisibility(this, isTablet),
            coolingButtonVisibility,
            furnaceFanSpeedVisibility,
            climateButtonState(
                this,
                FURNACE_FAN_SPEED,
                pendingOrActualStateValue.furnaceModeFanSpeed.id,
                isTablet
            ),
            getFurnaceFanSpeedButtonEnabled(this)
        )
    }

    /**
     * Always shows the measured value, whether the zone is on or off, formatted in the current
     * scale.
     */
    private fun getMeasuredTemperatureText(climateZone: ClimateZone): String {
        return climateZone.pendingOrActualStateValue.measuredTemperatureInCelsius.toDisplay(
            temperatureScale
        )
    }

    /**
     * Off gives an empty string and FAN mode gives the literal text "FAN"; only the remaining
     * modes show a formatted set point.
     */
    private fun getDesiredTemperatureText(climateZone: ClimateZone): String {
        val stateValue = climateZone.pendingOrActualStateValue
        return if (!stateValue.isOn) {
            ""
        } else if (stateValue.mode == Mode.FAN) {
            "FAN"
        } else {
            stateValue.desiredTemperatureDisplay(temperatureScale)
        }
    }

    /**
     * Off overrides every mode with the off colour; otherwise each mode has its own colour, and
     * the same four mode colours are reused by textColorResource.
     */
    private fun getModeColorId(climateZone: ClimateZone): Int {
        val stateValue = climateZone.pendingOrActualStateValue
        return if (!stateValue.isOn) {
            R.color.colorClimateOffContent
        } else {
            when (stateValue.mode) {
                Mode.COOL -> R.color.colorClimateCoolContent
                Mode.COOL_AUTO -> R.color.colorClimateCoolAutoContent
                Mode.HEAT -> R.color.colorClimateHeatContent
                Mode.FAN -> R.color.colorClimateFanContent
            }
        }
    }

    /**
     * Same on/off and mode split as the colour, picking the power button background instead.
     */
    private fun getPowerButtonResource(climateZone: ClimateZone): Int {
        val stateValue = climateZone.pendingOrActualStateValue
        return if (!stateValue.isOn) {
            R.drawable.bgd_climate_power_button_mode_disabled
        } else {
            when (stateValue.mode) {
                Mode.COOL -> R.drawable.bgd_climate_power_button_mode_cool
                Mode.COOL_AUTO -> R.drawable.bgd_climate_power_button_mode_cool_auto
                Mode.HEAT -> R.drawable.bgd_climate_power_button_mode_heat
                Mode.FAN -> R.drawable.bgd_climate_power_button_mode_fan
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the buttons' layout space, so the screen does not shift
     * when the zone is off or in FAN mode.
     */
    private fun getTemperatureControlButtonsVisibility(climateZone: ClimateZone): Int {
        val stateValue = climateZone.pendingOrActualStateValue
        return if (!stateValue.isOn || stateValue.mode == Mode.FAN) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    /**
     * On phones this is VISIBLE exactly when the heat source button is GONE, since both test
     * availableHeatSources against BOTH; tablets never show it.
     */
    private fun phoneButtonSpacePreserverVisibility(
        climateZone: ClimateZone,
        isTablet: Boolean
    ): Int {
        return if (!isTablet && climateZone.availableHeatSources != HeatSource.BOTH) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Heat source and furnace fan use the same rule, on and in HEAT, while the fan speed button
     * needs on and any other mode, so when the zone is on only one of the fan buttons is enabled.
     */
    private fun getHeatSourceButtonEnabled(climateZone: ClimateZone): Boolean {
        val stateValue = climateZone.pendingOrActualStateValue
        return stateValue.isOn && stateValue.mode == Mode.HEAT
    }

    private fun getFanSpeedButtonEnabled(climateZone: ClimateZone): Boolean {
        val stateValue = climateZone.pendingOrActualStateValue
        return stateValue.isOn && stateValue.mode != Mode.HEAT
    }

    private fun getFurnaceFanSpeedButtonEnabled(climateZone: ClimateZone): Boolean {
        val stateValue = climateZone.pendingOrActualStateValue
        return stateValue.isOn && stateValue.mode == Mode.HEAT
    }

    /**
     * Shown when the zone has a compressor or any available heat source; a zone with neither gets
     * no mode button.
     */
    private fun getModeButtonVisibility(climateZone: ClimateZone): Int {
        return if (climateZone.hasCompressor || climateZone.availableHeatSources != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Only a zone offering both heat sources has a choice to make, so any other value hides the
     * button.
     */
    private fun getHeatSourceButtonVisibility(climateZone: ClimateZone): Int {
        return if (climateZone.availableHeatSources == HeatSource.BOTH) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun getFanInFurnaceButtonVisibility(climateZone: ClimateZone): Int {
        return if (climateZone.isFanInFurnaceMode) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The selection id comes from the caller, while icon, label and colour are each worked out
     * again from the zone's state.
     */
    private fun climateButtonState(
        climateZone: ClimateZone,
        climateButtonType: ClimateButtonType,
        selectionId: Int,
        isTablet: Boolean
    ): ClimateButtonState = ClimateButtonState(
        selectionId,
        drawableTopResource(climateZone, climateButtonType),
        textResource(climateZone, climateButtonType, isTablet),
        textColorResource(climateZone, climateButtonType)
    )

    /**
     * When on, each button uses enabled art for the current mode, except that heat source art is
     * disabled outside HEAT and fan speed art is disabled in HEAT. The furnace fan uses enabled
     * art whenever the zone is on. When off, every button uses disabled art.
     */
    private fun drawableTopResource(
        climateZone: ClimateZone,
        climateButtonType: ClimateButtonType
    ): Int {
        val stateValue = climateZone.pendingOrActualStateValue
        return if (stateValue.isOn) {
            when (climateButtonType) {
                MODE -> getDrawableTopEnabledResource(stateValue.mode)
                HEAT_SOURCE -> {
                    if (stateValue.mode == Mode.HEAT) {
                        getDrawableTopEnabledResource(stateValue.heatSource)
                    } else {
                        getDrawableTopDisabledResource(stateValue.heatSource)
                    }
                }
                FAN_SPEED -> {
                    when (stateValue.mode) {
                        Mode.COOL -> getDrawableTopCoolEnabledResource(stateValue.fanSpeed)
                        Mode.COOL_AUTO -> getDrawableTopCoolAutoEnabledResource(stateValue.fanSpeed)
                        Mode.HEAT -> getDrawableTopHeatDisabledResource(stateValue.fanSpeed)
                        Mode.FAN -> getDrawableTopFanEnabledResource(stateValue.fanSpeed)
                    }
                }
                FURNACE_FAN_SPEED -> {
                    getDrawableTopFanEnabledResource(stateValue.furnaceModeFanSpeed)
                }
            }
        } else {
            when (climateButtonType) {
                MODE -> getDrawableTopDisabledResource(stateValue.mode)
                HEAT_SOURCE -> getDrawableTopDisabledResource(stateValue.heatSource)
                FAN_SPEED -> getDrawableTopHeatDisabledResource(stateValue.fanSpeed)
                FURNACE_FAN_SPEED -> getDrawableTopHeatDisabledResource(stateValue.furnaceModeFanSpeed)
            }
        }
    }

    private fun getDrawableTopEnabledResource(mode: Mode): Int {
        return when (mode) {
            Mode.COOL -> R.drawable.ic_cooling_enabled
            Mode.COOL_AUTO -> R.drawable.ic_climate_auto_cool_enabled
            Mode.HEAT -> R.drawable.ic_gas_enabled
            Mode.FAN -> R.drawable.ic_climate_fan_enabled
        }
    }

    private fun getDrawableTopDisabledResource(mode: Mode): Int {
        return when (mode) {
            Mode.COOL -> R.drawable.ic_cooling_disabled
            Mode.COOL_AUTO -> R.drawable.ic_climate_auto_cool_disabled
            Mode.HEAT -> R.drawable.ic_gas_disabled
            Mode.FAN -> R.drawable.ic_climate_fan_disabled
        }
    }

    /**
     * A null heat source gets the disabled furnace icon even on this enabled path.
     */
    private fun getDrawableTopEnabledResource(heatSource: HeatSource?): Int {
        return if (heatSource == null) {
            R.drawable.ic_furnace_disabled
        } else {
            when (heatSource) {
                HeatSource.FURNACE -> R.drawable.ic_furnace_enabled
                HeatSource.HEAT_PUMP -> R.drawable.ic_heat_pump_enabled
                HeatSource.BOTH -> R.drawable.ic_furnace_and_heat_pump_enabled
            }
        }
    }

    private fun getDrawableTopDisabledResource(heatSource: HeatSource?): Int {
        return if (heatSource == null) {
            R.drawable.ic_furnace_disabled
        } else {
            when (heatSource) {
                HeatSource.FURNACE -> R.drawable.ic_furnace_disabled
                HeatSource.HEAT_PUMP -> R.drawable.ic_heat_pump_disabled
                HeatSource.BOTH -> R.drawable.ic_furnace_and_heat_pump_disabled
            }
        }
    }

    private fun getDrawableTopCoolEnabledResource(fanSpeed: FanSpeed): Int {
        return when (fanSpeed) {
            FanSpeed.LOW -> R.drawable.ic_climate_fan_cool_low_enabled
            FanSpeed.HIGH -> R.drawable.ic_climate_fan_cool_high_enabled
        }
    }

    private fun getDrawableTopCoolAutoEnabledResource(fanSpeed: FanSpeed): Int {
        return when (fanSpeed) {
            FanSpeed.LOW -> R.drawable.ic_climate_fan_cool_auto_low_enabled
            FanSpeed.HIGH -> R.drawable.ic_climate_fan_cool_auto_high_enabled
        }
    }

    /**
     * Used both for the fan speed button in HEAT mode and for every fan speed button when the zone
     * is off.
     */
    private fun getDrawableTopHeatDisabledResource(fanSpeed: FanSpeed): Int {
        return when (fanSpeed) {
            FanSpeed.LOW -> R.drawable.ic_climate_fan_low_disabled
            FanSpeed.HIGH -> R.drawable.ic_climate_fan_high_disabled
        }
    }

    private fun getDrawableTopFanEnabledResource(fanSpeed: FanSpeed): Int {
        return when (fanSpeed) {
            FanSpeed.LOW -> R.drawable.ic_climate_fan_low_enabled
            FanSpeed.HIGH -> R.drawable.ic_climate_fan_high_enabled
        }
    }


    private fun getDrawableTopCoolEnabledResource(furnaceModeFanSpeed: FurnaceModeFanSpeed): Int {
        return when (furnaceModeFanSpeed) {
            FurnaceModeFanSpeed.OFF -> R.drawable.ic_furnace_fan_off
            FurnaceModeFanSpeed.LOW -> R.drawable.ic_furnace_fan_low
        }
    }

    private fun getDrawableTopHeatDisabledResource(furnaceModeFanSpeed: FurnaceModeFanSpeed): Int {
        return when (furnaceModeFanSpeed) {
            FurnaceModeFanSpeed.OFF -> R.drawable.ic_furnace_fan_off_disabled
            FurnaceModeFanSpeed.LOW -> R.drawable.ic_furnace_fan_low_disabled
        }
    }

    private fun getDrawableTopFanEnabledResource(furnaceModeFanSpeed: FurnaceModeFanSpeed): Int {
        return when (furnaceModeFanSpeed) {
            FurnaceModeFanSpeed.OFF -> R.drawable.ic_furnace_fan_off
            FurnaceModeFanSpeed.LOW -> R.drawable.ic_furnace_fan_low
        }
    }

    /**
     * Dispatches on button type to the overload for that value's enum; each overload returns the
     * empty string resource on phones.
     */
    private fun textResource(
        climateZone: ClimateZone,
        climateButtonType: ClimateButtonType,
        isTablet: Boolean
    ): Int {
        val stateValue = climateZone.pendingOrActualStateValue
        return when (climateButtonType) {
            MODE -> textResource(stateValue.mode, isTablet)
            HEAT_SOURCE -> textResource(stateValue.heatSource, isTablet)
            FAN_SPEED -> textResource(stateValue.fanSpeed, isTablet)
            FURNACE_FAN_SPEED -> textResource(stateValue.furnaceModeFanSpeed, isTablet)
        }
    }

    /**
     * Labels are tablet-only; on phones every button type resolves to the empty string resource,
     * so only the icon shows.
     */
    private fun textResource(mode: Mode, isTablet: Boolean): Int {
        return if (isTablet) {
            when (mode) {
                Mode.COOL -> R.string.climate_mode_label_cooling
                Mode.COOL_AUTO -> R.string.climate_mode_label_auto_cooling
                Mode.HEAT -> R.string.climate_mode_label_heating
                Mode.FAN -> R.string.climate_mode_label_fan
            }
        } else {
            R.string.empty_string_resource
        }
    }

    /**
     * Unlike the icon, a null heat source has its own "none" label rather than falling back to
     * furnace.
     */
    private fun textResource(heatSource: HeatSource?, isTablet: Boolean): Int {
        return if (isTablet) {
            when (heatSource) {
                HeatSource.FURNACE -> R.string.climate_heat_mode_label_furnace
                HeatSource.HEAT_PUMP -> R.string.climate_heat_mode_label_heat_pump
                HeatSource.BOTH -> R.string.climate_heat_mode_label_both
                null -> R.string.climate_heat_mode_label_none
            }
        } else {
            R.string.empty_string_resource
        }
    }

    private fun textResource(fanSpeed: FanSpeed, isTablet: Boolean): Int {
        return if (isTablet) {
            when (fanSpeed) {
                FanSpeed.LOW -> R.string.climate_fan_speed_label_low
                FanSpeed.HIGH -> R.string.climate_fan_speed_label_high
            }
        } else {
            R.string.empty_string_resource
        }
    }

    private fun textResource(furnaceFanSpeed: FurnaceModeFanSpeed, isTablet: Boolean): Int {
        return if (isTablet) {
            when (furnaceFanSpeed) {
                FurnaceModeFanSpeed.OFF -> R.string.climate_furnace_fan_speed_label_off
                FurnaceModeFanSpeed.LOW -> R.string.climate_furnace_fan_speed_label_low
            }
        } else {
            R.string.empty_string_resource
        }
    }

    /**
     * Off makes every button the tertiary colour. When on, the heat source button is coloured only
     * in HEAT and the fan speed button is tertiary in HEAT, mirroring the enabled rules above; the
     * furnace fan always takes the heat colour.
     */
    private fun textColorResource(
        climateZone: ClimateZone,
        climateButtonType: ClimateButtonType
    ): Int {
        val stateValue = climateZone.pendingOrActualStateValue
        return if (stateValue.isOn) {
            when (climateButtonType) {
                MODE -> {
                    when (stateValue.mode) {
                        Mode.COOL -> R.color.colorClimateCoolContent
                        Mode.COOL_AUTO -> R.color.colorClimateCoolAutoContent
                        Mode.HEAT -> R.color.colorClimateHeatContent
                        Mode.FAN -> R.color.colorClimateFanContent
                    }
                }
                HEAT_SOURCE -> {
                    when (stateValue.mode) {
                        Mode.HEAT -> R.color.colorClimateHeatContent
                        else -> R.color.colorTertiaryContent
                    }
                }
                FAN_SPEED -> {
                    when (stateValue.mode) {
                        Mode.COOL -> R.color.colorClimateCoolContent
                        Mode.COOL_AUTO -> R.color.colorClimateCoolAutoContent
                        Mode.HEAT -> R.color.colorTertiaryContent
                        Mode.FAN -> R.color.colorClimateFanContent
                    }
                }
                FURNACE_FAN_SPEED -> R.color.colorClimateHeatContent
            }
        } else {
            R.color.colorTertiaryContent
        }
    }

    /**
     * The tick position comes from the button selections passed in, resolved through each enum's
     * indexing operator, so the sheet ticks what the button currently shows rather than reading
     * the zone again.
     */
    private fun getBottomSheetItems(
        climateZone: ClimateZone,
        climateButtonType: ClimateButtonType,
        buttonSelections: ClimateButtonSelections
    ): List<ClimateBottomSheetItem> {
        val currentSelectionPosition = when (climateButtonType) {
            MODE -> Mode[buttonSelections.currentModeSelectionId].position
            HEAT_SOURCE -> HeatSource[buttonSelections.currentHeatSourceSelectionId].position
            FAN_SPEED -> FanSpeed[buttonSelections.currentFanSpeedSelectionId].position
            FURNACE_FAN_SPEED -> FurnaceModeFanSpeed[buttonSelections.currentFanInFurnaceSpeedSelectionId].position
        }
        // Entries are added in a fixed order and only when the zone has the hardware. Mode gives
        // COOL, COOL_AUTO, FAN, HEAT; heat source gives HEAT_PUMP, FURNACE, BOTH. For example, a
        // zone with a heat pump and heat mode but no compressor gets FAN then HEAT. A zone with no
        // matching flags gets an empty list.
        return mutableListOf<ClimateBottomSheetItem>().let { items ->
            when (climateButtonType) {
                MODE -> {
                    if (climateZone.hasCompressor) {
                        items.add(toBottomSheetItem(Mode.COOL, currentSelectionPosition))
                        items.add(toBottomSheetItem(Mode.COOL_AUTO, currentSelectionPosition))
                    }
                    if (climateZone.hasCompressor || climateZone.hasHeatPump) {
                        items.add(toBottomSheetItem(Mode.FAN, currentSelectionPosition))
                    }
                    if (climateZone.hasHeatMode) {
                        items.add(toBottomSheetItem(Mode.HEAT, currentSelectionPosition))
                    }
                }
                HEAT_SOURCE -> {
                    if (climateZone.hasHeatPump) {
                        items.add(toBottomSheetItem(HeatSource.HEAT_PUMP, currentSelectionPosition))
                    }
                    if (climateZone.hasFurnace) {
                        items.add(toBottomSheetItem(HeatSource.FURNACE, currentSelectionPosition))
                    }
                    if (climateZone.availableHeatSources == HeatSource.BOTH) {
                        items.add(toBottomSheetItem(HeatSource.BOTH, currentSelectionPosition))
                    }
                }
                // Both fan speed sheets always list two fixed entries; the selections are passed
                // on so the fan speed icons can follow the selected mode.
                FAN_SPEED -> {
                    items.add(
                        toBottomSheetItem(
                            FanSpeed.LOW,
                            currentSelectionPosition,
                            buttonSelections
                        )
                    )
                    items.add(
                        toBottomSheetItem(
                            FanSpeed.HIGH,
                            currentSelectionPosition,
                            buttonSelections
                        )
                    )
                }
                FURNACE_FAN_SPEED -> {
                    items.add(
                        toBottomSheetItem(
                            FurnaceModeFanSpeed.OFF,
                            currentSelectionPosition,
                            buttonSelections
                        )
                    )
                    items.add(
                        toBottomSheetItem(
                            FurnaceModeFanSpeed.LOW,
                            currentSelectionPosition,
                            buttonSelections
                        )
                    )
                }
            }
            // Returns a read-only copy, so the mutable builder list never leaves this function.
            items.toList()
        }
    }

    /**
     * Mode entries always use enabled icons and full labels, whatever the zone's on/off state or
     * the device type.
     */
    private fun toBottomSheetItem(
        mode: Mode,
        currentSelectionPosition: Int
    ): ClimateBottomSheetItem {
        return when (mode) {
            Mode.COOL -> ClimateBottomSheetItem(
                mode.id,
                R.drawable.ic_cooling_enabled,
                R.string.climate_mode_label_cooling,
                tickVisibility(currentSelectionPosition, mode.position)
            )
            Mode.COOL_AUTO -> ClimateBottomSheetItem(
                mode.id,
                R.drawable.ic_climate_auto_cool_enabled,
                R.string.climate_mode_label_auto_cooling,
                tickVisibility(currentSelectionPosition, mode.position)
            )
            Mode.HEAT -> ClimateBottomSheetItem(
                mode.id,
                R.drawable.ic_gas_enabled,
                R.string.climate_mode_label_heating,
                tickVisibility(currentSelectionPosition, mode.position)
            )
            Mode.FAN -> ClimateBottomSheetItem(
                mode.id,
                R.drawable.ic_climate_fan_enabled,
                R.string.climate_mode_label_fan,
                tickVisibility(currentSelectionPosition, mode.position)
            )
        }
    }

    /**
     * Heat source entries likewise use enabled art; which of them appear is decided by
     * getBottomSheetItems.
     */
    private fun toBottomSheetItem(
        heatSource: HeatSource,
        currentSelectionPosition: Int
    ): ClimateBottomSheetItem {
        return when (heatSource) {
            HeatSource.FURNACE -> ClimateBottomSheetItem(
                heatSource.id,
                R.drawable.ic_furnace_enabled,
                R.string.climate_heat_mode_label_furnace,
                tickVisibility(currentSelectionPosition, heatSource.position)
            )
            HeatSource.HEAT_PUMP -> ClimateBottomSheetItem(
                heatSource.id,
                R.drawable.ic_heat_pump_enabled,
                R.string.climate_heat_mode_label_heat_pump,
                tickVisibility(currentSelectionPosition, heatSource.position)
            )
            HeatSource.BOTH -> ClimateBottomSheetItem(
                heatSource.id,
                R.drawable.ic_furnace_and_heat_pump_enabled,
                R.string.climate_heat_mode_label_both,
                tickVisibility(currentSelectionPosition, heatSource.position)
            )
        }
    }

    private fun toBottomSheetItem(
        fanSpeed: FanSpeed,
        currentSelectionPosition: Int,
        buttonSelections: ClimateButtonSelections
    ): ClimateBottomSheetItem {
        // Icons follow the mode selected in buttonSelections, so with HEAT selected both fan speed
        // entries show disabled art while still being listed.
        val mode = Mode[buttonSelections.currentModeSelectionId]
        return when (fanSpeed) {
            FanSpeed.LOW -> ClimateBottomSheetItem(
                fanSpeed.id,
                when (mode) {
                    Mode.COOL -> R.drawable.ic_climate_fan_cool_low_enabled
                    Mode.COOL_AUTO -> R.drawable.ic_climate_fan_cool_auto_low_enabled
                    Mode.HEAT -> R.drawable.ic_climate_fan_low_disabled
                    Mode.FAN -> R.drawable.ic_climate_fan_low_enabled
                },
                R.string.climate_fan_speed_label_low,
                tickVisibility(currentSelectionPosition, fanSpeed.position)
            )
            FanSpeed.HIGH -> ClimateBottomSheetItem(
                fanSpeed.id,
                when (mode) {
                    Mode.COOL -> R.drawable.ic_climate_fan_cool_high_enabled
                    Mode.COOL_AUTO -> R.drawable.ic_climate_fan_cool_auto_high_enabled
                    Mode.HEAT -> R.drawable.ic_climate_fan_high_disabled
                    Mode.FAN -> R.drawable.ic_climate_fan_high_enabled
                },
                R.string.climate_fan_speed_label_high,
                tickVisibility(currentSelectionPosition, fanSpeed.position)
            )
        }
    }

    private fun toBottomSheetItem(
        furnaceFanSpeed: FurnaceModeFanSpeed,
        currentSelectionPosition: Int,
        buttonSelections: ClimateButtonSelections
    ): ClimateBottomSheetItem {
        FurnaceModeFanSpeed[buttonSelections.currentModeSelectionId]
        return when (furnaceFanSpeed) {
            FurnaceModeFanSpeed.OFF -> ClimateBottomSheetItem(
                furnaceFanSpeed.id,
                R.drawable.ic_furnace_fan_off,
                R.string.climate_furnace_fan_speed_label_off,
                tickVisibility(currentSelectionPosition, furnaceFanSpeed.position)
            )
            FurnaceModeFanSpeed.LOW -> ClimateBottomSheetItem(
                furnaceFanSpeed.id,
                R.drawable.ic_furnace_fan_low,
                R.string.climate_furnace_fan_speed_label_low,
                tickVisibility(currentSelectionPosition, furnaceFanSpeed.position)
            )
        }
    }

    /**
     * A non-matching entry gets INVISIBLE rather than GONE, so its tick keeps its space and the
     * rows stay aligned. Positions are compared, not ids, so each enum's position must be unique
     * within its own sheet.
     */
    private fun tickVisibility(
        currentSelectionPosition: Int,
        position: Int
    ): Int = if (currentSelectionPosition == position) View.VISIBLE else View.INVISIBLE

}
