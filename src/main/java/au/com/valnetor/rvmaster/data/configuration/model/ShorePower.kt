/*
 * Holds the shore power configuration parsed from JSON and maps it to the domain ShorePower type.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShorePower(
    val faultIndex: Int,
    override val groupId: Int? = null,
    override val legacyOptionalFeatureBit: Int? = null,
    override val modelSpecificOptionalFeatureBit: Int? = null,
) : OptionalFeature(), DomainConvertible<au.com.valnetor.rvmaster.domain.input.digital.model.ShorePower> {
    /**
     * Any arguments are ignored, and only faultIndex reaches the domain object.
     */
    override fun toDomain(vararg arguments: Any?) = au.com.valnetor.rvmaster.domain.input.digital.model.ShorePower(
        faultIndex,
    )
}
