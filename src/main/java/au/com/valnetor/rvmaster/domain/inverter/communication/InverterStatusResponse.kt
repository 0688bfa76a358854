/*
 * Response carrying an inverter status reading paired with the instance number of its inverter.
 */
package au.com.valnetor.rvmaster.domain.inverter.communication

import au.com.valnetor.rvmaster.domain.Response
import au.com.valnetor.rvmaster.domain.inverter.model.InverterStatus

class InverterStatusResponse(
    override val value: ResponseData
) : Response() {
    data class ResponseData(
        val instanceNumber: Int,
        val inverterStatus: InverterStatus
    )
}
