/*
 * Converts a raw reading offset by 32000 into a signed value in 0.05 steps, rejecting 0xFFFF and
 * scaled results outside -1600 to 1612.5.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat

internal object InverterEnergyOffsetValidator : (Int) -> ValidatedFloat {
    override fun invoke(value: Int): ValidatedFloat {
        // Raw value is offset by 32000 so negative readings can be sent
        val energy = 0.05f * (value - 32_000)

        return when {
            value == 0xFFFF -> ValidatedFloat.Invalid(value.toFloat())
            // This window covers raw values of about 0 to 64250; e.g. 32020 gives 1.0 and 31980
            // gives -1.0.
            energy > 1612.5f || energy < -1600f ->
                ValidatedFloat.Invalid(energy)
            else -> ValidatedFloat.Valid(energy)
        }
    }
}
