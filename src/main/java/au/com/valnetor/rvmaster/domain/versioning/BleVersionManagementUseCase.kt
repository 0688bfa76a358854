package au.com.valnetor.rvmaster.domain.versioning

import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.domain.Transport
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesUseCase
import au.com.valnetor.rvmaster.domain.devicesettings.TransportModeRepository
import au.com.valnetor.rvmaster.domain.versioning.model.TransportType
import au.com.valnetor.rvmaster.domain.versioning.model.TransportVersionState
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.processors.PublishProcessor

import javax.inject.Inject
import javax.inject.Named

/**
 * Observes the major version of the RVMN that the app is connected to over Bluetooth to check if its
 * major version is now too high for the app to control.
 */
class BleVersionManagementUseCase @Inject constructor(
        @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
        private val supportedFeaturesUseCase: SupportedFeaturesUseCase,
        private val transportModeRepository: TransportModeRepository,
        private val transportVersionStatePublisher: PublishProcessor<TransportVersionState>,
        private val bluetoothConnectionStateObserver: BluetoothConnectionStateObserver
) {
    /**
     * Both fields start as disposed placeholders, so they always hold a Disposable before start()
     * runs.
     */
    private var bleStateSubscription: Disposable = Disposables.disposed()
    private var bleVersionSubscription: Disposable = Disposables.disposed()

    /**
     * Start listening for when the Bluetooth connection state becomes ready to use in order to
     * perform the check against the RVMN version.
     */
    fun start() {
        // Only ReadyToUse states pass the filter, and each one runs a fresh check.
        bleStateSubscription = bluetoothConnectionStateObserver.state()
            .filter { state -> state is BluetoothConnectionState.ReadyToUse }
            .subscribe {
                performVersioningControlCheck()
            }
    }

    /**
     * Each run replaces bleVersionSubscription with the new check's subscription.
     */
    private fun performVersioningControlCheck() {
        // Wall units skip the check and store a disposed placeholder instead.
        bleVersionSubscription = if (!isWallUnit) {
            supportedFeaturesUseCase.rvmnMajorVersionIsHigher()
                .observeOnMainThread()
                .subscribe { rvmnMajorVersionIsHigher ->
                    if (rvmnMajorVersionIsHigher && transportModeRepository.getTransportMode() != Transport.Mode.REMOTE) {
                        transportVersionStatePublisher.onNext(TransportVersionState.NoLongerSupported(TransportType.BLUETOOTH))
                    }
                }
        } else {
            Disposables.disposed()
        }
    }
}
