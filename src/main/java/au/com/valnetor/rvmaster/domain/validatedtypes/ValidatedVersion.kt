/*
 * Models a version string as one of three sealed cases. Known carries text, while Unknown and
 * NotSupported carry a null value, and the type labels let Moshi pick the subclass.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class ValidatedVersion(open val value:String?) {
    @JsonClass(generateAdapter = true)
    @TypeLabel("known")
    data class Known(override val value:String) : ValidatedVersion(value)
    /**
     * Unknown and NotSupported keep default identity equality, so unlike ValidatedLong.Unknown two
     * separate instances are unequal.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel("unknown")
    class Unknown : ValidatedVersion(null)
    @JsonClass(generateAdapter = true)
    @TypeLabel("notsupported")
    class NotSupported : ValidatedVersion(null)
}
