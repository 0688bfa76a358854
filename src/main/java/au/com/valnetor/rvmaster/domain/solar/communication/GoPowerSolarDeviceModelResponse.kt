package au.com.valnetor.rvmaster.domain.solar.communication

import au.com.valnetor.rvmaster.domain.Response

class GoPowerSolarDeviceModelResponse(override val value: GoPowerDeviceModelResponseBody)
    : Response() {
    /**
     * Builds the body from loose values. model may stay null, and the body alone defaults
     * instanceNumber to 1.
     */
    constructor(instanceNumber: Int, model: String?): this(
        GoPowerDeviceModelResponseBody(
            instanceNumber = instanceNumber, model = model)
    )

    data class GoPowerDeviceModelResponseBody(val instanceNumber: Int = 1, val model: String?)
}
