/*
 * Holds a named set of water heater output indices from the configuration JSON, with optional
 * feature fields inherited from OptionalFeature, and converts it to the domain LineWaterHeaters.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonClass
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model.LineWaterHeaters as DomainLineWaterHeaters

@JsonClass(generateAdapter = true)
data class LineWaterHeaters(
    val name: String,
    val indices: List<Int>,

    override val groupId: Int? = null,
    override val legacyOptionalFeatureBit: Int? = null,
    override val modelSpecificOptionalFeatureBit: Int? = null,
) : OptionalFeature(), DomainConvertible<DomainLineWaterHeaters> {
    /**
     * Any arguments passed in are ignored, and indices pass through unchanged as outputIndices.
     */
    override fun toDomain(vararg arguments: Any?): DomainLineWaterHeaters = DomainLineWaterHeaters(
        name = name,
        outputIndices = indices
    )
}
