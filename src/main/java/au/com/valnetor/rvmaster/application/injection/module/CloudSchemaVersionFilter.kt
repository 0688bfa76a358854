/*
 * Unlike the other filters, only All counts here, and the state must also carry a non-null
 * cloudSchemaVersion; containsAny is checked first and && short-circuits.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Predicate

internal object CloudSchemaVersionFilter : Predicate<NodeState> {
    override fun test(it: NodeState) =
        it.updating.containsAny(RvmModelType.RvmOtherModelType.All) && it.cloudSchemaVersion != null
}
