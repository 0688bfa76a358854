/*
 * Maps a NodeState to its tire sensors by running filterTireSensors over sensorSlots. Having no
 * state, this single object can be reused in every stream.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.filterTireSensors
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor

import io.reactivex.functions.Function

internal object TireSensorsFilterFunction :
    Function<NodeState, List<RvmnSensor.TireSensor>> {
    override fun apply(it: NodeState): List<RvmnSensor.TireSensor> {
        return it.sensorSlots.filterTireSensors()
    }
}
