/*
 * Extension helpers that expose a ValidatedValue's content only when its valid flag is exactly
 * true. Otherwise they fall back to null, a caller default or a default string.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

fun <T> ValidatedValue<T>.validatedValueOrNull(): T? {
    if (this.valid == true) {
        return this.value
    }
    return null
}

fun <T> ValidatedValue<T>.validatedValueOrDefault(default:T): T {
    if (this.valid == true) {
        // A valid == true value is expected to carry a non-null value; both false and null flags
        // take the default.
        return this.value!!
    }
    return default
}

@Suppress("RemoveRedundantQualifierName")
fun <T> ValidatedValue<T>.asFormattedString(pattern:String, defaultValue:String): String {

    // Only these four Valid subclasses are formatted. For example, ValidatedLong.Valid(5) with
    // "%d" gives "5", while Invalid or Unknown give defaultValue.
    return if (
        this is ValidatedFloat.Valid ||
        this is ValidatedInt.Valid ||
        this is ValidatedByte.Valid ||
        this is ValidatedLong.Valid
    ) {
        String.format(pattern   , this.value)
    }  else {
        defaultValue
    }
}
