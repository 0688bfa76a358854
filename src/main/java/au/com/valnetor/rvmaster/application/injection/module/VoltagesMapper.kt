/*
 * Returns each NodeState's voltages list as held, without cloning; VoltagesCloner takes that list
 * type as its input.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.Voltage
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Function

internal object VoltagesMapper : Function<NodeState, List<Voltage>> {

    override fun apply(
        nodeState: NodeState
    ) = nodeState.voltages
}
