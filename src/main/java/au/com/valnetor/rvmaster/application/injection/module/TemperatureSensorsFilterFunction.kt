/*
 * Maps a NodeState to its temperature sensors by running filterTemperatureSensors over
 * sensorSlots. As a singleton object with no fields, it can be shared across streams.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.filterTemperatureSensors
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor

import io.reactivex.functions.Function

internal object TemperatureSensorsFilterFunction :
    Function<NodeState, List<RvmnSensor.TemperatureSensor>> {
    override fun apply(it: NodeState): List<RvmnSensor.TemperatureSensor> {
        return it.sensorSlots.filterTemperatureSensors()
    }
}
