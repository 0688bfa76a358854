/*
 * Describes one configured voltage input and converts it to the domain voltage, passing index,
 * mapped type and name in that order. The three optional-feature fields default to null and are
 * not used by the conversion.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.VoltageType
import com.squareup.moshi.JsonClass
import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.Voltage as DomainVoltage

@JsonClass(generateAdapter = true)
data class Voltage(
    val name: String,
    val type: String,
    val index: Int,

    override val groupId: Int? = null,
    override val legacyOptionalFeatureBit: Int? = null,
    override val modelSpecificOptionalFeatureBit: Int? = null

) : OptionalFeature(), DomainConvertible<DomainVoltage> {

    override fun toDomain(vararg arguments: Any?): DomainVoltage {
        return DomainVoltage(index, mapType(type), name)
    }

    /**
     * The match ignores case, so "Coach" maps to COACH_BATTERY; any unlisted string throws.
     */
    private fun mapType(type: String): VoltageType =
        when (type.toLowerCase()) {
            "system" -> VoltageType.SYSTEM
            "coach" -> VoltageType.COACH_BATTERY
            "chassis" -> VoltageType.CHASSIS_BATTERY
            else -> throw IllegalArgumentException("Illegal voltage type: $type")
        }

}
