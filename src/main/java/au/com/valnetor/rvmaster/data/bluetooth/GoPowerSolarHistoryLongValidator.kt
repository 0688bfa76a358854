/*
 * Wraps a Long in ValidatedLong.Valid unless it equals exactly 0xFFFF_FFFF (4294967295), which
 * yields ValidatedLong.Invalid; a sign-extended -1L is still Valid.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedLong

internal object GoPowerSolarHistoryLongValidator : (Long) -> ValidatedLong {
    override fun invoke(value: Long): ValidatedLong =
        when {
            value == 0xFFFF_FFFF -> ValidatedLong.Invalid(value)
            else -> ValidatedLong.Valid(value)
        }
}
