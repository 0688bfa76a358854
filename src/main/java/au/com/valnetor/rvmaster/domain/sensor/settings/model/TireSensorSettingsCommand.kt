/*
 * Carries a minimum pressure and a maximum temperature as a Command that is flagged local, not
 * remote, and uses the Queue local queue type.
 */
package au.com.valnetor.rvmaster.domain.sensor.settings.model

import au.com.valnetor.rvmaster.domain.Command

data class TireSensorSettingsCommand(
    val minimumPressure: Double,
    val maximumTemperature: Double
) : Command() {
    override var isRemote: Boolean = false
    override val isLocal: Boolean = true
    override val localQueueType: LocalQueueType = LocalQueueType.Queue
}
