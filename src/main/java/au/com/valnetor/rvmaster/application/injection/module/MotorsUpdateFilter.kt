/*
 * Lets a node state through only when updating holds Output or All. It tests the same types as
 * LineWaterHeatersUpdateFilter, so both pass on the same updates.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmObjectType
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmOtherModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Predicate

internal object MotorsUpdateFilter : Predicate<NodeState> {
	override fun test(nodeState: NodeState): Boolean {
		return nodeState.updating.containsAny(
			RvmObjectType.Output,
			RvmOtherModelType.All
		)
	}
}
