/*
 * Asks for fresh general-purpose input states by sending a request through the transport action
 * injected under the name TRANSPORT_ACTION_USE_CASE.
 */
package au.com.valnetor.rvmaster.domain.input.generalpurpose

import au.com.valnetor.rvmaster.domain.TransportActionable

import javax.inject.Inject
import javax.inject.Named

class RefreshGeneralPurposeInputStatesUseCase  @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE")
    private val transportActionUseCase: TransportActionable
) {

    /**
     * Builds a new request on each call, though all of them compare equal.
     */
    fun refreshGeneralPurposeInputStates() {
        transportActionUseCase.sendRequest(GeneralPurposeRequest())
    }

}
