/*
 * Lets a node state through only when updating holds SystemInput or All. The All entry lets a full
 * update pass even when SystemInput itself is absent.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmObjectType
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmOtherModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Predicate

internal object SlideoutLockoutUpdateFilter : Predicate<NodeState> {
	override fun test(nodeState: NodeState): Boolean {
		return nodeState.updating.containsAny(
			RvmObjectType.SystemInput,
			RvmOtherModelType.All
		)
	}
}
