/*
 * Returns the NodeState's cloudSchemaVersion, a nullable String, with no null check of its own.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Function

internal object CloudSchemaVersionMapper : Function<NodeState, String?> {
    override fun apply(it: NodeState) =
        it.cloudSchemaVersion
}
