package au.com.valnetor.rvmaster.domain.output.onoff.lights

import au.com.valnetor.rvmaster.domain.Response

class DimmingResponse(override val value: Map<Int, Int>) : Response<Map<Int, Int>>() {
    companion object {
        const val DIMMING_COUNT = 16
    }
}
