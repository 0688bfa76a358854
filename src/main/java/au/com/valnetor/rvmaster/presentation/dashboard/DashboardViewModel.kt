/*
 * Turns live streams of vehicle readings into LiveData values for a dashboard screen, and passes
 * the screen's light and climate commands on to use cases. The readings are tanks, voltages,
 * lights, climate zones and water equipment. Construction subscribes to every injected observable,
 * and all the subscriptions go into one CompositeDisposable that is disposed when the ViewModel is
 * cleared. Each subscription reduces its stream to one display value: a warning drawable id or
 * null, a boolean, a View visibility constant, or a climate card state. The temperature scale is
 * read fresh from its use case on every access, so a changed scale applies from the next emission
 * or command.
 */
package au.com.valnetor.rvmaster.presentation.dashboard

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.application.extensions.applyValue
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.domain.climate.desiredTemperatureDisplay
import au.com.valnetor.rvmaster.domain.climate.measuredTemperatureDisplay
import au.com.valnetor.rvmaster.domain.climate.shouldShowFault
import au.com.valnetor.rvmaster.domain.climate.ControlClimateZoneUseCase
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState
import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.FuelTankType
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTank
import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.Voltage
import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.VoltageType
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.WaterTankLevel
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.WaterTankType
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.output.onoff.lights.SwitchLightUseCase
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model.LineWaterHeaters
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase
import au.com.valnetor.rvmaster.presentation.dashboard.model.DashboardClimateCardState
import au.com.valnetor.rvmaster.presentation.util.inCelsius
import au.com.valnetor.rvmaster.presentation.util.inFahrenheit
import au.com.valnetor.rvmaster.presentation.util.isDesiredTemperatureInValidRange
import au.com.valnetor.rvmaster.presentation.util.updateAllTankStates
import au.com.valnetor.rvmaster.presentation.util.waterFragmentHasDisplayableContentObservable

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

/**
 * Lives for one fragment's scope. Every stream dependency arrives through the constructor, so the
 * bindings depend only on what the injector supplies.
 */
@PerFragment
class DashboardViewModel @Inject constructor(
    private val switchLightUseCase: SwitchLightUseCase,
    private val controlClimateZoneUseCase: ControlClimateZoneUseCase,
    private val getTemperatureScaleUseCase: GetTemperatureScaleUseCase,
    private val waterTanksObservable: Observable<List<WaterTank>>,
    private val lineWaterHeatersObservable: Observable<NullableWrapper<LineWaterHeaters>>,
    private val electricWaterHeaterObservable: Observable<NullableWrapper<ElectricWaterHeater>>,
    private val gasWaterHeaterObservable: Observable<NullableWrapper<GasWaterHeater>>,
    private val waterPumpObservable: Observable<NullableWrapper<WaterPump>>,
    private val lightStateObserver: Observable<List<Light>>,
    private val fuelTanksObservable: Observable<List<FuelTank>>,
    private val voltagesObservable: Observable<List<Voltage>>,
    private val climateZoneObserver: Observable<List<ClimateZone>>
) : ViewModel() {

    /**
     * Holds every subscription made in init, so that onCleared can dispose them in one call.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * Holds R.drawable.ic_warning while any water tank is in an alarm level, and null otherwise.
     */
    private val tanksWarning = MutableLiveData<Int>()
    private val energyWarning = MutableLiveData<Int>()
    /**
     * Despite the name, this is set to true when no light reports an on state. It is false as soon
     * as any light is on.
     */
    private val lightOn = MutableLiveData<Boolean>()
    private val climateZoneState = MutableLiveData<DashboardClimateCardState>()
    /**
     * Assigned in init rather than inline, but before any bind call runs. A stream that emits
     * during subscribe therefore always finds these LiveData objects already created.
     */
    private val climateLayoutVisibility: MutableLiveData<Int>
    private val waterTankLayoutVisibility: MutableLiveData<Int>

    /**
     * Not cached. Each read calls the use case, so one climate emission can read the scale several
     * times.
     */
    private val temperatureScale: TemperatureScale
        get() = getTemperatureScaleUseCase.getTemperatureScale()

    init {
        // Both sections start visible until their streams say otherwise. The bind calls follow the
        // field setup because they write into these fields.
        climateLayoutVisibility = MutableLiveData<Int>().applyValue(View.VISIBLE)
        waterTankLayoutVisibility = MutableLiveData<Int>().applyValue(View.VISIBLE)
        bindLightObservable()
        bindEnergyObservable()
        bindClimateObservable()
        bindWaterTankObservable()
    }

    /**
     * Waits until both fuel tanks and voltages have emitted at least once, then recomputes the
     * warning on the main thread whenever either list changes.
     */
    private fun bindEnergyObservable() {
        compositeDisposable.add(
            Observables
                .combineLatest(
                    fuelTanksObservable,
                    voltagesObservable
                )
                .observeOnMainThread()
                .subscribe { (fuelTanks, voltages) ->
                    val frontBatteryVoltage =
                        voltages.firstOrNull { it.voltageType == VoltageType.CHASSIS_BATTERY }
                    val rearBatteryVoltage =
                        voltages.firstOrNull { it.voltageType == VoltageType.COACH_BATTERY }
                    val supplyBatteryVoltage =
                        voltages.firstOrNull { it.voltageType == VoltageType.SYSTEM }
                    // A missing reading counts as a warning. For example, a voltage list with no
                    // SYSTEM entry makes supplyBatteryVoltageWarning true, and the icon shows even
                    // if every other value is fine.
                    val frontBatteryVoltageWarning =
                        frontBatteryVoltage?.isVoltageWarningShown ?: true
                    val rearBatteryVoltageWarning =
                        rearBatteryVoltage?.isVoltageWarningShown ?: true
                    val supplyBatteryVoltageWarning =
                        supplyBatteryVoltage?.isVoltageWarningShown ?: true
                    // Only GAS_FUEL_TANK and PROPANE_FUEL_TANK tanks are checked. An empty filter
                    // result gives false from any, so having no tanks of a type never raises a
                    // warning on its own.
                    val chassisFuelTanks = fuelTanks.filter { it.fuelTankType == FuelTankType.GAS_FUEL_TANK }
                    val coachFuelTanks = fuelTanks.filter { it.fuelTankType == FuelTankType.PROPANE_FUEL_TANK }
                    val isChassisTankLow = chassisFuelTanks.any { it.isLowOnFuel }
                    val isCoachTankLow = coachFuelTanks.any { it.isLowOnFuel }
                    // Any single true flag is enough. The warning clears only when all three
                    // voltages are present without warnings and no checked tank is low.
                    val shouldShowEnergyWarning = frontBatteryVoltageWarning
                            || rearBatteryVoltageWarning
                            || supplyBatteryVoltageWarning
                            || isChassisTankLow
                            || isCoachTankLow
                    // Stores null rather than a drawable id when nothing is wrong, so observers
                    // must accept a null Int.
                    energyWarning.value = if (shouldShowEnergyWarning) R.drawable.ic_warning else null
                }
        )
    }

    /**
     * Maps each light list to a single flag. An empty list gives true, because none holds for no
     * elements.
     */
    private fun bindLightObservable() {
        compositeDisposable
            .add(
                lightStateObserver
                    .map { lights ->
                        lights.none { it.state.value }
                    }
                    .subscribe { lightsOff ->
                        lightOn.value = (lightsOff)
                    }
            )
    }

    /**
     * Builds two independent subscriptions. One combines the water tank, pump and heater streams
     * to decide whether the water section shows at all. The other derives the tank warning icon.
     */
    private fun bindWaterTankObservable() {
        val waterFragmentHasDisplayableContentObservable = waterFragmentHasDisplayableContentObservable(
            waterTanksObservable, waterPumpObservable,
            electricWaterHeaterObservable, gasWaterHeaterObservable, lineWaterHeatersObservable )
        // Uses postValue rather than setting value directly, so this update can come from a
        // non-main thread and is delivered to observers later on the main thread.
        compositeDisposable.add(waterFragmentHasDisplayableContentObservable
            .subscribe { shouldContinue ->
                waterTankLayoutVisibility.postValue(
                    if (shouldContinue) View.VISIBLE else View.GONE
                )
            })

        compositeDisposable
            .add(
                waterTanksObservable
                    .subscribe { tanks ->
                        val updatedWaterTanksState = updateAllTankStates(tanks)
                        // The alarm direction depends on tank type. A fresh water tank alarms when
                        // EMPTY, and every other tank type alarms when FULL. For example, a grey
                        // tank at FULL shows the icon, while a fresh tank at FULL does not.
                        val shouldShowTankWarning = updatedWaterTanksState.any {
                            (it.waterTankType == WaterTankType.FRESH_WATER_TANK && it.waterLevel == WaterTankLevel.EMPTY)
                                    || (it.waterTankType != WaterTankType.FRESH_WATER_TANK && it.waterLevel == WaterTankLevel.FULL)
                        }
                        tanksWarning.value = if (shouldShowTankWarning) R.drawable.ic_warning else null
                    }
            )
    }

    /**
     * Drives the climate card from the zone list. The section is hidden for an empty list, and
     * only the first zone is rendered.
     */
    private fun bindClimateObservable() {
        compositeDisposable.add(climateZoneObserver
            .subscribe { zones ->
                climateLayoutVisibility.value = (if (zones.isEmpty()) View.GONE else View.VISIBLE)

                // When the list is empty, climateZoneState keeps its last value. Only the
                // visibility changes.
                val firstZone = zones.firstOrNull()
                firstZone?.let { zone ->
                    val zoneState = zone.state.pendingOrActualState
                    // Uses the pending state if there is one, so the card reflects a command
                    // before the zone confirms it. In FAN mode the literal "FAN" replaces the
                    // desired temperature text.
                    val stateText =
                        if (zoneState.mode == ClimateZoneState.Mode.FAN) "FAN"
                        else zoneState.desiredTemperatureDisplay(temperatureScale)
                    // The desired temperature falls back to 0f when no validated value exists. The
                    // plus and minus buttons are shown only when the zone is on and not in FAN
                    // mode. A fault uses INVISIBLE, so the card keeps its layout space.
                    val state = DashboardClimateCardState(
                        isOn = zoneState.isOn,
                        primaryClimateZoneName = zone.name,
                        primaryClimateZoneDesiredTemperature = stateText,
                        desiredTemperature = zoneState.validatedDesiredTemperatureInCelsius ?: 0f,
                        primaryClimateZoneMeasuredTemperature = zoneState.measuredTemperatureDisplay(temperatureScale),
                        temperatureTextColor = getTextColorResource(zoneState.isOn, zoneState.mode),
                        modeIcon = getModeIconResource(zoneState.isOn, zoneState.mode),
                        modeRingResource = getModeRingResource(zoneState.isOn, zoneState.mode),
                        nameVisible = true,
                        showButtons = zoneState.isOn == true && zoneState.mode != ClimateZoneState.Mode.FAN,
                        faultVisibility = if (zone.shouldShowFault) View.VISIBLE else View.INVISIBLE
                    )
                    climateZoneState.value = state
                }
            }
        )
    }

    /**
     * Stops every subscription made in init, so the streams no longer update LiveData after the
     * fragment scope ends.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    fun tanksWarning(): LiveData<Int> {
        return tanksWarning
    }

    fun energyWarningIcon(): LiveData<Int> {
        return energyWarning
    }

    fun lightsState(): LiveData<Boolean> {
        return lightOn
    }

    fun climateZoneState(): LiveData<DashboardClimateCardState> {
        return climateZoneState
    }

    fun switchInteriorLightsOn() {
        switchLightUseCase.switchInteriorLightsOn()
    }

    fun switchInteriorLightsOff() {
        switchLightUseCase.switchInteriorLightsOff()
    }

    /**
     * Passes a fixed 0 as the second argument, the same value that adjustDesiredTemperature uses.
     */
    fun switchClimate(isOn: Boolean) {
        controlClimateZoneUseCase.switchOnOff(isOn, 0)
    }

    fun updateClimateLayoutVisibility(): LiveData<Int> {
        return climateLayoutVisibility
    }

    fun updateWaterTankLayoutVisibility(): LiveData<Int> {
        return waterTankLayoutVisibility
    }

    /**
     * Takes the current value in Celsius and steps it by one unit of the displayed scale. For
     * example, in Celsius with increase true, 22 becomes 23 and is sent if it is in range.
     */
    fun adjustDesiredTemperature(currentDesiredTemperatureInCelsius: Float, increase: Boolean) {
        val increaseDecreaseStep = if (increase) 1f else -1f
        // In Fahrenheit mode, the value is converted out of Celsius, stepped by one Fahrenheit
        // degree, and converted back. The use case therefore always receives Celsius.
        val updatedDesiredTemperatureInCelsius = when (temperatureScale) {
            TemperatureScale.FAHRENHEIT -> (currentDesiredTemperatureInCelsius.inFahrenheit + increaseDecreaseStep).inCelsius
            TemperatureScale.CELSIUS -> (currentDesiredTemperatureInCelsius + increaseDecreaseStep)
        }
        // An out-of-range result is dropped silently. Nothing is sent and no error is reported, so
        // repeated presses stop at the range limit.
        if (updatedDesiredTemperatureInCelsius.isDesiredTemperatureInValidRange(temperatureScale)) {
            controlClimateZoneUseCase.adjustDesiredTemperature(
                updatedDesiredTemperatureInCelsius,
                0
            )
        }
    }

    /**
     * A zone that is off always gets the tertiary colour whatever its mode. Because the when
     * covers every Mode value, adding a mode means adding a branch here.
     */
    private fun getTextColorResource(isOn: Boolean, mode: ClimateZoneState.Mode): Int {
        return if (!isOn) R.color.colorTertiaryContent else when (mode) {
            ClimateZoneState.Mode.COOL -> R.color.colorClimateCoolContent
            ClimateZoneState.Mode.COOL_AUTO -> R.color.colorClimateCoolAutoContent
            ClimateZoneState.Mode.HEAT -> R.color.colorClimateHeatContent
            ClimateZoneState.Mode.FAN -> R.color.colorClimateFanContent
        }
    }

    /**
     * Returns null when the zone is off, so the card shows no mode icon in that state.
     */
    private fun getModeIconResource(isOn: Boolean, mode: ClimateZoneState.Mode): Int? {
        return if (isOn) when (mode) {
            ClimateZoneState.Mode.COOL -> R.drawable.ic_cooling_enabled
            ClimateZoneState.Mode.COOL_AUTO -> R.drawable.ic_climate_auto_cool_enabled
            ClimateZoneState.Mode.HEAT -> R.drawable.ic_heat
            ClimateZoneState.Mode.FAN -> R.drawable.ic_climate_fan_enabled
        } else null
    }

    /**
     * Unlike the icon, a ring is always returned. The disabled ring covers the off state for every
     * mode.
     */
    private fun getModeRingResource(isOn: Boolean, mode: ClimateZoneState.Mode): Int {
        return if (isOn) when (mode) {
            ClimateZoneState.Mode.COOL -> R.drawable.bgd_dash_climate_power_button_mode_cool
            ClimateZoneState.Mode.COOL_AUTO -> R.drawable.bgd_dash_climate_power_button_mode_cool_auto
            ClimateZoneState.Mode.HEAT -> R.drawable.bgd_dash_climate_power_button_mode_heat
            ClimateZoneState.Mode.FAN -> R.drawable.bgd_dash_climate_power_button_mode_fan
        } else R.drawable.bgd_dash_climate_power_button_mode_disabled
    }
}
