/*
 * Passes a raw Int through as an unscaled float, marking 0xFFFF and anything above 65530 as
 * ValidatedFloat.Invalid.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat

internal object InverterEnergyRawValidator : (Int) -> ValidatedFloat {
    override fun invoke(value: Int): ValidatedFloat {
        val energy = 1f * value

        return when {
            value == 0xFFFF -> ValidatedFloat.Invalid(value.toFloat())
            // Negative inputs are not rejected.
            energy > 65530f -> ValidatedFloat.Invalid(energy)
            else -> ValidatedFloat.Valid(energy)
        }
    }
}
