/*
 * Turns the water screen's Rx streams into LiveData for the fragment and forwards toggle taps to
 * the switch use cases. All subscriptions are made in init and held in one CompositeDisposable,
 * which onCleared disposes. Init ends by requesting a refresh of output states. The pump and
 * heater streams carry a NullableWrapper. A null value leaves that button's LiveData untouched,
 * and the number of null wrappers sets how much row space the space preserver takes.
 */
package au.com.valnetor.rvmaster.presentation.water

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule.Companion.DISABLE_NON_CLOUD_CONTROLS_OBSERVABLE
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule.Companion.ENABLE_WATER_PUMP_REMOTE_COMMANDS
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.output.RefreshOutputStatesUseCase
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.SwitchElectricWaterHeaterStateUseCase
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.SwitchGasWaterHeaterStateUseCase
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.SwitchLineWaterHeatersUseCase
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model.LineWaterHeaters
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.SwitchWaterPumpUseCase
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump
import au.com.valnetor.rvmaster.presentation.util.updateAllTankStates
import au.com.valnetor.rvmaster.presentation.water.model.LargeOutputToggleButtonState
import au.com.valnetor.rvmaster.presentation.water.model.SpacePreserverState
import au.com.valnetor.rvmaster.presentation.water.tanks.model.WaterTankState
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Named

/**
 * Water screen: tank levels, the pump and the three heater toggles. The pump is the only control
 * that depends on the cloud: over a remote connection it stays enabled only while the gateway
 * supports the pump command.
 */
@PerFragment
class WaterViewModel @Inject constructor(
    private val switchWaterPumpUseCase: SwitchWaterPumpUseCase,
    private val switchLineWaterHeatersUseCase: SwitchLineWaterHeatersUseCase,
    private val switchElectricWaterHeaterStateUseCase: SwitchElectricWaterHeaterStateUseCase,
    private val switchGasWaterHeaterStateUseCase: SwitchGasWaterHeaterStateUseCase,
    refreshOutputStatesUseCase: RefreshOutputStatesUseCase,
    lineWaterHeatersStateObserver: Observable<NullableWrapper<LineWaterHeaters>>,
    electricWaterHeaterStateObserver: Observable<NullableWrapper<ElectricWaterHeater>>,
    gasWaterHeaterStateObserver: Observable<NullableWrapper<GasWaterHeater>>,
    waterPumpObservable: Observable<NullableWrapper<WaterPump>>,
    waterTanksObservable: Observable<List<WaterTank>>,
    @Named(DISABLE_NON_CLOUD_CONTROLS_OBSERVABLE) disableNonCloudControlsObservable: Observable<Boolean>,
    @Named(ENABLE_WATER_PUMP_REMOTE_COMMANDS) isWaterPumpEnabled: Observable<Boolean>
) : ViewModel() {

    /**
     * Replaced as a whole list on every tank emission, built by updateAllTankStates.
     */
    private val waterTanksState = MutableLiveData<List<WaterTankState>>()
    /**
     * Set only while the pump exists. Its enabled flag comes from the two cloud-control streams
     * combined with the pump.
     */
    private val waterPumpState = MutableLiveData<LargeOutputToggleButtonState>()
    private val lineWaterHeatersState = MutableLiveData<LargeOutputToggleButtonState>()
    private val electricHeaterState = MutableLiveData<LargeOutputToggleButtonState>()
    private val gasHeaterState = MutableLiveData<LargeOutputToggleButtonState>()
    /**
     * Weight is the number of absent outputs among the pump and the three heaters. For example,
     * with the pump and gas heater missing, the weight is 2f and the state is VISIBLE; with none
     * missing, the state is GONE. distinctUntilChanged drops repeated counts.
     */
    private val tabletSpacePreserver = MutableLiveData<SpacePreserverState>()
    /**
     * Holds every subscription made in init so onCleared can end them all at once.
     */
    private val subscriptions = CompositeDisposable()

    init {
        // Only the pump combination is moved to the main thread here. The other subscribers set
        // LiveData.value directly, which must happen on the main thread, so they rely on their
        // streams emitting there.
        subscriptions.addAll(
            waterTanksObservable.subscribe { waterTanksState.value = updateAllTankStates(it) },
            Observables.combineLatest(waterPumpObservable, disableNonCloudControlsObservable, isWaterPumpEnabled)
                .observeOnMainThread()
                .subscribe { (pump, nonCloudDisabled, pumpOverCloud) ->
                    pump.value?.let {
                        // Enabled unless non-cloud controls are disabled and the pump has no cloud
                        // command. With nonCloudDisabled true and pumpOverCloud false the result
                        // is false; with nonCloudDisabled false it is true whatever pumpOverCloud
                        // is. combineLatest produces nothing until all three streams have emitted
                        // once.
                        waterPumpState.value = LargeOutputToggleButtonState.create(
                            it.state, it.name, isEnabled = !nonCloudDisabled || pumpOverCloud
                        )
                    }
                },
            lineWaterHeatersStateObserver.subscribe { wrapper ->
                wrapper.value?.let { lineWaterHeatersState.value = LargeOutputToggleButtonState.create(it.state, it.name) }
            },
            electricWaterHeaterStateObserver.subscribe { wrapper ->
                wrapper.value?.let { electricHeaterState.value = LargeOutputToggleButtonState.create(it.state, it.name) }
            },
            gasWaterHeaterStateObserver.subscribe { wrapper ->
                wrapper.value?.let {
                    // The gas heater is the only output that passes its input warning into the
                    // button state.
                    gasHeaterState.value = LargeOutputToggleButtonState.create(it.state, it.name, it.hasInputWarning)
                }
            },
            // The space preserver takes the share of the button row left by absent devices.
            Observables.combineLatest(
                waterPumpObservable, lineWaterHeatersStateObserver, electricWaterHeaterStateObserver, gasWaterHeaterStateObserver
            ) { pump, line, electric, gas -> listOf(pump, line, electric, gas).count { it.isNull } }
                .distinctUntilChanged()
                .subscribe { absent ->
                    tabletSpacePreserver.value =
                        SpacePreserverState(absent.toFloat(), if (absent > 0) View.VISIBLE else View.GONE)
                }
        )
        // Called after every subscription is in place, so any values the streams emit in response
        // are received by this view model.
        refreshOutputStatesUseCase.refreshOutputStates()
    }

    override fun onCleared() {
        // Disposing before super.onCleared stops the streams from writing to LiveData once the
        // view model is cleared.
        subscriptions.dispose()
        super.onCleared()
    }

    /**
     * Read-only views of the private MutableLiveData fields, for the fragment to observe.
     */
    fun waterTanksState(): LiveData<List<WaterTankState>> = waterTanksState
    fun waterPumpState(): LiveData<LargeOutputToggleButtonState> = waterPumpState
    fun lineWaterHeatersState(): LiveData<LargeOutputToggleButtonState> = lineWaterHeatersState
    fun electricHeaterState(): LiveData<LargeOutputToggleButtonState> = electricHeaterState
    fun gasHeaterState(): LiveData<LargeOutputToggleButtonState> = gasHeaterState
    fun tabletSpacePreserver(): LiveData<SpacePreserverState> = tabletSpacePreserver

    /**
     * These switch methods only forward to their use cases and change no local state. The button
     * LiveData moves only when the matching stream emits.
     */
    fun switchWaterPump(isOn: Boolean) = switchWaterPumpUseCase.switchPump(isOn)

    fun switchElectricWaterHeater(isOn: Boolean) = switchElectricWaterHeaterStateUseCase.switchElectricWaterHeater(isOn)

    fun switchGasWaterHeater(isOn: Boolean) = switchGasWaterHeaterStateUseCase.switchGasWaterHeater(isOn)

    fun switchLineWaterHeaters(areOn: Boolean) = switchLineWaterHeatersUseCase.switchLineWaterHeaters(areOn)
}
