@file:JvmName("ValidatedByteKt")

package au.com.valnetor.rvmaster.domain.validatedtypes

/**
 * Convenience function for creating a valid or invalid byte
 */
fun Byte?.toValidatedValue(defaultInvalidValue: Byte = 255u.toByte()): ValidatedByte = when(val bytes = this) {
       // The default 255u.toByte() is the bit pattern 0xFF, which reads as -1 as a signed Byte.
       null -> ValidatedByte.Invalid(defaultInvalidValue)
       else -> ValidatedByte.Valid(bytes)
}
