/*
 * Holds a fuel tank configuration entry and converts it to the domain fuel tank, turning its type
 * text into a FuelTankType.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.FuelTankType

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FuelTank(
    val name: String,
    val index: Int,
    val type: String,
    override val groupId: Int? = null,
    override val legacyOptionalFeatureBit: Int? = null,
    override val modelSpecificOptionalFeatureBit: Int? = null,
) : OptionalFeature(), DomainConvertible<au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTank> {
    /**
     * Any arguments passed in are ignored.
     */
    override fun toDomain(vararg arguments: Any?) =
        au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTank(index, name, mapType(type))
    
    private fun mapType(type: String) = when (type.lowercase()) {
        "gas" -> FuelTankType.GAS_FUEL_TANK
        "propane" -> FuelTankType.PROPANE_FUEL_TANK
        else -> throw IllegalArgumentException("Illegal fuel tank type: $type")
    }
}
