/*
 * Passes a NodeState when containsAny finds AnalogInput or All in its updating collection.
 * WaterTanksFilter checks the same two types, so one AnalogInput update lets both voltages and
 * water tanks through.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmObjectType
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmOtherModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Predicate

internal object VoltagesFilter : Predicate<NodeState> {

    override fun test(
        nodeState: NodeState
    ): Boolean = nodeState.updating.containsAny(
        RvmObjectType.AnalogInput,
        RvmOtherModelType.All
    )
}
