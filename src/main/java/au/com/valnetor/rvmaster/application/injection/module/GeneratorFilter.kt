/*
 * Lets a NodeState pass when containsAny finds Generator, GeneralPurposeSwitchInput or All in its
 * updating field.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Predicate

object GeneratorFilter : Predicate<NodeState> {

    /**
     * It shares GeneralPurposeSwitchInput with GasWaterHeaterFilter, so an update of that type
     * alone can pass both filters.
     */
    override fun test(it: NodeState) = it.updating.containsAny(
        RvmModelType.RvmObjectType.Generator,
        RvmModelType.RvmObjectType.GeneralPurposeSwitchInput,
        RvmModelType.RvmOtherModelType.All
    )
}
