/*
 * Wraps the node state's goPower value without cloning it. The wrapper holds the same instance the
 * node state holds, or null when none is set.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.solar.model.GoPower
import io.reactivex.functions.Function

internal object VehicleSolarMapper : Function<NodeState, NullableWrapper<GoPower>> {
	override fun apply(nodeState: NodeState): NullableWrapper<GoPower> {
		return NullableWrapper(
			value = nodeState.goPower
		)
	}
}
