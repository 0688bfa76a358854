/*
 * Passes a NodeState when containsAny finds BleExtender or All in its updating collection, so a
 * state marked only with All still passes this filter.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Predicate

internal object BleExtenderFilter : Predicate<NodeState> {
    override fun test(it: NodeState) =
        it.updating.containsAny(RvmModelType.RvmOtherModelType.BleExtender, RvmModelType.RvmOtherModelType.All)
}
