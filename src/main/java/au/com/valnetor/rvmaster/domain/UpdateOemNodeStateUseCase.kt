/*
 * Copies the fuel station running flag from an OEM switch input response onto the shared node
 * state, and does nothing when the flag or the station is null.
 */
package au.com.valnetor.rvmaster.domain

import au.com.valnetor.rvmaster.domain.input.generalpurpose.SwitchInputResponseValueOemSpecific
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateOemNodeStateUseCase @Inject constructor(private val nodeState: NodeState) {

    fun updateGeneralPurposeSwitchInputs(newState: SwitchInputResponseValueOemSpecific) {
        newState.fuelStationRunning?.let { running ->
            nodeState.fuelStation?.setNewState(running)
        }
    }

}
