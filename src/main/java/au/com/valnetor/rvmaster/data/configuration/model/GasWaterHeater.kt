/*
 * Holds one gas water heater configuration entry, with hasInputWarning off unless given, and
 * converts it to the domain heater.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GasWaterHeater(
    val name: String,
    val index: Int,
    val hasInputWarning: Boolean = false,
    val faultIndex: Int,
    override val groupId: Int? = null,
    override val legacyOptionalFeatureBit: Int? = null,
    override val modelSpecificOptionalFeatureBit: Int? = null,
) : OptionalFeature(), DomainConvertible<au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater> {
    /**
     * The domain constructor takes its fields in a different order: name, faultIndex,
     * hasInputWarning, then index.
     */
    override fun toDomain(vararg arguments: Any?) =
        au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater(name, faultIndex, hasInputWarning, index)
}
