/*
 * Maps a node state to its line water heaters inside a NullableWrapper, because RxJava 2 streams
 * cannot emit null.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model.LineWaterHeaters
import io.reactivex.functions.Function

internal object LineWaterHeatersMapper : Function<NodeState, NullableWrapper<LineWaterHeaters>> {
	override fun apply(nodeState: NodeState): NullableWrapper<LineWaterHeaters> {
		// Passes a clone instead of the node state's own instance. A missing value stays null
		// inside the wrapper.
		return NullableWrapper(
			value = nodeState.lineWaterHeaters?.clone()
		)
	}
}
