/*
 * Wraps a map of integer dimming values and fixes DIMMING_COUNT at 16.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.lights

import au.com.valnetor.rvmaster.domain.Response

class DimmingResponse(override val value: Map<Int, Int>) : Response() {
    companion object {
        const val DIMMING_COUNT = 16
    }
}
