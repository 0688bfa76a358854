/*
 * Lets a node state through only when updating holds GeneralPurposeSwitchInput or All. An update
 * that names only other types, such as SystemInput or Output, fails the test.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.containsAny
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmObjectType
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmOtherModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Predicate

internal object ShorePowerUpdateFilter : Predicate<NodeState> {
	override fun test(nodeState: NodeState): Boolean {
		return nodeState.updating.containsAny(
			RvmObjectType.GeneralPurposeSwitchInput,
			RvmOtherModelType.All
		)
	}
}
