@file:JvmName("ValidatedBooleanKt")

package au.com.valnetor.rvmaster.domain.validatedtypes

/**
 * Convenience function for creating a valid or invalid bools
 */
fun Boolean?.toValidatedValue(defaultInvalidValue: Boolean = false):ValidatedBoolean = when(val bools = this) {
       // Null becomes Invalid carrying the default and never becomes Unknown.
       null -> ValidatedBoolean.Invalid(defaultInvalidValue)
       else -> ValidatedBoolean.Valid(bools)
}
