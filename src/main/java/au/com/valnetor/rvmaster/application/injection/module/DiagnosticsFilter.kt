/*
 * Passes a NodeState only when containsAny finds Diagnostics or All in its updating collection,
 * matching the pattern of the other type-specific filters here.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Predicate

internal object DiagnosticsFilter : Predicate<NodeState> {
    override fun test(it: NodeState) =
        it.updating.containsAny(RvmModelType.RvmOtherModelType.Diagnostics, RvmModelType.RvmOtherModelType.All)
}
