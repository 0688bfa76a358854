/*
 * Asks the node for its device information: software revision, serial number, hardware revision,
 * and the OEM serial number when that feature is enabled. All requests go through the transport
 * use case. refreshDeviceInformation sends them only if the connection is already locally ready.
 * enqueueDeviceInformationRefresh instead waits on the connection state and keeps that single
 * pending wait in disposable.
 */
package au.com.valnetor.rvmaster.domain.deviceinformation

import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.OemSpecificSerialNumberRequest
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class RefreshDeviceInformationUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
    private val bluetoothConnection: BluetoothConnectionStateObserver,
    private val enabledFeatures: EnabledFeatures
) {

    /**
     * Starts already disposed, so the first dispose() in enqueueDeviceInformationRefresh is a
     * no-op.
     */
    var disposable: Disposable = Disposables.disposed()

    fun refreshDeviceInformation() {
        // When the connection is not ready, nothing is sent and nothing is queued for later; the
        // deferred path is enqueueDeviceInformationRefresh.
        if (bluetoothConnection.isLocallyReadyToUse()) {
            transportActionUseCase.sendRequest(SoftwareRevisionRequest())
            transportActionUseCase.sendRequest(SerialNumberRequest())
            transportActionUseCase.sendRequest(HardwareRevisionRequest())

            if (enabledFeatures.isOemSerialNumberEnabled) {
                transportActionUseCase.sendRequest(OemSpecificSerialNumberRequest())
            }
        }
    }

    // Sends the requests once the connection is verifying or ready, unless it drops first.
    fun enqueueDeviceInformationRefresh() {
        // Cancels any earlier pending wait, so repeated calls leave at most one and the requests
        // are not sent twice.
        disposable.dispose()
        // The predicate form of takeUntil passes Disconnected through and then completes; the
        // filter drops it, so no requests go out. take(1) limits each enqueue to a single send.
        disposable = bluetoothConnection.state()
            .takeUntil { it is BluetoothConnectionState.Disconnected }
            .filter {
                it is BluetoothConnectionState.Verifying ||
                        it is BluetoothConnectionState.ReadyToUse
            }
            .take(1)
            .subscribe {
                transportActionUseCase.sendRequest(SoftwareRevisionRequest())
                transportActionUseCase.sendRequest(SerialNumberRequest())
                transportActionUseCase.sendRequest(HardwareRevisionRequest())

                if (enabledFeatures.isOemSerialNumberEnabled) {
                    transportActionUseCase.sendRequest(OemSpecificSerialNumberRequest())
                }
            }
    }
}
