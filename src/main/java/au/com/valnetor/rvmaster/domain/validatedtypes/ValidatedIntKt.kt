/*
 * Maps a non-null Int to Valid; null becomes Invalid holding defaultInvalidValue, which is 255
 * unless given.
 */
@file:JvmName("ValidatedIntKt")

package au.com.valnetor.rvmaster.domain.validatedtypes

fun Int?.toValidatedValue(defaultInvalidValue: Int = 255): ValidatedInt =
    this?.let(ValidatedInt::Valid) ?: ValidatedInt.Invalid(defaultInvalidValue)
