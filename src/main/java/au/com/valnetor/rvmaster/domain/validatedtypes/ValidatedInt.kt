/*
 * Models an Int as valid, invalid or unknown. The sealed adapter serialises it with a "type" key
 * whose label picks the subtype, for example {"type":"valid","value":3}.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class ValidatedInt(value: Int?) : ValidatedValue<Int>(value) {

    @TypeLabel("valid")
    @JsonClass(generateAdapter = true)
    data class Valid(override val value: Int) : ValidatedInt(value) {

        override val valid = true
    }

    @TypeLabel("invalid")
    @JsonClass(generateAdapter = true)
    data class Invalid(override val value: Int) : ValidatedInt(value) {

        override val valid = false
    }

    @TypeLabel("unknown")
    @JsonClass(generateAdapter = true)
    class Unknown : ValidatedInt(null) {

        /**
         * This flag has three states, and null marks the value as neither valid nor invalid.
         */
        override val valid = null

        /**
         * Every Unknown equals every other Unknown, and hashCode agrees because it depends only on
         * the class.
         */
        override fun equals(other: Any?): Boolean {
            return other is Unknown
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }
}
