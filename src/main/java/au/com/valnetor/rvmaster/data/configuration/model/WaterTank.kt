/*
 * Holds one water tank entry read from configuration JSON and converts it to the domain WaterTank,
 * turning the type text into a WaterTankType.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import au.com.valnetor.rvmaster.domain.input.analog.watertanks.WaterTankType
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank as WaterTankDomain
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class WaterTank(
    val name: String,
    val index: Int,
    val type: String,
    override val groupId: Int? = null,
    override val legacyOptionalFeatureBit: Int? = null,
    override val modelSpecificOptionalFeatureBit: Int? = null
) : OptionalFeature(), DomainConvertible<WaterTankDomain> {
    override fun toDomain(vararg arguments: Any?): WaterTankDomain {
        return WaterTankDomain(
            index,
            name,
            mapType(type)
        )
    }

    /**
     * Matching ignores case and uses Locale.ROOT, so the result does not depend on the device
     * locale. Any other text throws, so a bad type fails during conversion rather than while the
     * JSON is parsed.
     */
    private fun mapType(type: String): WaterTankType {
        return when (type.toLowerCase(Locale.ROOT)) {
            "grey" -> WaterTankType.GREY_WATER_TANK
            "black" -> WaterTankType.BLACK_WATER_TANK
            "fresh" -> WaterTankType.FRESH_WATER_TANK
            else -> throw IllegalArgumentException("Illegal water tank type: $type")
        }
    }
}
