package au.com.valnetor.rvmaster.domain.input.analog

import au.com.valnetor.rvmaster.domain.Request

/**
 * Analog input request.
 */
class AnalogRequest : Request()
