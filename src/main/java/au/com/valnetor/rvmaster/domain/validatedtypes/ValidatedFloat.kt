/*
 * Holds a Float in one of three states. Valid and Invalid hold a Float and set valid to true or
 * false. Unknown holds nothing and sets valid to null. When Moshi reads or writes the sealed
 * hierarchy, the "type" label picks the subclass.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonClass

import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@JsonClass(generateAdapter = true, generator = "sealed:type")
public sealed class ValidatedFloat(value: Float?) : ValidatedValue<Float>(value) {
    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "valid")
    data class Valid(override val value: Float) : ValidatedFloat(value) {
        override val valid = true
    }

    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "invalid")
    data class Invalid(override val value: Float) : ValidatedFloat(value) {
        override val valid = false
    }

    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "unknown")
    class Unknown : ValidatedFloat(null) {
        override val valid: Boolean? = null

        override fun equals(other: Any?): Boolean {
            return other is Unknown
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }
}
