/*
 * Passes a NodeState when containsAny finds SensorSlot or All in its updating collection; the
 * check matches SensorSlotsFilter's, since propane sensors are taken from sensorSlots.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmOtherModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Predicate

internal object PropaneSensorsFilter : Predicate<NodeState> {

    override fun test(
        nodeState: NodeState
    ): Boolean = nodeState.updating.containsAny(
        RvmOtherModelType.SensorSlot,
        RvmOtherModelType.All
    )
}
