/*
 * Response carrying the serial number for one GoPower instance. The serial defaults to null.
 */
package au.com.valnetor.rvmaster.domain.solar.communication

import au.com.valnetor.rvmaster.domain.Response

data class GoPowerDeviceSerialResponse(override val value: GoPowerDeviceSerial) : Response() {
    data class GoPowerDeviceSerial(
        val instanceNumber: Int,
        val serialNumber: String? = null
    )
}
