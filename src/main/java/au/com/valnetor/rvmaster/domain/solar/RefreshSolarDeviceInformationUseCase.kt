/*
 * Sends GoPower device information requests through the transport action use case, but only while
 * the local Bluetooth connection is ready and GoPower is available. The information and serial
 * requests are always sent together. A model request is added only when the extended-model feature
 * is enabled.
 */
package au.com.valnetor.rvmaster.domain.solar

import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarDeviceInformationRequest
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarDeviceModelRequest
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarDeviceSerialRequest
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * This class is responsible for triggering the solar device information requests.
 */
@Singleton
class RefreshSolarDeviceInformationUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
    private val bluetoothConnectionStateObserver: BluetoothConnectionStateObserver,
    private val enabledFeatures: EnabledFeatures
) {
    /**
     * When either gate fails, the call does nothing and does not retry. Otherwise requests go out
     * in the order information, serial, then model. The results of sendRequest are not used.
     */
    fun refreshSolarDeviceInformation() {
        if (bluetoothConnectionStateObserver.isLocallyReadyToUse()
            && enabledFeatures.isGoPowerAvailable
        ) {
            transportActionUseCase.sendRequest(GoPowerSolarDeviceInformationRequest())
            transportActionUseCase.sendRequest(GoPowerSolarDeviceSerialRequest())
            if (enabledFeatures.isGoPowerExtendedModelAvailable) {
                transportActionUseCase.sendRequest(GoPowerSolarDeviceModelRequest())
            }
        }
    }
}
