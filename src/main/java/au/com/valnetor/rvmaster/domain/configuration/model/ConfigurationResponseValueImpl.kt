/*
 * Concrete configuration response holding the model code, the optional features and whether the
 * configuration is extended.
 */
package au.com.valnetor.rvmaster.domain.configuration.model

import au.com.valnetor.rvmaster.application.extensions.cloneOptionalFeatures
import au.com.valnetor.rvmaster.domain.configuration.VehicleConfigurationResponseValue

data class ConfigurationResponseValueImpl(
    override val modelCodeInHex: String,
    override val optionalFeatures: List<OptionalFeature>,
    override val isExtendedConfiguration: Boolean
) : VehicleConfigurationResponseValue() {


    /**
     * copy() on its own would keep the same feature list reference, so the list is replaced by the
     * result of cloneOptionalFeatures().
     */
    fun clone(): VehicleConfigurationResponseValue = copy(
        optionalFeatures = optionalFeatures.cloneOptionalFeatures()
    )
}
