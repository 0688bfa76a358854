package au.com.valnetor.rvmaster.domain.input.analog

import au.com.valnetor.rvmaster.domain.TransportActionable
import javax.inject.Inject
import javax.inject.Named

/**
 * Refresh the analog input states.
 *
 * Use [transportActionUseCase] to send [AnalogRequest].
 */
class RefreshAnalogInputStatesUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
) {

    /**
     * Run the refresh of analog input state.
     */
    fun refreshAnalogStates() {
        // Each call sends a fresh request and returns nothing, so no input values are read here.
        transportActionUseCase.sendRequest(AnalogRequest())
    }
}
