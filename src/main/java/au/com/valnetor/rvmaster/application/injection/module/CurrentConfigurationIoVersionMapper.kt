/*
 * Returns the NodeState's configurationIoVersion, a ValidatedVersion, unchanged, so a state stream
 * can be mapped to just that version.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedVersion
import io.reactivex.functions.Function

internal object CurrentConfigurationIoVersionMapper : Function<NodeState, ValidatedVersion> {
    override fun apply(it: NodeState) =
        it.configurationIoVersion
}
