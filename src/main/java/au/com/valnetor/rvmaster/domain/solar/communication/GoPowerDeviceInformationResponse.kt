/*
 * Response carrying a GoPower device's make and model, keyed by instance number. Either text
 * defaults to null.
 */
package au.com.valnetor.rvmaster.domain.solar.communication

import au.com.valnetor.rvmaster.domain.Response

class GoPowerDeviceInformationResponse(override val value: GoPowerDeviceInformation) : Response() {

    data class GoPowerDeviceInformation(
        val instanceNumber: Int,
        val make: String? = null,
        val model: String? = null
    )
}
