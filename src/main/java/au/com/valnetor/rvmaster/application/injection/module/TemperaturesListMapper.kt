/*
 * Returns the node state's outside temperature sensor list as it stands, without copying.
 * TemperaturesCloner is the separate step that clones such a list.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.input.analog.temperature.model.OutsideTemperatureSensor
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import io.reactivex.functions.Function

internal object TemperaturesListMapper :
		Function<NodeState, List<OutsideTemperatureSensor>> {
	override fun apply(nodeState: NodeState): List<OutsideTemperatureSensor> {
		return nodeState.outsideTemperatureSensors
	}
}
