/*
 * Lets a NodeState pass when containsAny finds GoPowerModelType or All in its updating field.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Predicate

object GoPowerSupportedFilter : Predicate<NodeState> {

    /**
     * Every filter object in this set lists All, so a NodeState whose updating holds All passes
     * each one of them.
     */
    override fun test(it: NodeState) = it.updating.containsAny(
        RvmModelType.RvmOtherModelType.GoPowerModelType,
        RvmModelType.RvmOtherModelType.All
    )
}
