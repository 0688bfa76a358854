/*
 * Declares an extended PWM request that carries no data of its own.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.lights

import au.com.valnetor.rvmaster.domain.Request

class ExtendedPwmRequest(): Request()
