/*
 * Returns each NodeState's wallSwitches list as held, with no clone call; WallSwitchesCloner
 * accepts that list type.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch

import io.reactivex.functions.Function

internal object WallSwitchesMapper : Function<NodeState, List<WallSwitch>> {

    override fun apply(nodeState: NodeState) = nodeState.wallSwitches
}
