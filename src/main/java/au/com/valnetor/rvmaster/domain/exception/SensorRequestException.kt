/*
 * Describes a failed sensor request by its type and, optionally, the tire location being paired.
 */
package au.com.valnetor.rvmaster.domain.exception

import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorLocation

/**
 * The default message reads pairingSensorLocation at construction, so later assignments to that
 * var leave the message unchanged.
 */
data class SensorRequestException(
    override val origin: SensorRequestExceptionType,
    var pairingSensorLocation: TireSensorLocation? = null,
    override val message: String = "SensorRequestException $pairingSensorLocation"
) : RvMasterException(message = message, origin = origin) {
    // Keep the superclass equality instead of a field-by-field comparison.
    override fun equals(other: Any?): Boolean = super.equals(other)

    override fun hashCode(): Int = super.hashCode()

    /**
     * Each type carries a fixed numeric id: 253, 254 or 255.
     */
    enum class SensorRequestExceptionType(val id: Int) {
        ALREADY_PAIRED(253),
        TIME_OUT(254),
        SLOT_IN_USE(255)
    }
}
