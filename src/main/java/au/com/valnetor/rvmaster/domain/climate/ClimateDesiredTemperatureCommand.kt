/*
 * Sets a climate zone's target temperature in Celsius, sent through the direct-throttle local
 * queue instead of the base class's priority queue.
 */
package au.com.valnetor.rvmaster.domain.climate

import au.com.valnetor.rvmaster.domain.Command

data class ClimateDesiredTemperatureCommand(
    val newDesiredTemperatureInCelsius: Float,
    override val rvmObjectIndex: Int,
    override val commandIndex: Int = CommandIndices.SET_DESIRED_TEMPERATURE.index,
) : ClimateCommand() {
    override val localQueueType: Command.LocalQueueType = Command.LocalQueueType.DirectThrottle
}
