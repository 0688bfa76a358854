/*
 * Lets a NodeState pass when containsAny finds Output, GeneralPurposeSwitchInput or All in its
 * updating field.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Predicate

object GasWaterHeaterFilter : Predicate<NodeState> {

    /**
     * GeneralPurposeSwitchInput is listed too, so this filter can pass where
     * ElectricWaterHeaterFilter, which checks only Output and All, does not.
     */
    override fun test(it: NodeState) = it.updating.containsAny(
        RvmModelType.RvmObjectType.Output,
        RvmModelType.RvmObjectType.GeneralPurposeSwitchInput,
        RvmModelType.RvmOtherModelType.All
    )
}
