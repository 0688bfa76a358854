/*
 * Base for sensor pairing failures: each subclass fixes its origin type and passes sensor type,
 * location, display message id and message up to RvMasterException. The default message embeds the
 * location given at construction, so setting pairingSensorLocation later leaves the message
 * unchanged.
 */
package au.com.valnetor.rvmaster.domain.exception.sensors

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.sensor.SensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor

/**
 * Base class for sensor request related exceptions
 */
abstract class SensorRequestException(
    override val origin: SensorRequestExceptionType,
    open var sensorType: RvmnSensor.SensorType? = null,
    open var pairingSensorLocation: SensorLocation? = null,
    override val displayMessageId: Int = R.string.pairing_failed_other_error,
    override val message: String = "SensorRequestException $pairingSensorLocation"
) : RvMasterException(message, origin = origin, displayMessageId = displayMessageId) {

    /**
     * Each failure kind carries its own numeric id, running from 251 to 255.
     */
    enum class SensorRequestExceptionType(val id: Int) {
        MULTIPLE_SENSORS_ONBOARDING(251),
        INVALID_PARAMETERS(252),
        ALREADY_PAIRED(253),
        TIME_OUT(254),
        SLOT_IN_USE(255);
    }
}
