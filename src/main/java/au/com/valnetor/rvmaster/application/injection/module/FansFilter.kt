/*
 * Lets a NodeState pass when containsAny finds Output or All in its updating field.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Predicate

object FansFilter : Predicate<NodeState> {

    /**
     * The list matches ElectricWaterHeaterFilter and LightsFilter exactly, so any NodeState that
     * passes one of them passes the other two.
     */
    override fun test(it: NodeState) = it.updating.containsAny(
        RvmModelType.RvmObjectType.Output,
        RvmModelType.RvmOtherModelType.All
    )
}
