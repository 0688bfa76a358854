/*
 * Holds one vent's configuration entry and turns it into the domain vent.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import au.com.valnetor.rvmaster.domain.input.digital.vents.model.Vent as RvVent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Vent(
    val name: String,
    var index: Int,
    override val groupId: Int? = null,
    override val legacyOptionalFeatureBit: Int? = null,
    override val modelSpecificOptionalFeatureBit: Int? = null,
) : OptionalFeature(), DomainConvertible<RvVent> {
    /**
     * Only name and index reach the domain object; the optional-feature fields and the arguments
     * are not used.
     */
    override fun toDomain(vararg arguments: Any?): RvVent = RvVent(name, index)
}
