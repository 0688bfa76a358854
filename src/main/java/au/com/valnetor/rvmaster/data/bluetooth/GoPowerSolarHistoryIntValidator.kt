/*
 * Wraps an Int in ValidatedInt.Valid unless it equals exactly 0xFFFF (65535), which yields
 * ValidatedInt.Invalid that keeps the raw value.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedInt

internal object GoPowerSolarHistoryIntValidator : (Int) -> ValidatedInt {
    override fun invoke(value: Int): ValidatedInt =
        when {
            value == 0xFFFF -> ValidatedInt.Invalid(value)
            else -> ValidatedInt.Valid(value)
        }
}
