/*
 * Wraps a clone of the node state's vehicle levelling data, or null when there is none, so a
 * missing value can still travel as an RxJava item.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.levelling.Levelling
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Function

internal object VehicleLevellingMapper : Function<NodeState, NullableWrapper<Levelling>> {
	override fun apply(nodeState: NodeState): NullableWrapper<Levelling> {
		return NullableWrapper(
			value = nodeState.vehicleLevelling?.clone()
		)
	}
}
