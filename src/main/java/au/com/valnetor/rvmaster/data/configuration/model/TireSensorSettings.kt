/*
 * Holds the tyre sensor axle count together with the optional-feature gating fields required by
 * OptionalFeature, and converts to a TireSensorConfiguration domain object.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration
import com.squareup.moshi.JsonClass

/**
 * Model for the configuration entry holding the settings for the tyre sensors.
 */
@JsonClass(generateAdapter = true)

data class TireSensorSettings(
    val axleCount: Int,

    override val groupId: Int? = null,
    override val legacyOptionalFeatureBit: Int? = null,
    override val modelSpecificOptionalFeatureBit: Int? = null

) : OptionalFeature(), DomainConvertible<TireSensorConfiguration> {

    /**
     * The arguments and the three gating fields are not used; only axleCount is copied into the
     * domain configuration.
     */
    override fun toDomain(vararg arguments: Any?) =
        TireSensorConfiguration(
            axleCount = axleCount
        )
}
