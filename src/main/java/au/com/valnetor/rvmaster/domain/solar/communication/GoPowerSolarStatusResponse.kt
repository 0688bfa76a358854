/*
 * A response that wraps a SolarStatus with the instance number of the controller it describes.
 */
package au.com.valnetor.rvmaster.domain.solar.communication

import au.com.valnetor.rvmaster.domain.Response
import au.com.valnetor.rvmaster.domain.solar.model.SolarStatus

class GoPowerSolarStatusResponse(override val value: GoPowerSolarStatus) : Response() {
    data class GoPowerSolarStatus(
        val instanceNumber: Int,
        val solarStatus: SolarStatus
    )
}
