/*
 * Reads the motor-controls-disabled flag from the node state's system status as a plain non-null
 * Boolean.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Function

internal object MotorsControlDisabledMapper : Function<NodeState, Boolean> {
	override fun apply(nodeState: NodeState): Boolean {
		return nodeState.systemStatus.motorControlsDisabled
	}
}
