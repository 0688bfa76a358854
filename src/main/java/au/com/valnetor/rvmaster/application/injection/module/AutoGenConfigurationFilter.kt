/*
 * Acts as an RxJava Predicate over NodeState, passing a state when containsAny finds
 * AutoGenConfiguration or All in its updating collection.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmOtherModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Predicate

internal object AutoGenConfigurationFilter : Predicate<NodeState> {

    /**
     * Because All is listed next to the specific type, a state marked only with All also passes.
     */
    override fun test(
        nodeState: NodeState
    ): Boolean = nodeState.updating.containsAny(
        RvmOtherModelType.AutoGenConfiguration,
        RvmOtherModelType.All
    )
}
