/*
 * Declares how a model code, optional features and flags become a Vehicle or VehicleModelInfo,
 * using either bundled data or a given model configuration, with a get/set pair for supported
 * series keyed by string.
 */
package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.data.configuration.VehicleConfiguration
import au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature
import au.com.valnetor.rvmaster.domain.configuration.model.SupportedSeriesInformation
import au.com.valnetor.rvmaster.domain.model.Vehicle

interface VehicleDeserializer {
    fun setSupportedSeries(series: Map<String, SupportedSeriesInformation>?)
    fun getSupportedSeries(): Map<String, SupportedSeriesInformation>?

    suspend fun preloadModelSeriesInformation(): Map<String, SupportedSeriesInformation>
    /**
     * extractVehicle turns a FileNotFoundException from this call into
     * InvalidNodeConfigurationException carrying the model code; any other exception passes
     * through.
     */
    suspend fun extractVehicleFromBundledJson(
        modelCodeInHex: String,
        optionalFeatures: List<OptionalFeature>,
        isExtendedConfiguration: Boolean,
        pwmSupported: Boolean
    ): Vehicle

    fun extractVehicleModelInfo(
        modelCodeInHex: String,
        modelSeries: String,
        modelName: String,
        isExtendedConfiguration: Boolean,
        optionalFeatures: List<OptionalFeature>,
        isMiniNode: Boolean,
        vendor: String?
    ): VehicleModelInfo

    /**
     * Takes the same inputs as the bundled variant, plus a nullable model configuration to read
     * from.
     */
    suspend fun extractVehicleFromModelJson(
        modelCodeInHex: String,
        optionalFeatures: List<OptionalFeature>,
        isExtendedConfiguration: Boolean,
        pwmSupported: Boolean,
        modelJson: VehicleConfiguration?
    ): Vehicle
}
