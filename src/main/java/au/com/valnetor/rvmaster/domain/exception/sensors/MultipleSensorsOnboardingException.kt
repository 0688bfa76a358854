package au.com.valnetor.rvmaster.domain.exception.sensors

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.sensor.SensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor

/**
 * Multiple sensors are trying to onboard simultaneously
 */
data class MultipleSensorsOnboardingException(
    override var sensorType: RvmnSensor.SensorType? = null,
    override var pairingSensorLocation: SensorLocation? = null,
    override val message: String = "SensorRequestException $pairingSensorLocation"
) : SensorRequestException(
    SensorRequestExceptionType.MULTIPLE_SENSORS_ONBOARDING,
    sensorType, pairingSensorLocation, R.string.pairing_failed_multiple_sensors, message
)
