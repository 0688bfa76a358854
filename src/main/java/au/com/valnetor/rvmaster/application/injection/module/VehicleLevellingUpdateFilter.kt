/*
 * Lets a node state through only when updating holds LevellingInformation or All. Unlike the
 * object-type filters, both entries it tests are other model types.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmOtherModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Predicate

internal object VehicleLevellingUpdateFilter : Predicate<NodeState> {
	override fun test(nodeState: NodeState): Boolean {
		return nodeState.updating.containsAny(
			RvmOtherModelType.LevellingInformation,
			RvmOtherModelType.All
		)
	}
}
