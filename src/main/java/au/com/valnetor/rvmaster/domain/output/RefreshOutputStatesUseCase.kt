/*
 * Asks the transport use case for current output states by sending a fresh OutputRequest on each
 * call.
 */
package au.com.valnetor.rvmaster.domain.output

import au.com.valnetor.rvmaster.domain.TransportActionable

import javax.inject.Inject
import javax.inject.Named

class RefreshOutputStatesUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable
) {

    fun refreshOutputStates() {
        transportActionUseCase.sendRequest(OutputRequest())
    }

}
