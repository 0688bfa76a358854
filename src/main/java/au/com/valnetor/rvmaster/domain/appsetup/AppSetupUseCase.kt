/*
 * Chooses the first app setup step at construction and publishes it through a BehaviorSubject, so
 * later subscribers still get the latest step. Because this is a singleton, calling setupApp again
 * emits a new step each time.
 */
package au.com.valnetor.rvmaster.domain.appsetup

import au.com.valnetor.rvmaster.domain.bluetooth.BluetoothEnabler
import au.com.valnetor.rvmaster.domain.bluetooth.scan.ScanAndConnectUseCase
import au.com.valnetor.rvmaster.domain.configuration.AppConfiguration
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class AppSetupUseCase @Inject constructor(
    @Named("START_WITH_RAW_JSON_PREF") private val startWithRawJson: Boolean,
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    @Named("RV_NODE_USER_SELECTION_REQUIRED") private val rvNodeSelectionRequired: Boolean,
    private val scanAndConnectUseCase: ScanAndConnectUseCase,
    private val deviceConnectionsUseCase: DeviceConnectionsUseCase,
    private val getDeviceDetailsUseCase: GetDeviceDetailsUseCase,
    private val appConfiguration: AppConfiguration,
    private val bluetoothEnabler: BluetoothEnabler
) {

    private val appSetupStepBehaviorSubject: BehaviorSubject<AppSetupStep> = BehaviorSubject.create()

    fun appSetupStepObservable(): Observable<AppSetupStep> = appSetupStepBehaviorSubject

    init {
        setupApp()
    }

    fun setupApp() {
        // On a wall unit with Bluetooth off, enabling is requested before the step is chosen.
        if (isWallUnit && !bluetoothEnabler.isBluetoothEnabled()) {
            bluetoothEnabler.enableBluetooth()
        }

        when {
            // Branches are checked in order: a paired app wins, then required RV node selection,
            // otherwise pairing with the connections DeviceConnectionsUseCase allows.
            deviceConnectionsUseCase.isAppPaired() -> {
                if (appConfiguration.isAppConfigured()) {
                    nextStep(AppSetupStep.AppSetupComplete)
                } else {
                    nextStep(AppSetupStep.AttemptReconfiguration)
                }
                // Reconnection runs in GlobalScope after the step is emitted, so setupApp returns
                // without waiting for it; a paired app with no saved device skips it.
                if (getDeviceDetailsUseCase.isDeviceSaved) {
                    GlobalScope.launch {
                        scanAndConnectUseCase.reconnectToSavedDevice()
                    }
                }
            }
            rvNodeSelectionRequired -> nextStep(AppSetupStep.SelectRvNodeInstructionType)
            else -> nextStep(AppSetupStep.PairApp(deviceConnectionsUseCase.getAvailableConnections()))
        }
    }

    private fun nextStep(appSetupStep: AppSetupStep) {
        appSetupStepBehaviorSubject.onNext(appSetupStep)
    }
}
