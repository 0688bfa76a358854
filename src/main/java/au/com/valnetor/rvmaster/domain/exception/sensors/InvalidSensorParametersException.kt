package au.com.valnetor.rvmaster.domain.exception.sensors

import au.com.valnetor.rvmaster.domain.sensor.SensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor

/**
 * Sensor data does not allow to pair
 * [sensorType]: trying to pair sensor type
 * [pairingSensorLocation]: trying to pair sensor location
 * [message]: details of invalid sensor setting
 */
data class InvalidSensorParametersException(
    override var sensorType: RvmnSensor.SensorType? = null,
    override var pairingSensorLocation: SensorLocation? = null,
    override val message: String = "SensorRequestException $pairingSensorLocation"
) : SensorRequestException(
    SensorRequestExceptionType.INVALID_PARAMETERS,
    sensorType, pairingSensorLocation, message = message
)
