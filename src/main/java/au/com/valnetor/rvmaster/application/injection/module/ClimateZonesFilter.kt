/*
 * Passes a NodeState only when containsAny finds the object type ClimateZone or the other-model
 * type All in its updating collection.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Predicate

internal object ClimateZonesFilter : Predicate<NodeState> {
    override fun test(it: NodeState) =
        it.updating.containsAny(RvmModelType.RvmObjectType.ClimateZone, RvmModelType.RvmOtherModelType.All)
}
