/*
 * Clears the over-voltage flag by reading the injected NodeState's current SystemStatus, copying
 * it with overVoltage set to false, and passing that copy to UpdateNodeStateUseCase.
 */
package au.com.valnetor.rvmaster.domain.input.system

import au.com.valnetor.rvmaster.domain.input.system.model.SystemStatus
import au.com.valnetor.rvmaster.domain.node.UpdateNodeStateUseCase
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import javax.inject.Inject

class ResetOverVoltageStateUseCase @Inject constructor(
    private val updateNodeStateUseCase: UpdateNodeStateUseCase,
    private val nodeState: NodeState
) {

    /**
     * Resets the overVoltage field of SystemStatus to false.
     */
    fun resetOverVoltageState() {
        val status: SystemStatus = nodeState.systemStatus
        // A copy is passed, so the status object that was read is not changed here.
        updateNodeStateUseCase.updateSystemStatus(
            status.copy(overVoltage = false)
        )
    }

}
