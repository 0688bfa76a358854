/*
 * Models a byte that is valid, invalid with a fallback value, or unknown with no value. Each
 * subtype carries a type label that Moshi's sealed-class support uses to choose its adapter.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class ValidatedByte(value: Byte?) : ValidatedValue<Byte>(value) {

    // An invalid Byte value has a valid, default value.
    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "invalid")
    data class Invalid(override val value: Byte) : ValidatedByte(value) {
        /**
         * Invalid still holds a usable byte and only marks it as not trusted.
         */
        override val valid = false
    }

    // Valid Byte has a value
    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "valid")
    data class Valid(override val value: Byte) : ValidatedByte(value) {
        override val valid = true
    }

    // Unknown status.
    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "unknown")
    class Unknown : ValidatedByte(null) {
        /**
         * A null flag means validity is neither confirmed nor denied.
         */
        override val valid: Boolean? = null

        /**
         * Unknown holds no data, so any two instances compare equal, and the class-based hashCode
         * stays consistent with that.
         */
        override fun equals(other: Any?) = (other is Unknown)
        override fun hashCode() = this::class.java.hashCode()
    }
}
