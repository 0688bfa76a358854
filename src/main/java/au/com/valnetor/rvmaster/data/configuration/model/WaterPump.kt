/*
 * Describes one configured water pump output and converts it to the domain water pump, mapping
 * index to outputIndex. The optional-feature fields default to null and are not passed to the
 * domain model.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonClass
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump as DomainWaterPump

@JsonClass(generateAdapter = true)
data class WaterPump(
    val name: String,
    val index: Int,

    override val groupId: Int? = null,
    override val legacyOptionalFeatureBit: Int? = null,
    override val modelSpecificOptionalFeatureBit: Int? = null

) : OptionalFeature(), DomainConvertible<DomainWaterPump> {

    override fun toDomain(vararg arguments: Any?): DomainWaterPump {
        return DomainWaterPump(
            name = name,
            outputIndex = index
        )
    }
}
