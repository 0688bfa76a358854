/*
 * Carries a temperature sensor's location, its optional temperature text, and its unpairing and
 * disabled flags.
 */
package au.com.valnetor.rvmaster.presentation.sensors.models

import au.com.valnetor.rvmaster.domain.sensor.model.TemperatureSensorLocation

data class CoreTemperatureSensorData(
    val temperatureSensorLocation: TemperatureSensorLocation,
    val temperature: String?,
    val isUnpairing: Boolean,
    val isDisabled: Boolean = false,
) {

    /**
     * Builds from a TemperatureSensorItem by taking the four same-named fields.
     */
    constructor(sensorData: TemperatureSensorItem) : this(
        sensorData.temperatureSensorLocation,
        sensorData.temperature,
        sensorData.isUnpairing,
        sensorData.isDisabled,
    )

}
