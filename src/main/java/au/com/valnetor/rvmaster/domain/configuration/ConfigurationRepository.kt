/*
 * Contract for storing and loading vehicle configuration and its metadata. It also offers a call
 * that clears all locally stored configuration data.
 */
package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.data.configuration.VehicleConfiguration
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationMetadata

interface ConfigurationRepository {
    /**
     * A null result means no configuration is available.
     */
    fun loadConfiguration(): VehicleConfiguration?
    fun saveConfiguration(configuration: VehicleConfiguration)
    fun loadMetadata(): ConfigurationMetadata?
    fun saveMetadata(configurationMetadata: ConfigurationMetadata)
    fun clearAllLocalConfigData()
}
