/*
 * Holds one light entry from the configuration JSON, with optional feature fields inherited from
 * OptionalFeature, and maps it to the domain Light used by output code.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonClass
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light as DomainLight

@JsonClass(generateAdapter = true)
data class Light(
    val name: String,
    val index: Int,
    val isDimmable: Boolean?,

    override val groupId: Int? = null,
    override val legacyOptionalFeatureBit: Int? = null,
    override val modelSpecificOptionalFeatureBit: Int? = null,
) : OptionalFeature(), DomainConvertible<DomainLight> {
    /**
     * A missing isDimmable becomes false, and any arguments passed in are ignored.
     */
    override fun toDomain(vararg arguments: Any?): DomainLight = DomainLight(
        isDimmable = isDimmable ?: false,
        name = name,
        outputIndex = index
    )
}
