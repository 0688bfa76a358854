/*
 * Reads the over-voltage flag from the node state's system status as a non-null Boolean.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Function

internal object OverVoltageMapper : Function<NodeState, Boolean> {
	override fun apply(nodeState: NodeState): Boolean {
		return nodeState.systemStatus.overVoltage
	}
}
