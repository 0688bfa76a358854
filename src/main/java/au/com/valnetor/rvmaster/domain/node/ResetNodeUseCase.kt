/*
 * Marks the node as resetting, then asks the node controller to perform the reset, passing the
 * caller's callbacks straight through. Both callbacks default to doing nothing.
 */
package au.com.valnetor.rvmaster.domain.node

import au.com.valnetor.rvmaster.domain.node.models.NodeRunningState

import javax.inject.Inject

data class ResetNodeUseCase @Inject constructor(
    private val updateNodeRunningStateUseCase: UpdateNodeRunningStateUseCase,
    private val nodeController: NodeController
) {

    fun resetNode(onSuccessCallback: () -> Unit = {}, onFailureCallback: (Throwable) -> Unit = {}) {
        // The running state is set before the reset call, and nothing here reverts it if the
        // failure callback fires.
        updateNodeRunningStateUseCase.updateNodeRunningState(NodeRunningState.NODE_RESET_IN_PROGRESS)
        nodeController.resetNode(onSuccessCallback, onFailureCallback)
    }
}
