/*
 * Passes a NodeState only when containsAny finds GeneralPurposeSwitchInput in its updating
 * collection; unlike the other filters alongside it, it does not also accept
 * RvmOtherModelType.All.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmObjectType
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Predicate

internal object FuelingFilter : Predicate<NodeState> {

    override fun test(
        nodeState: NodeState
    ): Boolean = nodeState.updating.containsAny(
        RvmObjectType.GeneralPurposeSwitchInput
    )
}
