/*
 * Lets a NodeState pass when containsAny finds Output or All in its updating field.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Predicate

object ElectricWaterHeaterFilter : Predicate<NodeState> {

    /**
     * Uses the same type list as FansFilter and LightsFilter, so a NodeState that passes one of
     * these three filters passes all three.
     */
    override fun test(it: NodeState) = it.updating.containsAny(
        RvmModelType.RvmObjectType.Output,
        RvmModelType.RvmOtherModelType.All
    )
}
