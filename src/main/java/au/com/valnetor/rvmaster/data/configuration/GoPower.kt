/*
 * An optional feature that Moshi can serialise, holding a nullable group id plus nullable
 * model-specific and legacy feature bits.
 */
package au.com.valnetor.rvmaster.data.configuration

import au.com.valnetor.rvmaster.data.configuration.model.OptionalFeature

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoPower(
        override val groupId: Int?,
        override val modelSpecificOptionalFeatureBit: Int?,
        override val legacyOptionalFeatureBit: Int?
) : OptionalFeature()
