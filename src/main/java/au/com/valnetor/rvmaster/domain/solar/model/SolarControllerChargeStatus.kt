package au.com.valnetor.rvmaster.domain.solar.model

/**
 * Available solar controller charge states.
 *
 * @property code u8 code indicating the status.
 */
enum class SolarControllerChargeStatus(val code: Int) {
    DISABLE(0),
    ENABLE(1),
    /**
     * 255 is the all-ones u8 value, reserved here for invalid.
     */
    INVALID(255)
}
