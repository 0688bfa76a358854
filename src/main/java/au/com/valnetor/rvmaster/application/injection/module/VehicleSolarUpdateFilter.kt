/*
 * Lets a node state through only when updating holds GoPowerModelType or All. Like the levelling
 * filter, it tests model types rather than object types.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmOtherModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Predicate

internal object VehicleSolarUpdateFilter : Predicate<NodeState> {
	override fun test(nodeState: NodeState): Boolean {
		return nodeState.updating.containsAny(
			RvmOtherModelType.GoPowerModelType,
			RvmOtherModelType.All
		)
	}
}
