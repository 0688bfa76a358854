package au.com.valnetor.rvmaster.domain.input.analog

import au.com.valnetor.rvmaster.domain.Response
import unsigned.Ushort

/**
 * Analog input response.
 *
 * @param value a map of analog input Id to unsigned short value.
 */
data class AnalogResponse(
    override val value: Map<Int, Ushort>,
) : Response()
