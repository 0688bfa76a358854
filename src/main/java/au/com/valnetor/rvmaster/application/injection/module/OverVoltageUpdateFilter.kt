/*
 * Lets a node state through only when updating holds SystemInput or All. This matches the types
 * tested by the motor-control and slideout-lockout filters.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmObjectType
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmOtherModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Predicate

internal object OverVoltageUpdateFilter : Predicate<NodeState> {
	override fun test(nodeState: NodeState): Boolean {
		return nodeState.updating.containsAny(
			RvmObjectType.SystemInput,
			RvmOtherModelType.All
		)
	}
}
