/*
 * Wraps a given serial number string in a command and hands it to the transport use case's
 * sendCommand.
 */
package au.com.valnetor.rvmaster.domain.oemspecificserialnumber

import au.com.valnetor.rvmaster.domain.TransportActionable

import javax.inject.Inject
import javax.inject.Named

data class SendOemSpecificSerialNumberUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable
) {

    fun sendRvSerialNumber(serialNumber: String) {
        transportActionUseCase.sendCommand(OemSpecificSerialNumberCommand(serialNumber))
    }

}
