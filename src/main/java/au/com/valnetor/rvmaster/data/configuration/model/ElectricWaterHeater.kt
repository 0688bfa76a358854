/*
 * Holds an electric water heater's configuration as read from JSON, with the three
 * optional-feature fields defaulting to null, and converts it to the domain model of the same
 * name.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElectricWaterHeater(
    val name: String,
    val index: Int,
    override val groupId: Int? = null,
    override val legacyOptionalFeatureBit: Int? = null,
    override val modelSpecificOptionalFeatureBit: Int? = null,
) : OptionalFeature(), DomainConvertible<au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater> {
    /**
     * Ignores any arguments and the optional-feature fields, passing only name and index.
     */
    override fun toDomain(vararg arguments: Any?): au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater {
        return au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater(
            name, index,
        )
    }
}
