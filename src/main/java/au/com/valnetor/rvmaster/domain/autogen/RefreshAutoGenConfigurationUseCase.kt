/*
 * Asks the transport layer for the current auto-generator configuration by sending a request; it
 * holds no state and returns nothing to the caller.
 */
package au.com.valnetor.rvmaster.domain.autogen

import au.com.valnetor.rvmaster.domain.TransportActionable

import javax.inject.Inject
import javax.inject.Named

class RefreshAutoGenConfigurationUseCase @Inject constructor(
    @param:Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable
) {

    fun refreshAutoGenConfiguration() {
        transportActionUseCase.sendRequest(AutoGenConfigurationRequest())
    }
}
