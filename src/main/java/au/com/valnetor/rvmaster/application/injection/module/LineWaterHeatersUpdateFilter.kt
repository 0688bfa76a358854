/*
 * Lets a node state through only when its updating set holds Output or All. This is the same type
 * pair that MotorsUpdateFilter tests.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmObjectType
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmOtherModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Predicate

internal object LineWaterHeatersUpdateFilter : Predicate<NodeState> {
	override fun test(nodeState: NodeState): Boolean {
		// Listing All means a full update also passes, even when Output itself is not named.
		return nodeState.updating.containsAny(
			RvmObjectType.Output,
			RvmOtherModelType.All
		)
	}
}
