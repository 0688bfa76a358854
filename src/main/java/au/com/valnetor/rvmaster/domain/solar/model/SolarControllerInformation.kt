package au.com.valnetor.rvmaster.domain.solar.model

/**
 * Device identification details of a solar controller.
 *
 * @property serialNumber The controller's serial number. Can be null if unavailable.
 * @property make The controller's make. Can be null if unavailable.
 * @property model The controller's model. Can be null if unavailable.
 */
data class SolarControllerInformation(
    val serialNumber: String? = null,
    val make: String? = null,
    val model: String? = null
)
