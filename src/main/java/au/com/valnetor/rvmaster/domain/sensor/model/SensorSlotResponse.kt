/*
 * Wraps one sensor slot as a response, with an optional sensor request error beside it.
 */
package au.com.valnetor.rvmaster.domain.sensor.model

import au.com.valnetor.rvmaster.domain.Response
import au.com.valnetor.rvmaster.domain.exception.sensors.SensorRequestException

data class SensorSlotResponse(
    override val value: SensorSlot,
    val error: SensorRequestException? = null,
) : Response()
