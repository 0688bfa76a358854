/*
 * Configuration entry for one outside temperature sensor, read from JSON through
 * TemperatureSensorJsonAdapter and carrying the optional-feature gating fields required by
 * OptionalFeature.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import au.com.valnetor.rvmaster.domain.input.analog.temperature.model.OutsideTemperatureSensor
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemperatureSensor(
    val name: String,
    val index: Int,

    override val groupId: Int? = null,
    override val legacyOptionalFeatureBit: Int? = null,
    override val modelSpecificOptionalFeatureBit: Int? = null

) : OptionalFeature(), DomainConvertible<OutsideTemperatureSensor> {

    /**
     * Ignores its arguments and the three gating fields; only name and index reach the domain
     * sensor, with index becoming analogIndex.
     */
    override fun toDomain(vararg arguments: Any?) =
        OutsideTemperatureSensor(
            name = name,
            analogIndex = index
        )
}
