/*
 * Builds the diagnostics screen's view model from dependencies injected for the activity scope.
 * These are streams of output error states, GoPower data, climate zones, inverters and supported
 * BLE features, plus several use cases, the user settings repository and the Bluetooth connection
 * observer. The factory holds these only to pass them on, and each create call constructs a new
 * DiagnosticsViewModel that shares the same injected instances.
 */
package au.com.valnetor.rvmaster.presentation.diagnostics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.domain.MotorFaultsEnabledUseCase
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZone
import au.com.valnetor.rvmaster.domain.diagnostics.ProvideDiagnosticPinListUseCase
import au.com.valnetor.rvmaster.domain.inverter.model.Inverter
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.model.OutputErrorState
import au.com.valnetor.rvmaster.domain.node.ResetNodeUseCase
import au.com.valnetor.rvmaster.domain.solar.GoPowerEnabledUseCase
import au.com.valnetor.rvmaster.domain.solar.model.GoPower
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import io.reactivex.Observable

import javax.inject.Inject

@PerActivity
class DiagnosticsViewModelFactory @Inject constructor(
    private val outputErrorStateObserver: Observable<OutputErrorState>,
    private val goPowerObserver: Observable<NullableWrapper<GoPower>>,
    private val climateZonesObserver: Observable<List<ClimateZone>>,
    private val inverterObserver: Observable<List<Inverter>>,
    private val pinListUseCase: ProvideDiagnosticPinListUseCase,
    private val motorFaultsEnabledUseCase: MotorFaultsEnabledUseCase,
    private val userSettingsRepository: UserSettingsRepository,
    private val supportedFeaturesObservable: Observable<BleProtocolSupportedFeatures>,
    private val resetNodeUseCase: ResetNodeUseCase,
    private val bluetoothConnectionStateObserver: BluetoothConnectionStateObserver,
    private val goPowerEnabledUseCase: GoPowerEnabledUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is never consulted, and the result is always a DiagnosticsViewModel cast to T, so
     * callers should only request that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are passed by position in an order that differs from this factory's
        // constructor: the supported-features and Bluetooth observers come before the motor-faults
        // use case. The list must therefore follow DiagnosticsViewModel's parameter order whenever
        // either one changes.
        return DiagnosticsViewModel(
            outputErrorStateObserver,
            goPowerObserver,
            climateZonesObserver,
            inverterObserver,
            pinListUseCase,
            supportedFeaturesObservable,
            bluetoothConnectionStateObserver,
            motorFaultsEnabledUseCase,
            userSettingsRepository,
            resetNodeUseCase,
            goPowerEnabledUseCase
        ) as T
    }
}
