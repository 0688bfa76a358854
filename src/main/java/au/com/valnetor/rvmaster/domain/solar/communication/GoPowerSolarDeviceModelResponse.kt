/*
 * A response that carries a GoPower device's model string, which may be null, and an instance
 * number. The secondary constructor wraps these two values into the body.
 */
package au.com.valnetor.rvmaster.domain.solar.communication

import au.com.valnetor.rvmaster.domain.Response
import au.com.valnetor.rvmaster.domain.solar.model.GoPower

class GoPowerSolarDeviceModelResponse(override val value: GoPowerDeviceModelResponseBody)
    : Response() {
    constructor(instanceNumber: Int, model: String?): this(
        GoPowerDeviceModelResponseBody(
            instanceNumber = instanceNumber, model = model)
    )

    data class GoPowerDeviceModelResponseBody(val instanceNumber: Int = GoPower.GO_POWER_VALID_INSTANCE_NUMBER, val model: String?)
}
