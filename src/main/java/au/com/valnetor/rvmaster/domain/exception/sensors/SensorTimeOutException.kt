package au.com.valnetor.rvmaster.domain.exception.sensors

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.sensor.SensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor

/**
 * Sensor pairing request timed out
 * [sensorType]: trying to pair sensor type
 * [pairingSensorLocation]: trying to pair sensor location
 */
data class SensorTimeOutException(
    override var sensorType: RvmnSensor.SensorType? = null,
    override var pairingSensorLocation: SensorLocation? = null,
    override val message: String = "SensorRequestException $pairingSensorLocation"
) : SensorRequestException(
    SensorRequestExceptionType.TIME_OUT,
    sensorType, pairingSensorLocation, R.string.pairing_failed_timeout, message
)
