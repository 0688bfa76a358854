package au.com.valnetor.rvmaster.domain.exception.sensors

import au.com.valnetor.rvmaster.domain.sensor.SensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor

/**
 * This sensor is already paired in another position
 * [sensorType]: trying to pair sensor type
 * [pairingSensorLocation]: trying to pair sensor location
 * [message]: text of the exception
 */
data class SensorAlreadyPairingException(
    override var sensorType: RvmnSensor.SensorType? = null,
    override var pairingSensorLocation: SensorLocation? = null,
    override val message: String = "SensorRequestException $pairingSensorLocation"
) : SensorRequestException(
    SensorRequestExceptionType.ALREADY_PAIRED, sensorType,
    pairingSensorLocation, message = message
)
