/*
 * Maps a present Float to Valid, and null to Invalid holding defaultInvalidValue.
 */
@file:JvmName("ValidatedFloatKt")

package au.com.valnetor.rvmaster.domain.validatedtypes

public fun Float?.toValidatedValue(
    defaultInvalidValue: Float = 255f
): ValidatedFloat = when(this) {
    null -> ValidatedFloat.Invalid(defaultInvalidValue)
    else -> ValidatedFloat.Valid(this)
}
