/*
 * Pairs a vehicle configuration with its metadata so both can be cached and passed around as one
 * value.
 */
package au.com.valnetor.rvmaster.domain.model

import au.com.valnetor.rvmaster.data.configuration.VehicleConfiguration
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationMetadata

data class CachedVehicleConfigurationAndMetadata(
    val model: VehicleConfiguration,
    val metaData: ConfigurationMetadata
)
