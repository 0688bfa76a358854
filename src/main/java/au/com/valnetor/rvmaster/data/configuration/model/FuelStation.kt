/*
 * Holds a configured fuel station's index and optional group and maps it to a domain FuelStation
 * whose state starts as false.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import au.com.valnetor.rvmaster.domain.State
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FuelStation(
    val index: Int,
    override val groupId: Int? = null,
): OptionalFeature(), DomainConvertible<au.com.valnetor.rvmaster.domain.output.onoff.fueling.FuelStation> {
    /**
     * Declared in the body rather than the constructor, so both stay null and never reach JSON.
     */
    override val legacyOptionalFeatureBit: Int? = null
    override val modelSpecificOptionalFeatureBit: Int? = null

    override fun toDomain(vararg arguments: Any?): au.com.valnetor.rvmaster.domain.output.onoff.fueling.FuelStation =
        au.com.valnetor.rvmaster.domain.output.onoff.fueling.FuelStation(
            index = index,
            state = State(value = false),
        )
}
