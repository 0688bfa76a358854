package au.com.valnetor.rvmaster.domain.exception.sensors

import au.com.valnetor.rvmaster.domain.sensor.SensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor

/**
 * Sensor slot is already in use
 * [sensorType]: trying to pair sensor type
 * [pairingSensorLocation]: trying to pair sensor location
 */
data class SensorSlotInUseException(
    override var sensorType: RvmnSensor.SensorType? = null,
    override var pairingSensorLocation: SensorLocation? = null,
    override val message: String = "SensorRequestException $pairingSensorLocation"
) : SensorRequestException(
    SensorRequestExceptionType.SLOT_IN_USE, sensorType,
    pairingSensorLocation, message = message
)
