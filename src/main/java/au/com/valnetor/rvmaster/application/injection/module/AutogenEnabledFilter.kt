/*
 * Tests whether a NodeState's updating collection, via containsAny, includes SystemInput or All,
 * so an RxJava filter can pass only those state changes downstream.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Predicate

internal object AutogenEnabledFilter : Predicate<NodeState> {
    override fun test(it: NodeState) =
        it.updating.containsAny(RvmModelType.RvmObjectType.SystemInput, RvmModelType.RvmOtherModelType.All)
}
