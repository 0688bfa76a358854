/*
 * Returns each NodeState's waterTanks list as held, with no clone call; WaterTanksCloner takes
 * that same list type.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Function

internal object WaterTanksMapper : Function<NodeState, List<WaterTank>> {

    override fun apply(
        nodeState: NodeState
    ) = nodeState.waterTanks
}
