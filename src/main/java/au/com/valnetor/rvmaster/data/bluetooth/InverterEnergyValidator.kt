/*
 * Scales a raw Int by 0.05 into a ValidatedFloat, rejecting 0xFFFF and scaled results above
 * 3212.5.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat

internal object InverterEnergyValidator : (Int) -> ValidatedFloat {
    override fun invoke(value: Int): ValidatedFloat {
        val energy = 0.05f * value

        return when {
            // 0xFFFF marks an unavailable reading
            value == 0xFFFF -> ValidatedFloat.Invalid(value.toFloat())
            // For example, raw 100 gives 5.0, which is Valid, while raw 64300 gives about 3215.0,
            // which is Invalid.
            energy > 3212.5f -> ValidatedFloat.Invalid(energy)
            else -> ValidatedFloat.Valid(energy)
        }
    }
}
