/*
 * Holds a tankless heater's optional feature bits and group id, each nullable, as an
 * `OptionalFeature`.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TanklessHeater(
    override val legacyOptionalFeatureBit: Int?,
    override val modelSpecificOptionalFeatureBit: Int?,
    override val groupId: Int?
): OptionalFeature()
