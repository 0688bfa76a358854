/*
 * Maps a NodeState to the list that filterPropaneSensors returns for its sensorSlots, the same
 * source that PropaneSensorsFilter and SensorSlotsFilter gate on SensorSlot updates.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.filterPropaneSensors
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor.PropaneSensor

import io.reactivex.functions.Function

internal object PropaneSensorsMapper : Function<NodeState, List<PropaneSensor>> {

    override fun apply(
        nodeState: NodeState
    ): List<PropaneSensor> = nodeState.sensorSlots.filterPropaneSensors()
}
