/*
 * Returns each NodeState's sensorSlots list as held, with no clone step and no filtering, unlike
 * PropaneSensorsMapper.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot

import io.reactivex.functions.Function

internal object SensorSlotsMapper : Function<NodeState, List<SensorSlot>> {

    override fun apply(
        nodeState: NodeState
    ): List<SensorSlot> = nodeState.sensorSlots
}
