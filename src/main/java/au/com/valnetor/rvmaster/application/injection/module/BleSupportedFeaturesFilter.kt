/*
 * Passes a NodeState only when containsAny finds BleSupportedFeatures or All among the model types
 * in its updating collection, letting other update kinds be skipped.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Predicate

internal object BleSupportedFeaturesFilter : Predicate<NodeState> {
    override fun test(it: NodeState) =
        it.updating.containsAny(RvmModelType.RvmOtherModelType.BleSupportedFeatures, RvmModelType.RvmOtherModelType.All)
}
