/*
 * Passes a NodeState when containsAny finds WallSwitches or All in its updating collection, so a
 * state marked for another object type alone, such as Output, is rejected.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmObjectType
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmOtherModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Predicate

internal object WallSwitchesFilter : Predicate<NodeState> {

    override fun test(
        nodeState: NodeState
    ): Boolean = nodeState.updating.containsAny(
        RvmObjectType.WallSwitches,
        RvmOtherModelType.All
    )
}
