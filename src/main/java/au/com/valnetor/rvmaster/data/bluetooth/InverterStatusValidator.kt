/*
 * Scales a raw Int by 0.05, marking 0xFFFF (kept unscaled) and scaled values above 3212.5 as
 * ValidatedFloat.Invalid; negative inputs stay Valid.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat

internal object InverterStatusValidator : (Int) -> ValidatedFloat {
    override fun invoke(value: Int): ValidatedFloat {
        val data = 0.05f * value

        return when {
            value == 0xFFFF -> ValidatedFloat.Invalid(value.toFloat())
            data > 3212.5f -> ValidatedFloat.Invalid(data)
            else -> ValidatedFloat.Valid(data)
        }
    }
}
