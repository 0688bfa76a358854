/*
 * Picks the model out of the node state's vehicle model info, without cloning it.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.node.models.NodeState

/**
 * This is a Kotlin Function1 called through invoke, not an RxJava Function. The wrapper is empty
 * when the info is absent or its model is null.
 */
internal object VehicleModelMapper : Function1<NodeState, NullableWrapper<VehicleModel>> {
	override fun invoke(nodeState: NodeState): NullableWrapper<VehicleModel> {
		return NullableWrapper(
			value = nodeState.vehicleModelInfo?.model
		)
	}
}
