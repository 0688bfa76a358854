package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

/**
 * Common sealed class for validated booleans.
 *
 * "Invalid" Booleans carry a default value.
 * "Unknown" carries no value.
 */
@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class ValidatedBoolean(value: Boolean?) : ValidatedValue<Boolean>(value) {

    // An invalid Boolean value has a valid, default value.
    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "invalid")
    data class Invalid(override val value: Boolean) : ValidatedBoolean(value) {
        /**
         * Invalid still holds a usable Boolean, so callers can read value and check valid
         * separately.
         */
        override val valid = false
    }

    // Valid Boolean has a value
    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "valid")
    data class Valid(override val value: Boolean) : ValidatedBoolean(value) {
        override val valid = true
    }

    // Unknown status.
    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "unknown")
    class Unknown : ValidatedBoolean(null) {
        /**
         * Null instead of true or false keeps Unknown apart from both Valid and Invalid.
         */
        override val valid: Boolean? = null

        /**
         * Unknown holds no state, so any two instances are equal.
         */
        override fun equals(other: Any?) = (other is Unknown)
        /**
         * Hashing by class gives every Unknown the same hash, matching equals.
         */
        override fun hashCode() = this::class.java.hashCode()
    }
}
