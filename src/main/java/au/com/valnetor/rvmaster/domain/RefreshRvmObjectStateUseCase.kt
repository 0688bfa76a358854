/*
 * Refreshes one RVM object's state by sending two actions through the injected transport: a
 * selection command naming the object, then a state request.
 */
package au.com.valnetor.rvmaster.domain

import javax.inject.Inject
import javax.inject.Named

class RefreshRvmObjectStateUseCase @Inject constructor(
    @Named(
        "TRANSPORT_ACTION_USE_CASE"
    ) private val transportActionUseCase: TransportActionable
) {

    fun refreshRvmObjectState(rvmObjectTypeId: Int, rvmObjectIndex: Int) {
        // The selection goes first because the request that follows carries no type or index of
        // its own.
        transportActionUseCase.sendCommand(
            RvmObjectSelectionCommand(rvmObjectTypeId, rvmObjectIndex)
        )
        transportActionUseCase.sendRequest(RvmObjectStateRequest())
    }
}
