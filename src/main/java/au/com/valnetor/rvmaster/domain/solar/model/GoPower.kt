/*
 * Groups optional solar status, history and controller information, each null by default, with an
 * instance number defaulting to GO_POWER_VALID_INSTANCE_NUMBER, which is 1.
 */
package au.com.valnetor.rvmaster.domain.solar.model

data class GoPower(
    var instanceNumber: Int = GO_POWER_VALID_INSTANCE_NUMBER,
    var solarStatus: SolarStatus? = null,
    var solarHistory: SolarHistory? = null,
    var controllerInformation: SolarControllerInformation? = null
) {
    companion object {
        const val GO_POWER_VALID_INSTANCE_NUMBER = 1
    }
}
