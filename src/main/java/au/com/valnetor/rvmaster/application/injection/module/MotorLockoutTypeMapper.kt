/*
 * Maps a node state to its motor lockout type inside a NullableWrapper, so a null value can still
 * travel as an RxJava item.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.lockout.model.MotorLockoutType
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Function

internal object MotorLockoutTypeMapper :
		Function<NodeState, NullableWrapper<MotorLockoutType.LockoutType>> {
	override fun apply(nodeState: NodeState): NullableWrapper<MotorLockoutType.LockoutType> {
		// Unlike the heater and levelling mappers, this makes no clone and hands the value over as
		// it stands.
		return NullableWrapper(
			value = nodeState.motorLockoutType
		)
	}
}
