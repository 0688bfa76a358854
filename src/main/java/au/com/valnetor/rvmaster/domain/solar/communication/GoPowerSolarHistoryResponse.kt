/*
 * A response that wraps a SolarHistory with the instance number of the controller it describes.
 */
package au.com.valnetor.rvmaster.domain.solar.communication

import au.com.valnetor.rvmaster.domain.Response
import au.com.valnetor.rvmaster.domain.solar.model.SolarHistory

class GoPowerSolarHistoryResponse(override val value: GoPowerSolarHistory) : Response() {
    data class GoPowerSolarHistory(
        val instanceNumber: Int,
        val solarHistory: SolarHistory
    )
}
