/*
 * Backs the home screen by turning many device and configuration streams into LiveData flags that
 * say which sections and warnings to show. Every subscription is made once in init and held in
 * compositeDisposable from BaseViewModel, so each lasts as long as the view model. Most streams
 * post their values from whatever thread emits them. The shore-power fault stream is instead moved
 * to the main thread and set synchronously. The screen triggers side effects through onShow,
 * userOnDashboard and onShorePowerWarningIconClicked, and userOnDashboard throttles battery
 * refreshes using lastWallSwitchRefresh.
 */
package au.com.valnetor.rvmaster.presentation.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.application.injection.module.ConstantsModule.Companion.WALL_SWITCH_BATTERY_INFO_REFRESH_MILLIS
import au.com.valnetor.rvmaster.application.util.Event
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationChangeEvent
import au.com.valnetor.rvmaster.domain.devicesettings.DeviceSetter
import au.com.valnetor.rvmaster.domain.firmwareupdate.warning.ObsoleteFirmwareVersionUseCase
import au.com.valnetor.rvmaster.domain.input.analog.temperature.OutsideTemperatureSensorUseCase
import au.com.valnetor.rvmaster.domain.input.analog.temperature.TemperatureDisplayValue
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank
import au.com.valnetor.rvmaster.domain.input.digital.model.ShorePower
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model.LineWaterHeaters
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository
import au.com.valnetor.rvmaster.domain.wallswitches.RefreshWallSwitchBatteryInfoUseCase
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.screenaction.Display
import au.com.valnetor.rvmaster.presentation.home.model.OutsideTemperatureDetails
import au.com.valnetor.rvmaster.presentation.util.waterFragmentHasDisplayableContentObservable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject
import javax.inject.Named

@PerActivity
class HomeViewModel @Inject constructor(
    motorsObserver: Observable<List<Motor>>,
    wallSwitchesObserver: Observable<List<WallSwitch>>,
    climateZonesObserver: Observable<List<ClimateZone>>,
    waterTanksObservable: Observable<List<WaterTank>>,
    lineWaterHeatersObservable: Observable<NullableWrapper<LineWaterHeaters>>,
    electricWaterHeaterObservable: Observable<NullableWrapper<ElectricWaterHeater>>,
    gasWaterHeaterObservable: Observable<NullableWrapper<GasWaterHeater>>,
    waterPumpObservable: Observable<NullableWrapper<WaterPump>>,
    private val refreshWallSwitchBatteryInfoUseCase: RefreshWallSwitchBatteryInfoUseCase,
    @Named(WALL_SWITCH_BATTERY_INFO_REFRESH_MILLIS) private val refreshInterval: Long,
    configurationChangeObserver: Observable<ConfigurationChangeEvent>,
    featureToggleRepository: FeatureToggleRepository,
    bleProtocolSupportedFeaturesObservable: Observable<BleProtocolSupportedFeatures>,
    tireSensorConfiguration: TireSensorConfiguration?,
    shorePowerObservable: Observable<NullableWrapper<ShorePower>>,
    obsoleteFirmwareUseCase: ObsoleteFirmwareVersionUseCase,
    private val deviceSetter: DeviceSetter,
    outsideTemperatureSensorUseCase: OutsideTemperatureSensorUseCase,
    userSettingsRepository: UserSettingsRepository
) : BaseViewModel() {

    private val motorsAreAvailable = MutableLiveData<Boolean>()
    private val sensorsAreAvailable = MutableLiveData<Boolean>()
    private val climateZonesAreAvailable = MutableLiveData<Boolean>()
    private val waterTanksAreAvailable = MutableLiveData<Boolean>()
    /**
     * Unlike the other flags, this starts with a value read once from the feature toggles and is
     * never written again in this class.
     */
    private val fansAreAvailable = MutableLiveData<Boolean>(featureToggleRepository.areFansAvailable)
    private val showWallSwitchLowBatteryIcon = MutableLiveData<Boolean>()
    private val showObsoleteFirmwareWarning = MutableLiveData<Event<Boolean?>>()
    private val outsideTemperature = MutableLiveData<OutsideTemperatureDetails>()
    private val showShorePowerPopupEvent = MutableLiveData<Boolean>()
    private val showShorePowerFaultWarning = MutableLiveData<Boolean>()
    /**
     * Starting at zero makes the first call with onDashboard true refresh, provided
     * refreshInterval is smaller than the current epoch time in milliseconds.
     */
    private var lastWallSwitchRefresh = 0L

    init {
        // Sensors count as available if the protocol supports any of tire, temperature or propane
        // sensors. The low-battery icon shows only when some switch has isBatteryLow == true and
        // shore power is not in fault. A null isBatteryLow counts as not low, and a null
        // shore-power value counts as no fault. So one low switch with no shore power gives true,
        // while the same switch with a faulted shore power gives false. combineLatest emits
        // nothing until both streams have emitted at least once.
        compositeDisposable.addAll(
            motorsObserver.map { it.isNotEmpty() }.distinctUntilChanged()
                .subscribe(motorsAreAvailable::postValue),
            bleProtocolSupportedFeaturesObservable
                .map { it.tireSensors || it.temperatureSensors || it.propaneSensors }
                .distinctUntilChanged()
                .subscribe(sensorsAreAvailable::postValue),
            climateZonesObserver.map { it.isNotEmpty() }.distinctUntilChanged()
                .subscribe(climateZonesAreAvailable::postValue),
            waterFragmentHasDisplayableContentObservable(
                waterTanksObservable, waterPumpObservable, electricWaterHeaterObservable,
                gasWaterHeaterObservable, lineWaterHeatersObservable
            ).subscribe(waterTanksAreAvailable::postValue),
            Observables.combineLatest(wallSwitchesObserver, shorePowerObservable)
                .map { (switches, shorePower) ->
                    switches.any { it.isBatteryLow == true } && shorePower.value?.fault != true
                }
                .distinctUntilChanged()
                .subscribe(showWallSwitchLowBatteryIcon::postValue),
            obsoleteFirmwareUseCase.observeCurrentlyConnectedToObsoleteFirmware()
                .distinctUntilChanged()
                .subscribe { showObsoleteFirmwareWarning.postValue(Event(it)) },
            outsideTemperatureSensorUseCase.outsideTemperatureObservable()
                .subscribe {
                    // The temperature string is always passed on, but it is marked visible only
                    // when the outside-temperature toggle is on and the value is NotBlank; without
                    // distinctUntilChanged, every emission is posted even if unchanged.
                    outsideTemperature.postValue(OutsideTemperatureDetails(
                        it.temperatureString,
                        featureToggleRepository.supportsOutsideTemperature &&
                            it is TemperatureDisplayValue.NotBlank
                    ))
                },
            shorePowerObservable.map { it.value?.fault == true }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Direct value assignment needs the main thread, which observeOn above
                    // provides. The same fault flag drives both the standing warning and the popup
                    // event, so a new fault opens the popup and a cleared fault sets the popup
                    // flag back to false.
                    showShorePowerFaultWarning.value = it
                    showShorePowerPopupEvent.value = it
                },
            configurationChangeObserver
                .filter { it == ConfigurationChangeEvent.NewConfiguration }
                .subscribe { display(DisplayAction.RELOAD_SCREEN) }
        )
    }

    /**
     * Read-only views of the private mutable state, so the screen can observe the flags but not
     * change them.
     */
    fun motorsAreAvailable(): LiveData<Boolean> = motorsAreAvailable
    fun sensorsAreAvailable(): LiveData<Boolean> = sensorsAreAvailable
    fun climateZonesAreAvailable(): LiveData<Boolean> = climateZonesAreAvailable
    fun waterTanksAreAvailable(): LiveData<Boolean> = waterTanksAreAvailable
    fun fansAreAvailable(): LiveData<Boolean> = fansAreAvailable
    fun showWallSwitchLowBatteryIcon(): LiveData<Boolean> = showWallSwitchLowBatteryIcon
    fun showObsoleteFirmwareWarning(): LiveData<Event<Boolean?>> = showObsoleteFirmwareWarning
    fun outsideTemperature(): LiveData<OutsideTemperatureDetails> = outsideTemperature
    fun showShorePowerPopupEvent(): LiveData<Boolean> = showShorePowerPopupEvent
    fun showShorePowerFaultWarning(): LiveData<Boolean> = showShorePowerFaultWarning

    /**
     * Device setup runs again on every call, with no guard here against repeats.
     */
    fun onShow() {
        deviceSetter.setupDevice()
    }

    /**
     * Wall switch batteries are asked for on the dashboard, at most once per refresh interval.
     */
    fun userOnDashboard(onDashboard: Boolean) {
        // Example: with refreshInterval 60000 and a last refresh at 50000, a call at 100000 is
        // skipped because 50000 < 60000, while a call at 110000 refreshes and moves the stamp to
        // 110000. A call with onDashboard false never changes the stamp.
        val now = System.currentTimeMillis()
        if (onDashboard && now - lastWallSwitchRefresh >= refreshInterval) {
            lastWallSwitchRefresh = now
            refreshWallSwitchBatteryInfoUseCase.refreshWallSwitchBatteryInfo()
        }
    }

    fun onShorePowerWarningIconClicked() {
        // The popup is raised again only while a fault is currently shown; before the first
        // shore-power emission the value is null, so the click does nothing.
        if (showShorePowerFaultWarning.value == true) showShorePowerPopupEvent.value = true
    }

    /**
     * RELOAD_SCREEN is sent through display whenever a NewConfiguration event arrives; every other
     * configuration event is filtered out in init.
     */
    enum class DisplayAction : Display.Action {
        RELOAD_SCREEN
    }
}
