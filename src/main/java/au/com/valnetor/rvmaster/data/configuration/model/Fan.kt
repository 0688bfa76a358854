/*
 * Holds one configured fan: its name, output index and optional group and feature-bit fields, read
 * from and written to JSON through FanJsonAdapter.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Fan(
    val name: String,
    val index: Int,
    override val groupId: Int? = null,
    override val legacyOptionalFeatureBit: Int? = null,
    override val modelSpecificOptionalFeatureBit: Int? = null,
): OptionalFeature(), DomainConvertible<au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan> {
    /**
     * Only name and index carry over to the domain fan, with index becoming outputIndex.
     */
    override fun toDomain(vararg arguments: Any?): au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan =
        au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan(
            name = name,
            outputIndex = index,
        )
}
