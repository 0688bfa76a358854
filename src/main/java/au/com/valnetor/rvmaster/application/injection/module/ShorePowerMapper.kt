/*
 * Wraps the node state's shore power value, which may be null, without cloning it. The emitted
 * wrapper itself is never null.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.input.digital.model.ShorePower
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Function

internal object ShorePowerMapper : Function<NodeState, NullableWrapper<ShorePower>> {
	override fun apply(nodeState: NodeState): NullableWrapper<ShorePower> {
		return NullableWrapper(
			value = nodeState.shorePower
		)
	}
}
