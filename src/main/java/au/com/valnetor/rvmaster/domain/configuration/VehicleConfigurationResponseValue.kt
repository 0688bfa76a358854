/*
 * Shape of a vehicle configuration reply: hex model code, optional features and
 * extended-configuration flag.
 */
package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature

abstract class VehicleConfigurationResponseValue {
    abstract val modelCodeInHex: String
    abstract val optionalFeatures: List<OptionalFeature>
    abstract val isExtendedConfiguration: Boolean
}
