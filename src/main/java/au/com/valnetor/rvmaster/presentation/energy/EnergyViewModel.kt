/*
 * Drives the energy screen by turning RxJava streams of voltages, fuel tanks, fuel station state,
 * auto-gen state, over-voltage events and generator data into LiveData values that the view
 * observes. It also forwards the user's generator and auto-gen commands to GeneratorUseCase.
 * Subscriptions made in init go into the base compositeDisposable. The GoPower and inverter
 * visibility streams use a separate disposable, which onEnergyScreenShown rebuilds and which is
 * disposed on dismissal or in onCleared. Construction also requests fresh generator, analog-input
 * and system states so the streams have current values to emit.
 */
package au.com.valnetor.rvmaster.presentation.energy

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.application.extensions.subscribeComputationObserveMain
import au.com.valnetor.rvmaster.application.util.isJaycoFlavor
import au.com.valnetor.rvmaster.domain.RefreshRvmObjectStateUseCase
import au.com.valnetor.rvmaster.domain.Transport
import au.com.valnetor.rvmaster.domain.autogen.AutoGenSmartStartStatus
import au.com.valnetor.rvmaster.domain.generator.GeneratorUseCase
import au.com.valnetor.rvmaster.domain.generator.model.Generator
import au.com.valnetor.rvmaster.domain.input.analog.RefreshAnalogInputStatesUseCase
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.FuelTankType
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTank
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTankLevel
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.GasFuelTankLevel
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.PropaneFuelTankLevel
import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.Voltage
import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.VoltageType
import au.com.valnetor.rvmaster.domain.input.system.RefreshSystemStatesUseCase
import au.com.valnetor.rvmaster.domain.input.system.model.AutoGenEnabledState
import au.com.valnetor.rvmaster.domain.inverter.model.Inverter
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.output.onoff.fueling.FuelStation
import au.com.valnetor.rvmaster.domain.solar.GoPowerEnabledUseCase
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.screenaction.Display
import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation
import au.com.valnetor.rvmaster.presentation.energy.fueltanks.adapter.FuelTankItem
import au.com.valnetor.rvmaster.presentation.energy.model.GeneratorRequiredInfo
import au.com.valnetor.rvmaster.presentation.energy.model.GeneratorStatusState
import au.com.valnetor.rvmaster.presentation.energy.voltage.model.CoachOrSystemVoltageItem

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject
import javax.inject.Named

/**
 * Scoped per fragment and built by injection. The generator parameter is a snapshot taken at
 * construction: it fixes generator visibility for the whole lifetime and seeds isAutoGenAvailable.
 * fuelStationObservable may be null, and in that case no tank is ever marked as fueling.
 */
@PerFragment
class EnergyViewModel @Inject constructor(
    private val generatorUseCase: GeneratorUseCase,
    refreshAnalogInputStatesUseCase: RefreshAnalogInputStatesUseCase,
    refreshRvmObjectStateUseCase: RefreshRvmObjectStateUseCase,
    refreshSystemStatesUseCase: RefreshSystemStatesUseCase,
    generator: Generator?,
    generatorObserver: Observable<NullableWrapper<Generator>>,
    fuelTanksObservable: Observable<List<FuelTank>>,
    voltagesObservable: Observable<List<Voltage>>,
    autoGenSmartStartStatusObservable: Observable<AutoGenSmartStartStatus>,
    @Named("MOTOR_CONTROLS_DISABLED_OBSERVABLE") motorControlsDisabledObservable: Observable<Boolean>,
    @Named("OVERVOLTAGE_OBSERVER") overVoltageObserver: Observable<Boolean>,
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    @Named("AUTOGEN_ENABLED") autoGenEnabledObserver: Observable<AutoGenEnabledState>,
    @Named("IS_TAP_AND_HOLD_GENERATOR") private val isTapAndHoldGenerator: Boolean,
    fuelStationObservable: Observable<NullableWrapper<FuelStation>>?,
    @Named("DISABLE_NON_CLOUD_CONTROLS_OBSERVABLE")
    private val disableNonCloudControlsObservable: Observable<Boolean>,
    private val supportedFeaturesObservable: Observable<BleProtocolSupportedFeatures>,
    private val enabledFeatures: EnabledFeatures,
    transportModeObserver: Observable<Transport.Mode>,
    private val goPowerEnabledUseCase: GoPowerEnabledUseCase,
    private val inverters: Observable<List<Inverter>>
) : BaseViewModel() {
    /**
     * Formats to one decimal place using String.format rounding, so a level of 12.46 becomes "12.5
     * V".
     */
    private companion object {
        const val VOLTAGE_DISPLAY_FORMAT = "%.1f V"

        /**
         * Receives an already truncated hour value, so one decimal place here shows that value
         * exactly.
         */
        const val GENERATOR_HOUR_METER_DISPLAY_FORMAT = "%.1f h"
    }

    /**
     * Written only once, in init, from the constructor's generator snapshot.
     */
    private val generatorVisibility = MutableLiveData<Int>()
    private val isAutoGenEnabled = MutableLiveData<Boolean>()
    private val chassisBatteryVoltage = MutableLiveData<String>()
    private val chassisBatteryVisibility = MutableLiveData<Int>()
    private val chassisWarningVisibility = MutableLiveData<Int>()
    private val showGoPower = MutableLiveData<Boolean>()
    private val showInverter = MutableLiveData<Boolean>()
    private val gasTanks = MutableLiveData<List<FuelTankItem>>()
    private val propaneTanks = MutableLiveData<List<FuelTankItem>>()
    private val coachBatteryOrSystemItem = MutableLiveData<CoachOrSystemVoltageItem>()
    private val coachWarningVisibility = MutableLiveData<Int>()
    private val generatorHourMeterTime = MutableLiveData<String>()
    private val generatorState = MutableLiveData<GeneratorStatusState>()
    private val isAutoGenAvailable = MutableLiveData<Boolean>()
    /**
     * A var because a disposed CompositeDisposable disposes anything added to it afterwards, so
     * each screen show needs a fresh instance.
     */
    private var fragmentContainerVisibilityCompositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Recomputed on every emission of the combined generator stream. Callers read these values at
     * any time, and they stay false until the first emission.
     */
    var isStartFaulty: Boolean = false
        private set
    var isStopFaulty: Boolean = false
        private set

    init {
        // Each list emission refreshes both the chassis readout and the coach-or-system readout
        // from the first entry of each voltage type.
        compositeDisposable.add(
                voltagesObservable.observeOnMainThread()
                        .subscribe { voltages ->
                            val chassisVoltage = voltages.firstOrNull { it.voltageType == VoltageType.CHASSIS_BATTERY }
                            // If the list has no chassis entry, the chassis LiveData keep their
                            // previous values rather than being hidden.
                            chassisVoltage?.let {
                                checkChassisVoltage(it)
                            }

                            val coachBatteryVoltage = voltages.firstOrNull { it.voltageType == VoltageType.COACH_BATTERY }
                            val systemVoltage = voltages.firstOrNull { it.voltageType == VoltageType.SYSTEM }
                            // The coach-or-system item is updated only when both a coach entry and
                            // a system entry are present, because the fallback needs the system
                            // reading.
                            coachBatteryVoltage?.let { coachVoltage ->
                                systemVoltage?.let { sysVoltage ->
                                    checkCoachOrSystemVoltage(coachVoltage, sysVoltage)
                                }
                            }
                        }
        )

        // With a fuel station, the tanks update whenever either the tank list or the station state
        // changes.
        compositeDisposable.add(
                fuelStationObservable?.let {
                    // combineLatest emits nothing until both the tanks stream and the station
                    // stream have produced at least one value.
                    Observables.combineLatest(fuelTanksObservable, it)
                            .observeOnMainThread()
                            .subscribe { (fuelTanks, fuelStation) -> updateTanksView(fuelTanks, fuelStation) }
                } ?: fuelTanksObservable.subscribe { updateTanksView(it, NullableWrapper(null)) }
        )

        compositeDisposable.add(
            autoGenEnabledObserver.observeOnMainThread().subscribe {
                // Uses the pending-or-actual state, so the toggle reflects a requested change
                // before the device confirms it.
                isAutoGenEnabled.value = it.state.pendingOrActualState
            }
        )

        compositeDisposable.add(
            overVoltageObserver.observeOnMainThread().subscribe { isOverVoltageOccurred ->
                if (isOverVoltageOccurred) {
                    // An over-voltage event closes any open auto-gen dialog; a false value does
                    // nothing.
                    display(DisplayAction.DISMISS_AUTOGEN_DIALOG)
                }
            }
        )

        // Combines seven streams, so nothing reaches the subscriber until each of them has emitted
        // at least once. After that, a change in any one of them rebuilds the generator state.
        compositeDisposable.add(
                Observables.combineLatest(
                        generatorObserver,
                        autoGenSmartStartStatusObservable,
                        supportedFeaturesObservable,
                        transportModeObserver,
                        disableNonCloudControlsObservable,
                        motorControlsDisabledObservable,
                        autoGenEnabledObserver
                ) { optionalGenerator, smartStartStatus, supportedFeatures, transportMode,
                    disableNonCloudControls, motorControlsDisabled, autoGenEnabledState ->
                    GeneratorRequiredInfo(
                            optionalGenerator,
                            smartStartStatus,
                            supportedFeatures,
                            transportMode,
                            disableNonCloudControls,
                            autoGenEnabledState,
                            motorControlsDisabled
                    )
                }.observeOnMainThread().subscribe {
                    // When the wrapper holds no generator, generatorState and the hour meter keep
                    // their last values, while isAutoGenAvailable below becomes false.
                    val generator = it.optionalGenerator.value
                    generator?.let { it1 ->
                        generatorState.value = GeneratorStatusState.create(
                                rvmObjectTypeId = it1.type.objectId,
                                generatorState = it1.state,
                                smartStartStatus = it.smartStartStatus,
                                disabled = if (enabledFeatures.isGeneratorOverCloudEnabled()) {
                                    // When generator control over the cloud is enabled, the
                                    // controls are never disabled, whatever the non-cloud flag
                                    // says.
                                    false
                                } else {
                                    it.disableNonCloudControls
                                },
                                isTapAndHoldGenerator = isTapAndHoldGenerator,
                                controlGeneratorOverCloud = it.transportMode == Transport.Mode.REMOTE,
                                autoGenEnabled = it.autoGenEnabledState.state.value,
                                motorDisabled = it.motorControlsDisabled
                        )

                        // Hours truncated (not rounded) to one decimal place
                        val generatorHourMeterInHours = BigDecimal((it1.state.value.hourMeterInMinutes / 60f).toString())
                            .setScale(1, RoundingMode.DOWN)
                            .toFloat()

                        // The value is truncated before formatting. For example, 119 minutes gives
                        // 1.98333 hours, which truncates to 1.9 and shows as "1.9 h", where
                        // rounding would have shown "2.0 h".
                        generatorHourMeterTime.value = formatGeneratorHourMeter(generatorHourMeterInHours)
                    }
                    // Recomputed on each emission, so a generator that disappears or loses AGS
                    // support turns auto-gen availability off.
                    isAutoGenAvailable.value =
                            it.optionalGenerator.value?.let { generator -> generator.supportAgs && enabledFeatures.isAutoGenSupportedByFirmware } ?: false

                    // A type-one generator reports separate start and stop faults. Any other type,
                    // including the case where no state has been built yet, uses the single
                    // typeTwoFault for both flags, and the null-safe chain resolves to false when
                    // values are missing.
                    if (generatorState.value?.isTypeOne == true) {
                        isStartFaulty = generatorState.value?.generatorState?.value?.startFault ?: false
                        isStopFaulty = generatorState.value?.generatorState?.value?.stopFault ?: false
                    } else {
                        isStartFaulty = generatorState.value?.generatorState?.value?.typeTwoFault ?: false
                        isStopFaulty = generatorState.value?.generatorState?.value?.typeTwoFault ?: false
                    }
                }
        )

        // Requests a fresh state for the generator object so that generatorObserver can emit
        // current data. Generator visibility is decided here and is not changed later.
        if (generator != null) {
            refreshRvmObjectStateUseCase.refreshRvmObjectState(generator.type.objectId, 0)
            generatorVisibility.value = View.VISIBLE
        } else {
            generatorVisibility.value = View.GONE
        }

        // Gives an initial value before the combined generator stream first emits, using the same
        // rule as the subscriber.
        isAutoGenAvailable.value = generator?.let { it.supportAgs && enabledFeatures.isAutoGenSupportedByFirmware } ?: false

        // These refresh requests run after every subscription above is in place, so the streams
        // they trigger already have subscribers.
        refreshAnalogInputStatesUseCase.refreshAnalogStates()
        refreshSystemStatesUseCase.refreshSystemStatus()
    }

    /**
     * Disposes any earlier subscriptions first, so showing the screen several times never stacks
     * duplicate GoPower or inverter subscriptions.
     */
    fun onEnergyScreenShown() {
        fragmentContainerVisibilityCompositeDisposable.dispose()
        fragmentContainerVisibilityCompositeDisposable = CompositeDisposable()

        fragmentContainerVisibilityCompositeDisposable.add(
                goPowerEnabledUseCase.isGoPowerEnabled()
                        .subscribeComputationObserveMain()
                        .distinctUntilChanged()
                        .subscribe {
                            // distinctUntilChanged above means repeated equal values do not post
                            // again.
                            showGoPower.postValue(it)
                        }
        )

        // The supported-features value is ignored. It only triggers re-evaluation and delays the
        // first result until it has emitted. The inverter section shows only when the list is
        // non-empty.
        fragmentContainerVisibilityCompositeDisposable.add(
                Observables.combineLatest(inverters, supportedFeaturesObservable)
                        .subscribeComputationObserveMain()
                        .map { (inverterList, _) -> inverterList.isNotEmpty() }
                        .distinctUntilChanged()
                        .subscribe {
                            showInverter.postValue(it)
                        }
        )
    }

    /**
     * Stops the visibility streams while the screen is hidden; the next onEnergyScreenShown
     * creates new ones.
     */
    fun onEnergyScreenDismissed() {
        fragmentContainerVisibilityCompositeDisposable.dispose()
    }

    /**
     * The screen-specific disposable is separate from compositeDisposable, so it is disposed here
     * as well.
     */
    override fun onCleared() {
        super.onCleared()
        fragmentContainerVisibilityCompositeDisposable.dispose()
    }

    /**
     * Splits the tanks by type. Only the first gas tank, whose index is counted after filtering,
     * can be marked as fueling, and only when the station state is true. For example, with
     * [propane, gas A, gas B] and the station on, gas A is marked running and gas B and the
     * propane tank are not.
     */
    private fun updateTanksView(fuelTanks: List<FuelTank>, optionalFuelStation: NullableWrapper<out FuelStation?>) {
        this.gasTanks.value = fuelTanks
                .asSequence()
                .filter { it.fuelTankType == FuelTankType.GAS_FUEL_TANK }
                .mapIndexed { idx, tank ->
                    this.mapFuelTankToItem(
                            fuelTank = tank,
                            isFuelStationRunning = optionalFuelStation.value?.state?.value == true && idx == 0
                    )
                }
                .toList()

        // Propane tanks are never marked as fueling.
        this.propaneTanks.value = fuelTanks
                .asSequence()
                .filter { it.fuelTankType == FuelTankType.PROPANE_FUEL_TANK }
                .map { this.mapFuelTankToItem(fuelTank = it, isFuelStationRunning = false) }
                .toList()
    }

    /**
     * Each accessor exposes its MutableLiveData as read-only LiveData, so only this class writes
     * the values.
     */
    fun generatorVisibility(): LiveData<Int> = generatorVisibility

    fun isAutoGenAvailable(): LiveData<Boolean> = isAutoGenAvailable

    fun isAutoGenOn(): LiveData<Boolean> = isAutoGenEnabled

    fun chassisBatteryVoltage(): LiveData<String> = chassisBatteryVoltage

    fun chassisBatteryVisibility(): LiveData<Int> = chassisBatteryVisibility

    fun chassisWarningVisibility(): LiveData<Int> = chassisWarningVisibility

    fun coachBatteryOrSystemItem(): LiveData<CoachOrSystemVoltageItem> = coachBatteryOrSystemItem

    fun coachWarningVisibility(): LiveData<Int> = coachWarningVisibility

    fun gasTanks(): LiveData<List<FuelTankItem>> = gasTanks

    fun propaneTanks(): LiveData<List<FuelTankItem>> = propaneTanks

    fun generatorState(): LiveData<GeneratorStatusState> = generatorState

    fun generatorHourMeterTime(): LiveData<String> = generatorHourMeterTime

    fun showGoPower(): LiveData<Boolean> = showGoPower

    fun showInverter(): LiveData<Boolean> = showInverter

    /**
     * Toggles auto-gen directly; the cloud variants below use separate entry points.
     */
    fun switchAutoGen(toOn: Boolean) {
        generatorUseCase.switchAutoGen(toOn)
    }

    fun onNavigateToEnergySettings() {
        navigateTo(NavigationAction.ENERGY_SETTINGS)
    }

    /**
     * Picks the swipe label string resource based on whether the app runs on a wall unit.
     */
    fun getSwipeButtonText(): Int {
        return if (isWallUnit) R.string.autogen_tablet_swipe_unlock_label else R.string.autogen_phone_swipe_unlock_label
    }

    /**
     * The predicate is passed through unchanged to GeneratorUseCase, which decides how to use it.
     */
    fun startGenerator(emissionPredicate: () -> Boolean) {
        generatorUseCase.startGenerator(emissionPredicate)
    }

    fun stopGenerator(emissionPredicate: () -> Boolean) {
        generatorUseCase.stopGenerator(emissionPredicate)
    }

    /**
     * Only tap-and-hold generators need the start action released; for other generators this call
     * does nothing.
     */
    fun deactivateStartGenerator() {
        if (isTapAndHoldGenerator) {
            generatorUseCase.deactivateStartGenerator()
        }
    }

    /**
     * Same rule as deactivateStartGenerator, applied to the stop action.
     */
    fun deactivateStopGenerator() {
        if (isTapAndHoldGenerator) {
            generatorUseCase.deactivateStopGenerator()
        }
    }

    /**
     * Starting over the cloud takes two steps: this call begins the request and
     * onStartGeneratorOverCloudConfirmed completes it.
     */
    fun onStartGeneratorOverCloudClicked() {
        generatorUseCase.initStartGeneratorOverCloud()
    }

    fun onStartGeneratorOverCloudConfirmed() {
        generatorUseCase.confirmStartGeneratorOverCloud()
    }

    /**
     * Stopping over the cloud is a single step with no confirmation call.
     */
    fun onStopGeneratorOverCloudClicked() {
        generatorUseCase.stopGeneratorOverCloud()
    }

    /**
     * Enabling auto-gen over the cloud also takes two steps, finished by
     * onEnableAutoGenOverCloudConfirmed.
     */
    fun onEnableAutoGenOverCloudClicked() {
        generatorUseCase.initEnableAutoGenOverCloud()
    }

    fun onEnableAutoGenOverCloudConfirmed() {
        generatorUseCase.confirmEnableAutoGenOverCloud()
    }

    /**
     * Disabling auto-gen over the cloud needs no confirmation.
     */
    fun onDisableAutoGenOverCloudClicked() {
        generatorUseCase.disableAutoGenOverCloud()
    }

    /**
     * Formats using the default locale of String.format.
     */
    private fun formatVoltage(voltage: Float): String {
        return String.format(
                VOLTAGE_DISPLAY_FORMAT,
                voltage
        )
    }

    private fun formatGeneratorHourMeter(time: Float): String {
        return String.format(
                GENERATOR_HOUR_METER_DISPLAY_FORMAT,
                time
        )
    }

    /**
     * Readings below 6.0 hide both the chassis value and its warning. For example, 5.9 hides the
     * chassis row, while 12.6 shows "12.6 V" and applies the voltage's own warning flag.
     */
    private fun checkChassisVoltage(chassisVoltage: Voltage) {
        if (chassisVoltage.level >= 6.0f) {
            chassisBatteryVisibility.value = View.VISIBLE
            chassisBatteryVoltage.value = formatVoltage(chassisVoltage.level)
            chassisWarningVisibility.value = getVoltageWarningVisibility(chassisVoltage)
        } else {
            chassisBatteryVisibility.value = View.GONE
            chassisWarningVisibility.value = View.GONE
        }
    }

    /**
     * A coach reading of at least 6.0 shows the coach battery. Below that, the same slot shows the
     * system voltage with the system icon, label and warning. For example, a coach reading of 0.0
     * with a system reading of 13.2 shows "13.2 V" as system voltage.
     */
    private fun checkCoachOrSystemVoltage(coachBatteryVoltage: Voltage, systemVoltage: Voltage) {
        if (coachBatteryVoltage.level >= 6.0f) {
            coachBatteryOrSystemItem.value = CoachOrSystemVoltageItem(
                    R.drawable.ic_battery,
                    R.string.battery_coach_label,
                    formatVoltage(coachBatteryVoltage.level)
            )
            coachWarningVisibility.value = getVoltageWarningVisibility(coachBatteryVoltage)
        } else if (coachBatteryVoltage.level <= 6.0f) {
            coachBatteryOrSystemItem.value = CoachOrSystemVoltageItem(
                    R.drawable.ic_system_voltage,
                    R.string.system_voltage_label,
                    formatVoltage(systemVoltage.level)
            )
            coachWarningVisibility.value = getVoltageWarningVisibility(systemVoltage)
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the icon keeps its layout space when hidden.
     */
    private fun getFuelTankWarningVisibility(fuelTank: FuelTank) = if (fuelTank.isEmptyOrInvalid()) View.VISIBLE else View.INVISIBLE

    /**
     * A tank is flagged when it is low on fuel or its level reading is invalid.
     */
    private fun FuelTank.isEmptyOrInvalid(): Boolean = this.isFuelTankEmpty() || this.isFuelTankLevelInvalid()

    private fun FuelTank.isFuelTankEmpty(): Boolean = this.isLowOnFuel

    private fun FuelTank.isFuelTankLevelInvalid(): Boolean = !this.isLevelValid()

    /**
     * A missing level falls back to the empty level for the tank's type. The fueling label applies
     * only to gas tanks, and only when isJaycoFlavor is set.
     */
    private fun mapFuelTankToItem(fuelTank: FuelTank, isFuelStationRunning: Boolean) = FuelTankItem(
            fuelTankType = fuelTank.fuelTankType,
            warningIconVisibility = getFuelTankWarningVisibility(fuelTank),
            name = fuelTank.name,
            level = fuelTank.getLevel() ?: fuelTank.getEmptyLevel(),
            fuelTankRunningVisibility = if (canShowFuelTankFuelingLabel(fuelTank.fuelTankType)) {
                isFuelStationRunning
            } else {
                false
            }
    )

    /**
     * Also used for coach and system voltages despite the parameter name; it depends only on the
     * voltage's own warning flag.
     */
    private fun getVoltageWarningVisibility(chassisVoltage: Voltage): Int =
            if (chassisVoltage.isVoltageWarningShown) View.VISIBLE else View.INVISIBLE

    /**
     * The when has no else branch, so adding a new FuelTankType will fail to compile until an
     * empty level is mapped for it.
     */
    private fun FuelTank.getEmptyLevel(): FuelTankLevel = when (fuelTankType) {
        FuelTankType.PROPANE_FUEL_TANK -> PropaneFuelTankLevel.EMPTY
        FuelTankType.GAS_FUEL_TANK -> GasFuelTankLevel.EMPTY
    }

    /**
     * Both conditions must hold, so a build where isJaycoFlavor is false never shows the fueling
     * label.
     */
    private fun canShowFuelTankFuelingLabel(fuelTankType: FuelTankType): Boolean {
        return fuelTankType == FuelTankType.GAS_FUEL_TANK && isJaycoFlavor
    }

    /**
     * Sent through display when an over-voltage event arrives.
     */
    enum class DisplayAction : Display.Action {
        DISMISS_AUTOGEN_DIALOG
    }

    /**
     * Sent by onNavigateToEnergySettings.
     */
    enum class NavigationAction : Navigation.Action {
        ENERGY_SETTINGS
    }
}
