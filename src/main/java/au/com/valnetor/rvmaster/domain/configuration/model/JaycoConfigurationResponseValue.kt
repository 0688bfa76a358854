/*
 * Holds a hex model code and optional features as a vehicle configuration response that can be
 * cloned.
 */
package au.com.valnetor.rvmaster.domain.configuration.model

import au.com.valnetor.rvmaster.application.extensions.cloneOptionalFeatures
import au.com.valnetor.rvmaster.domain.configuration.VehicleConfigurationResponseValue

data class JaycoConfigurationResponseValue(
    val modelCodeInHex: String,
    val optionalFeatures: List<OptionalFeature>
    ) : VehicleConfigurationResponseValue() {
    /**
     * Uses copy with the feature list passed through cloneOptionalFeatures, while modelCodeInHex
     * carries over unchanged.
     */
    override fun clone(): VehicleConfigurationResponseValue =
        copy(optionalFeatures = optionalFeatures.cloneOptionalFeatures())
}
