/*
 * Maps a NodeState to a wrapped Boolean, true only when generator.supportAgs and
 * supportedFeatures.ags both hold; supportAgs true with ags false gives false, not null.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import io.reactivex.functions.Function

internal object VehicleSupportsAutogenMapper : Function<NodeState, NullableWrapper<Boolean>> {

    // Wraps null when the node reports no generator.
    override fun apply(
        nodeState: NodeState
    ): NullableWrapper<Boolean> = NullableWrapper(nodeState.generator?.let { it.supportAgs && nodeState.supportedFeatures.ags })
}
