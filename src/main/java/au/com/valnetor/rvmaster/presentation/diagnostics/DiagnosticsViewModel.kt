/*
 * Turns several Rx streams (output error state, GoPower solar data, climate zones, inverters,
 * supported BLE features and Bluetooth connection state) into LiveData lists and View visibility
 * values for a diagnostics screen. Each stream is subscribed in a property initializer, so every
 * subscription starts when the view model is built and is passed through observeOnMainThread
 * before any LiveData value is set. Output faults are matched pin by pin against a lazily loaded
 * pin list. Climate and inverter faults are sorted and capped at five, with a null list shown as
 * no data and an empty one as no faults. onCleared disposes every subscription, and resetNode
 * hands its callback straight to the reset use case.
 */
package au.com.valnetor.rvmaster.presentation.diagnostics

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.application.extensions.subscribe
import au.com.valnetor.rvmaster.domain.MotorFaultsEnabledUseCase
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone
import au.com.valnetor.rvmaster.domain.climate.model.RvcClimateFault
import au.com.valnetor.rvmaster.domain.diagnostics.ProvideDiagnosticPinListUseCase
import au.com.valnetor.rvmaster.domain.diagnostics.model.Pin
import au.com.valnetor.rvmaster.domain.inverter.model.Inverter
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.model.OutputErrorState
import au.com.valnetor.rvmaster.domain.node.ResetNodeUseCase
import au.com.valnetor.rvmaster.domain.output.fault.OutputFault
import au.com.valnetor.rvmaster.domain.output.fault.OutputFaultType
import au.com.valnetor.rvmaster.domain.output.fault.OutputFaultType.NO_FAULT
import au.com.valnetor.rvmaster.domain.output.fault.OutputFaultType.OPEN_LOAD
import au.com.valnetor.rvmaster.domain.rvcId.RvcId
import au.com.valnetor.rvmaster.domain.solar.GoPowerEnabledUseCase
import au.com.valnetor.rvmaster.domain.solar.model.GoPower
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerCommunicationStatus
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import au.com.valnetor.rvmaster.presentation.diagnostics.adapter.ClimateDiagnosticsItem
import au.com.valnetor.rvmaster.presentation.diagnostics.adapter.DiagnosticsItem
import au.com.valnetor.rvmaster.presentation.diagnostics.adapter.InverterDiagnosticsItem
import au.com.valnetor.rvmaster.presentation.diagnostics.adapter.SolarDiagnosticsItem
import au.com.valnetor.rvmaster.presentation.diagnostics.adapter.SolarDiagnosticsItem.NO_DATA_OR_DEVICE_DETECTED
import au.com.valnetor.rvmaster.presentation.diagnostics.adapter.SolarDiagnosticsItem.NO_FAULTS

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables

import timber.log.Timber

import javax.inject.Inject

/**
 * The observable parameters are only read by the property initializers below, so they are not kept
 * as fields. The use cases and repository are stored because methods called on later emissions use
 * them.
 */
class DiagnosticsViewModel @Inject constructor(
    outputErrorStateObserver: Observable<OutputErrorState>,
    goPowerObserver: Observable<NullableWrapper<GoPower>>,
    climateZonesObserver: Observable<List<ClimateZone>>,
    inverterObserver: Observable<List<Inverter>>,
    provideDiagnosticPinListUseCase: ProvideDiagnosticPinListUseCase,
    supportedFeatures: Observable<BleProtocolSupportedFeatures>,
    bluetoothConnectionStateObserver: BluetoothConnectionStateObserver,
    private val motorFaultsEnabledUseCase: MotorFaultsEnabledUseCase,
    private val userSettingsRepository: UserSettingsRepository,
    private val resetNodeUseCase: ResetNodeUseCase,
    private val goPowerEnabledUseCase: GoPowerEnabledUseCase
) : BaseViewModel() {

    /**
     * Stays false until the connection state stream first reports ReadyToUse.
     */
    private val resetNodeButtonEnabled = MutableLiveData(false)
    private val diagnostics = MutableLiveData<List<DiagnosticsItem>>()
    /**
     * Shows NO_FAULTS until the first GoPower emission replaces it.
     */
    private val solarDiagnostics = MutableLiveData<List<SolarDiagnosticsItem>>(listOf(NO_FAULTS))
    /**
     * This and the other visibility values start with no value, so a section's visibility stays
     * unset until its stream emits.
     */
    private val solarDiagnosticsVisibility = MutableLiveData<Int>()

    private val mainACDiagnosticsVisibility = MutableLiveData<Int>()
    private val secondACDiagnosticsVisibility = MutableLiveData<Int>()
    private val thirdACDiagnosticsVisibility = MutableLiveData<Int>()
    private val inverterDiagnosticsVisibility = MutableLiveData<Int>()

    private val mainACDiagnostics = MutableLiveData<List<ClimateDiagnosticsItem>>()
    private val secondACDiagnostics = MutableLiveData<List<ClimateDiagnosticsItem>>()
    private val thirdACDiagnostics = MutableLiveData<List<ClimateDiagnosticsItem>>()
    private val inverterDiagnostics = MutableLiveData<List<InverterDiagnosticsItem>>()

    /**
     * The pin list is fetched on the first getItems call, which happens on the first output error
     * state emission, and is reused after that.
     */
    private val pins: List<Pin> by lazy { provideDiagnosticPinListUseCase.getPins() }

    /**
     * Maps every connection state to whether it is ReadyToUse. distinctUntilChanged drops repeats,
     * so the button is only updated when readiness flips.
     */
    private val resetNodeEnabledSubscription: Disposable =
        bluetoothConnectionStateObserver
            .state()
            .map { it is BluetoothConnectionState.ReadyToUse }
            .distinctUntilChanged()
            .observeOnMainThread()
            .subscribe(resetNodeButtonEnabled)

    /**
     * Each output error state rebuilds the full pin list. Any row whose status text equals
     * OPEN_LOAD's description is then rewritten to look healthy. The match is on description text,
     * so it depends on fault descriptions being distinct.
     */
    private val diagnosticsSubscription: Disposable = outputErrorStateObserver
        .observeOnMainThread()
        .subscribe { state ->
            diagnostics.value = getItems(state)
                .map { diagnosticsItem ->
                    // An open load is shown as no fault
                    if (diagnosticsItem.faultStatus == OPEN_LOAD.description) {
                        // Keeps the connector name but sets the NO_FAULT text, the normal colour
                        // and a not-faulty flag.
                        DiagnosticsItem(
                            diagnosticsItem.connectorName,
                            NO_FAULT.description,
                            getTextColorId(NO_FAULT),
                            false
                        )
                    } else {
                        diagnosticsItem
                    }
                }
        }

    private val goPowerSubscription: Disposable = goPowerObserver
        .observeOnMainThread()
        .subscribe {
            // A null wrapped value means no GoPower device is present.
            val goPower: GoPower? = it.value
            val goPowerStatus = goPower?.solarStatus
            Timber.d("Solar status is $goPowerStatus")
            // Branch order matters. A missing status and a complete comms loss both come before
            // the fault check, so a controller that lost comms shows no data even when it still
            // holds faults.
            solarDiagnostics.value = when {
                goPowerStatus == null ->
                    listOf(NO_DATA_OR_DEVICE_DETECTED)
                goPowerStatus.communicationStatus == SolarControllerCommunicationStatus.COMPLETE_COMMS_LOSS ->
                    listOf(NO_DATA_OR_DEVICE_DETECTED)
                // Solar faults are neither sorted nor capped, unlike climate and inverter faults.
                goPowerStatus.faults.isEmpty() ->
                    listOf(NO_FAULTS)
                else ->
                    goPowerStatus.faults.map { condition -> SolarDiagnosticsItem.fromDomain(condition) }
            }
        }

    /**
     * Visibility comes from whether GoPower is enabled, independent of the solar data stream.
     */
    private val goPowerVisibilitySubscription: Disposable = goPowerEnabledUseCase
        .isGoPowerEnabled()
        .observeOnMainThread()
        .subscribe {
            solarDiagnosticsVisibility.value = if (it) View.VISIBLE else View.GONE
        }

    /**
     * combineLatest emits only after both streams have emitted once, then again whenever either
     * one emits.
     */
    private val climateZonesSubscription: Disposable = Observables
        .combineLatest(climateZonesObserver, supportedFeatures)
        .observeOnMainThread()
        .subscribe { (climateZones, supportedFeatures) ->
            if (!supportedFeatures.rvc) {
                // When RVC is unsupported, all three AC sections are hidden. Their fault lists
                // keep whatever value they last held.
                mainACDiagnosticsVisibility.value = View.GONE
                secondACDiagnosticsVisibility.value = View.GONE
                thirdACDiagnosticsVisibility.value = View.GONE
                return@subscribe
            }

            // Each zone is routed by the dsa of its RVC id. Zones with no RVC state or an
            // unmatched dsa are skipped, so their section keeps its previous visibility. If two
            // zones share a dsa, the later one in the list wins.
            climateZones.forEach { climateZone ->
                when (climateZone.climateRvcState?.rvcId?.dsa) {
                    RvcId.acMain.dsa -> {
                        mainACDiagnosticsVisibility.value = View.VISIBLE
                        // A zone whose faults are null is shown as no data, not as no faults.
                        mainACDiagnostics.value = mapFaultsToClimateDiagnosticItems(climateZone.climateRvcState?.faults)
                    }
                    RvcId.acSecond.dsa -> {
                        secondACDiagnosticsVisibility.value = View.VISIBLE
                        secondACDiagnostics.value = mapFaultsToClimateDiagnosticItems(climateZone.climateRvcState?.faults)
                    }
                    RvcId.acThird.dsa -> {
                        thirdACDiagnosticsVisibility.value = View.VISIBLE
                        thirdACDiagnostics.value = mapFaultsToClimateDiagnosticItems(climateZone.climateRvcState?.faults)
                    }
                }
            }
        }

    /**
     * Same pattern as the climate subscription, for the single inverter section.
     */
    private val inverterSubscription: Disposable = Observables
        .combineLatest(inverterObserver, supportedFeatures)
        .observeOnMainThread()
        .subscribe { (inverters, supportedFeatures) ->
            if (!supportedFeatures.rvc) {
                inverterDiagnosticsVisibility.value = View.GONE
                return@subscribe
            }

            // Only inverters whose dsa matches RvcId.inverter update the section. Others leave it
            // unchanged.
            inverters.forEach { inverter ->
                when (inverter.inverterRvcState?.rvcId?.dsa) {
                    RvcId.inverter.dsa -> {
                        inverterDiagnosticsVisibility.value = View.VISIBLE
                        val faults = inverter.inverterRvcState?.faults
                        // For example, seven faults are sorted and only the first five are shown.
                        inverterDiagnostics.value = when {
                            faults == null -> listOf(
                                InverterDiagnosticsItem.NO_DATA_OR_DEVICE_DETECTED
                            )
                            faults.isEmpty() -> listOf(InverterDiagnosticsItem.NO_FAULTS)
                            else -> faults
                                .sorted()
                                .take(MAXIMUM_FAULT_LIMIT_HVAC_AND_INVERTER)
                                .map { InverterDiagnosticsItem.fromDomain(it) }
                        }
                    }
                }
            }
        }

    /**
     * A null list gives no data and an empty list gives no faults. Otherwise faults are sorted by
     * their natural order and cut to the limit, so eight faults become five items.
     */
    private fun mapFaultsToClimateDiagnosticItems(
        climateFaults: List<RvcClimateFault>?
    ): List<ClimateDiagnosticsItem> {
        return when {
            climateFaults == null -> listOf(ClimateDiagnosticsItem.NO_DATA_OR_DEVICE_DETECTED)
            climateFaults.isEmpty() -> listOf(ClimateDiagnosticsItem.NO_FAULTS)
            else -> climateFaults
                .sorted()
                .take(MAXIMUM_FAULT_LIMIT_HVAC_AND_INVERTER)
                .map { ClimateDiagnosticsItem.fromDomain(it) }
        }
    }

    /**
     * The callback is passed through unchanged. This view model changes no state of its own on
     * reset.
     */
    fun resetNode(onSuccess: () -> Unit) {
        resetNodeUseCase.resetNode(onSuccess)
    }

    /**
     * Disposes all six subscriptions so no stream keeps writing to LiveData after the view model
     * is cleared.
     */
    override fun onCleared() {
        diagnosticsSubscription.dispose()
        goPowerSubscription.dispose()
        goPowerVisibilitySubscription.dispose()
        climateZonesSubscription.dispose()
        inverterSubscription.dispose()
        resetNodeEnabledSubscription.dispose()

        super.onCleared()
    }

    /**
     * This and the following getters expose the mutable fields as read-only LiveData.
     */
    fun resetNodeButtonEnabled(): LiveData<Boolean> {
        return resetNodeButtonEnabled
    }

    fun diagnostics(): LiveData<List<DiagnosticsItem>> {
        return diagnostics
    }

    fun solarDiagnostics(): LiveData<List<SolarDiagnosticsItem>> {
        return solarDiagnostics
    }

    fun solarDiagnosticsVisibility(): LiveData<Int> {
        return solarDiagnosticsVisibility
    }

    fun mainACDiagnosticsVisibility(): LiveData<Int> {
        return mainACDiagnosticsVisibility
    }

    fun secondACDiagnosticsVisibility(): LiveData<Int> {
        return secondACDiagnosticsVisibility
    }

    fun thirdACDiagnosticsVisibility(): LiveData<Int> {
        return thirdACDiagnosticsVisibility
    }

    fun inverterDiagnosticsVisibility(): LiveData<Int> {
        return inverterDiagnosticsVisibility
    }

    fun mainACDiagnostics(): LiveData<List<ClimateDiagnosticsItem>> {
        return mainACDiagnostics
    }

    fun secondACDiagnostics(): LiveData<List<ClimateDiagnosticsItem>> {
        return secondACDiagnostics
    }

    fun thirdACDiagnostics(): LiveData<List<ClimateDiagnosticsItem>> {
        return thirdACDiagnostics
    }

    fun inverterDiagnostics(): LiveData<List<InverterDiagnosticsItem>> {
        return inverterDiagnostics
    }

    /**
     * Builds one item per pin, in pin-list order. H-bridge pins are matched by bitIndex among the
     * H-bridge faults. Single-output pins are matched by faultIndex against each single-output
     * fault's bitIndex. If several faults match, the first one wins.
     */
    private fun getItems(outputErrorState: OutputErrorState): List<DiagnosticsItem> {
        return pins.toList().map { pin ->
            val outputFault: OutputFault? = when (pin) {
                is Pin.FaultyHBridgePin -> outputErrorState.getHBridgeFaults()
                    .firstOrNull { it.bitIndex == pin.bitIndex }
                    ?.let { fetchedFault ->
                        // Motor faults are hidden for outputs where they are not enabled
                        val motorFaultsEnabled = motorFaultsEnabledUseCase
                            .faultsAreEnabledForOutput(fetchedFault.bitIndex)
                        // For outputs with motor faults disabled, the fault is swapped for
                        // NO_FAULT at the same bit index, so the row shows as healthy.
                        if (motorFaultsEnabled) {
                            fetchedFault
                        } else {
                            OutputFault(fetchedFault.bitIndex, NO_FAULT)
                        }
                    }
                is Pin.FaultySingleOutputPin -> outputErrorState.getSingleOutputFaults()
                    .firstOrNull { it.bitIndex == pin.faultIndex }
            }

            // A matched fault supplies the status text, the colour and the faulty flag.
            if (outputFault != null) {
                DiagnosticsItem(
                    pin.name,
                    outputFault.faultType.description,
                    getTextColorId(outputFault.faultType),
                    isFaulty(outputFault.faultType)
                )
            } else {
                // A pin with no matching fault entry reads Unable to Report. It uses the normal
                // colour and is not flagged faulty.
                DiagnosticsItem(
                    pin.name,
                    "Unable to Report",
                    getTextColorId(NO_FAULT),
                    false
                )
            }
        }
    }

    /**
     * Every type other than NO_FAULT counts as faulty, OPEN_LOAD included. The diagnostics
     * subscription then overrides OPEN_LOAD rows.
     */
    private fun isFaulty(faultType: OutputFaultType): Boolean {
        return faultType != OutputFaultType.NO_FAULT
    }

    /**
     * Only NO_FAULT gets the primary content colour; every other fault type uses the error colour.
     */
    private fun getTextColorId(faultType: OutputFaultType): Int {
        return when (faultType) {
            OutputFaultType.NO_FAULT -> R.color.colorPrimaryContent
            else -> R.color.colorErrorShared
        }
    }

    companion object {
        /**
         * Caps both the climate lists and the inverter list at five items each.
         */
        private const val MAXIMUM_FAULT_LIMIT_HVAC_AND_INVERTER = 5
    }
}
