/*
 * Passes a NodeState when containsAny finds SystemInput, BleSupportedFeatures or All in its
 * updating collection. It checks three types, one RvmObjectType and two RvmOtherModelType, the
 * widest set among these filters.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmObjectType
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmOtherModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Predicate

internal object VehicleSupportsAutogenFilter : Predicate<NodeState> {

    override fun test(
        nodeState: NodeState
    ): Boolean = nodeState.updating.containsAny(
        RvmObjectType.SystemInput,
        RvmOtherModelType.BleSupportedFeatures,
        RvmOtherModelType.All
    )
}
