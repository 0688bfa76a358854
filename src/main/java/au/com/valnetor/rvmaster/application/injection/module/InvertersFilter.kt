/*
 * Lets a NodeState pass when containsAny finds InverterModelType or All in its updating field.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Predicate

object InvertersFilter : Predicate<NodeState> {

    /**
     * InverterModelType comes from RvmOtherModelType, not RvmObjectType, in the same way as
     * GoPowerModelType in GoPowerSupportedFilter.
     */
    override fun test(it: NodeState) = it.updating.containsAny(
        RvmModelType.RvmOtherModelType.InverterModelType,
        RvmModelType.RvmOtherModelType.All
    )
}
