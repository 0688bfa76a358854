/*
 * Reads the slideout-lockout-active flag from the node state's system status as a plain Boolean.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Function

internal object SlideoutLockoutActiveMapper : Function<NodeState, Boolean> {
	override fun apply(nodeState: NodeState): Boolean {
		return nodeState.systemStatus.slideoutLockoutActive
	}
}
