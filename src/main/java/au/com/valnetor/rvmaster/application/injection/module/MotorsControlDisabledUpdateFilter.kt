/*
 * Lets a node state through only when its updating set holds SystemInput or All. The over-voltage
 * and slideout-lockout filters test the same pair.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmObjectType
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmOtherModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Predicate

internal object MotorsControlDisabledUpdateFilter : Predicate<NodeState> {
	override fun test(nodeState: NodeState): Boolean {
		return nodeState.updating.containsAny(
			RvmObjectType.SystemInput,
			RvmOtherModelType.All
		)
	}
}
