/*
 * Wraps a Long in one of three sealed cases, Valid, Invalid or Unknown, each fixing the inherited
 * valid flag to true, false or null. The type labels let Moshi's sealed generator choose the
 * subclass when reading JSON.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class ValidatedLong(value:Long?) : ValidatedValue<Long>(
    value = value,
) {
    @JsonClass(generateAdapter = true)
    @TypeLabel("valid")
    data class Valid(override val value:Long) : ValidatedLong(value = value) {
        override val valid: Boolean = true
    }
    @JsonClass(generateAdapter = true)
    @TypeLabel("invalid")
    data class Invalid(override val value:Long) : ValidatedLong(value = value){
        override val valid: Boolean = false
    }
    @JsonClass(generateAdapter = true)
    @TypeLabel("unknown")
    class Unknown: ValidatedLong(value = null) {
        override val valid: Boolean? = null
        /**
         * Unknown holds no data, so every instance equals every other, and hashCode is taken from
         * the class so equal instances hash alike.
         */
        override fun equals(other: Any?): Boolean {
            return other is ValidatedLong.Unknown
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }
}

/**
 * A null receiver becomes Invalid holding defaultInvalidValue, never Unknown. Any non-null
 * receiver becomes Valid, even one equal to the default.
 */
fun Long?.toValidatedValue(defaultInvalidValue:Long =  4294967295L) =
    if (this != null) {
        ValidatedLong.Valid(this)
    } else {
        ValidatedLong.Invalid(defaultInvalidValue)
    }
