/*
 * Base for sensor commands that run only locally on the priority queue, never remotely; subclasses
 * name the sensor slot and type.
 */
package au.com.valnetor.rvmaster.domain.sensor.model

import au.com.valnetor.rvmaster.domain.Command

abstract class SensorCommand: Command() {

    override val isRemote: Boolean = false
    override val isLocal: Boolean = true
    override val localQueueType: Command.LocalQueueType = Command.LocalQueueType.PriorityQueue

    abstract val sensorSlotIndex: Int
    abstract val sensorType: RvmnSensor.SensorType
}
