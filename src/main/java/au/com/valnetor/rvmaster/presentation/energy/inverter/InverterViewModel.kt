/*
 * Turns a stream of inverter lists and a controls-disabled flag into one display model that the
 * fragment observes. Only the first inverter in each list is shown. Its state picks the status
 * text and whether the toggle reads as on, and its energy readings become unit-suffixed strings.
 * The stream subscription starts in init and is disposed in onCleared. Toggle taps and panel
 * visibility are passed straight to the two use cases.
 */
package au.com.valnetor.rvmaster.presentation.energy.inverter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.inverter.InvertersUseCase
import au.com.valnetor.rvmaster.domain.inverter.RefreshInvertersUseCase
import au.com.valnetor.rvmaster.domain.inverter.model.Inverter
import au.com.valnetor.rvmaster.domain.inverter.model.InverterState
import au.com.valnetor.rvmaster.domain.validatedtypes.asFormattedString
import au.com.valnetor.rvmaster.presentation.widget.OutputToggleButtonState

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject
import javax.inject.Named

class InverterViewModel @Inject constructor(
    invertersListObservable: Observable<@JvmSuppressWildcards List<Inverter>>,
    @Named("DISABLE_NON_CLOUD_CONTROLS_OBSERVABLE")
    private val disableNonCloudControlsObservable: Observable<Boolean>,
    private val invertersUseCase: InvertersUseCase,
    private val refreshInvertersUseCase: RefreshInvertersUseCase
) : ViewModel() {

    /**
     * Seeded with the default so observers have something to show before both streams have
     * emitted.
     */
    private val inverterDisplayModelLiveData =
        MutableLiveData<InverterDisplayModel>().apply {
            value = InverterDisplayModel.default
        }

    private val inverterDisposable: Disposable

    init {
        // combineLatest emits only after both sources have emitted once, then on each emission of
        // either, paired with the other's latest value.
        inverterDisposable = Observables.combineLatest(
            invertersListObservable,
            disableNonCloudControlsObservable
        ).subscribe { invertersListAndCloudIsOffline ->
            val (invertersList, cloudIsOffline) = invertersListAndCloudIsOffline

            updateInverterDisplayModel(invertersList, cloudIsOffline)
        }
    }

    fun inverterDisplayModel(): LiveData<InverterDisplayModel> {
        return inverterDisplayModelLiveData
    }

    private fun updateInverterDisplayModel(
        invertersList: List<Inverter>,
        controlsDisabled: Boolean
    ) {
        // An empty list gives null, which leads to status off, toggle off, "--" readings and not
        // faulty.
        val inverter = invertersList.firstOrNull()

        // A null anywhere along this chain falls through to the elvis default
        // Pair(R.string.inverter_off, false).
        val (statusStringRes, shouldInverterBeOn) = inverter?.status?.inverterState
            ?.state
            ?.pendingOrActualState
            ?.let {
                val statusStringRes = when (it) {
                    InverterState.DISABLED -> R.string.inverter_off
                    InverterState.INVERTING -> R.string.inverter_inverting
                    InverterState.AC_PASS_THROUGH -> R.string.inverter_shore_gen_power
                    InverterState.STARTING -> R.string.inverter_starting
                    InverterState.STOPPING -> R.string.inverter_stopping
                    InverterState.NOT_CONNECTED -> R.string.inverter_not_connected
                    // INVALID is shown with the same text as DISABLED.
                    InverterState.INVALID -> R.string.inverter_off
                }

                val shouldInverterBeOn = when (it) {
                    // STARTING counts as on, so the toggle shows on while the inverter comes up;
                    // STOPPING already shows off.
                    InverterState.STARTING, InverterState.INVERTING -> true
                    else -> false
                }

                return@let Pair(statusStringRes, shouldInverterBeOn)
            } ?: Pair(R.string.inverter_off, false)

        // These stay "--" when the inverter or its energy is null.
        var outputPower = DEFAULT_VALUE
        var batteryCurrent = DEFAULT_VALUE
        var dcVoltage = DEFAULT_VALUE

        inverter?.energy?.let {
            outputPower = it.powerWatts.asFormattedString(POWER_AND_VOLTAGE_FORMAT, DEFAULT_VALUE)
            batteryCurrent = it.currentAmps.asFormattedString(CURRENT_FORMAT, DEFAULT_VALUE)
            dcVoltage = it.voltageVolts.asFormattedString(POWER_AND_VOLTAGE_FORMAT, DEFAULT_VALUE)
        }

        // A null state or null faults list counts as no faults.
        val isFaulty = (inverter?.inverterRvcState?.faults ?: listOf()).isNotEmpty()

        // Only the first flag comes from controlsDisabled (enabled when controls are not
        // disabled); the third carries shouldInverterBeOn.
        val inverterDisplay = InverterDisplayModel(
            statusStringRes,
            OutputToggleButtonState(!controlsDisabled, false, shouldInverterBeOn, false),
            isFaulty,
            "$outputPower W",
            "$batteryCurrent ADC",
            "$dcVoltage VDC"
        )
        // postValue can be called from any thread, which matters because the subscription thread
        // is not fixed here. Rapid posts are merged, so observers may see only the latest.
        inverterDisplayModelLiveData.postValue(inverterDisplay)
    }

    override fun onCleared() {
        // Stops the combined subscription, so a cleared view model no longer posts updates.
        inverterDisposable.dispose()
    }

    fun setInverterState(isOn: Boolean) {
        if (isOn) {
            invertersUseCase.setInverterEnabled()
        } else {
            invertersUseCase.setInverterDisabled()
        }
    }

    fun onInverterSectionShown() {
        refreshInvertersUseCase.refreshInverters()
    }

    /**
     * As printf formats, 3.5 renders as "3.50" with CURRENT_FORMAT and "3.5" with
     * POWER_AND_VOLTAGE_FORMAT.
     */
    companion object {
        private const val CURRENT_FORMAT = "%.2f"
        private const val POWER_AND_VOLTAGE_FORMAT = "%.1f"
        private const val DEFAULT_VALUE = "--"
    }
}
