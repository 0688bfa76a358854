/*
 * Passes a NodeState when containsAny finds SensorSlot or All in its updating collection; the same
 * two types gate PropaneSensorsFilter, so both react to the same updates.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmOtherModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Predicate

internal object SensorSlotsFilter : Predicate<NodeState> {

    override fun test(
        nodeState: NodeState
    ): Boolean = nodeState.updating.containsAny(
        RvmOtherModelType.SensorSlot,
        RvmOtherModelType.All
    )
}
