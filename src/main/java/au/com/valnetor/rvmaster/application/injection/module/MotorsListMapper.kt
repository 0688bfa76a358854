/*
 * Returns the node state's own motors list without copying it. MotorsCloner is the separate step
 * that clones such a list.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor
import io.reactivex.functions.Function

internal object MotorsListMapper : Function<NodeState, List<Motor>> {
	override fun apply(nodeState: NodeState): List<Motor> {
		return nodeState.motors
	}
}
