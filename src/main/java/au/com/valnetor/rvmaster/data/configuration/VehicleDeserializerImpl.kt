/*
 * Loads and caches the supported model series of every vendor, then builds domain Vehicle objects
 * from vehicle configuration JSON. The series map is read once from each vendor's resource and
 * kept in supportedSeries; preloadModelSeriesInformation fills it under a mutex,
 * getSupportedSeries fills it by blocking the calling thread, and getModelSeries falls back to the
 * preload when the cache is empty. Bundled vehicles are resolved from a hex model code to a vendor
 * file, a series and a model name; model JSON vehicles take their name from the configuration
 * itself. Both paths go through extractVehicle, which applies optional features, limits extended
 * PWM dimming, and attaches the model info.
 */
package au.com.valnetor.rvmaster.data.configuration

import androidx.annotation.VisibleForTesting
import au.com.valnetor.rvmaster.data.configuration.model.Light
import au.com.valnetor.rvmaster.domain.configuration.MapBundledVehicleCodeToVendorUseCase
import au.com.valnetor.rvmaster.domain.configuration.VehicleDeserializer
import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo
import au.com.valnetor.rvmaster.domain.configuration.Vendor
import au.com.valnetor.rvmaster.domain.configuration.VendorImpl
import au.com.valnetor.rvmaster.domain.configuration.model.ModelSeries
import au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature
import au.com.valnetor.rvmaster.domain.configuration.model.SupportedSeriesInformation
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel
import au.com.valnetor.rvmaster.domain.exception.InvalidFileConfigurationException
import au.com.valnetor.rvmaster.domain.exception.InvalidNodeConfigurationException
import au.com.valnetor.rvmaster.domain.file.RawFileLoader
import au.com.valnetor.rvmaster.domain.model.Vehicle

import java.io.FileNotFoundException
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import timber.log.Timber

/**
 * This class handles the the deserialization for all vehicle related data
 */
@Singleton
class VehicleDeserializerImpl @Inject constructor(
    private val rawFileLoader: RawFileLoader,
    private val mapBundledVehicleCodeToVendorUseCase: MapBundledVehicleCodeToVendorUseCase

) : VehicleDeserializer {

    /**
     * Shared cache of series information keyed by vendor prefix; stays null until set or first
     * read from disk.
     */
    private var supportedSeries: Map<String, SupportedSeriesInformation>? = null
    /**
     * Taken only by preloadModelSeriesInformation; the setter and getSupportedSeries use the cache
     * without it.
     */
    private val mutex = Mutex()
    /**
     * The vendor list is fetched once at construction, and every disk read walks this same array.
     */
    private val vendors: Array<VendorImpl> = Vendor.getVendors()

    override fun setSupportedSeries(series: Map<String, SupportedSeriesInformation>?) {
        this.supportedSeries = series
    }

    override fun getSupportedSeries(): Map<String, SupportedSeriesInformation>? {
        var result = supportedSeries

        if (result == null) {
            Timber.w("You should absolutely check to see if supportedSeries exists before getting the value " +
                "and use preloadModelSeriesInformation() instead, since you somehow got a null and we need to " +
                "populate in this thread!")

            // Blocks the current thread until every vendor resource has been read, then stores the
            // result so later calls return the cache.
            runBlocking {
                result = readModelSeriesDataFromDisk()
                supportedSeries = result
            }
        }

        return result
    }

    override suspend fun preloadModelSeriesInformation(): Map<String, SupportedSeriesInformation> {
        mutex.withLock {
            //This is a simple lock to make sure we don't hit this more than once while in the process of populating (in case someone forgets)
            Timber.d("We're reading the series information from disk")
            // A caller that waited on the lock finds the cache already filled by the first caller
            // and returns it without reading the disk again.
            val result = supportedSeries ?: readModelSeriesDataFromDisk()
            setSupportedSeries(result)

            // The cache is read directly and filled here when it is empty, so the value is
            // non-null here.
            return result
        }
    }

    /**
     * Read all the resources that tell us about the supported series of all vendors
     */
    @VisibleForTesting
    internal suspend fun readModelSeriesDataFromDisk(): Map<String, SupportedSeriesInformation> {
        val result = mutableMapOf<String, SupportedSeriesInformation>()
        // Each resource is awaited inside map, so vendors are loaded one after another, in array
        // order.
        val supportedSeriesFromVendor = vendors
            .map { vendor ->
                val seriesInformation = rawFileLoader.getFileByResourceIdAsync(vendor.vendorInformationResource).await()

                // The data-layer model is named in full because the imported
                // SupportedSeriesInformation is the domain type it converts to.
                vendor.prefix to au.com.valnetor.rvmaster.data.configuration.model.SupportedSeriesInformation.newInstance(seriesInformation).toDomain()
            }.toList()

        supportedSeriesFromVendor.forEach {
            // Keys are vendor prefixes, so if two vendors share a prefix, the later vendor's entry
            // replaces the earlier one.
            result[it.first] = it.second   //Note this is a local map so we're not using the locked version
        }

        return result
    }

    /**
     * Extracts the vehicle from the bundled configuration json of the given model code
     */
    override suspend fun extractVehicleFromBundledJson(
        modelCodeInHex: String,
        optionalFeatures: List<OptionalFeature>,
        isExtendedConfiguration: Boolean,
        pwmSupported: Boolean
    ): Vehicle {
        try {
            // A code with no matching vendor fails here, before any file is opened.
            val vendorPrefix = mapBundledVehicleCodeToVendorUseCase.mapVehicleCodeToVendor(modelCodeInHex)?.prefix
                ?: throw InvalidFileConfigurationException("Can't find the vendor for the config: $modelCodeInHex!!")

            // The file name is built from both the vendor prefix and the hex code, so the same
            // code under another vendor names another file.
            val configJson = rawFileLoader.getFileByFileNameAsync(
                makeConfigJsonFileName(
                    vendorPrefix,
                    modelCodeInHex
                )
            ).await()

            val vehicleConfiguration = VehicleConfiguration.newInstance(configJson)
                ?: throw InvalidFileConfigurationException("Could not extract the vehicle configuration")

            // The series is looked up among mini-node or full-node series, following the flag in
            // the configuration.
            val modelSeries: ModelSeries = getModelSeries(vehicleConfiguration.modelSeries, vehicleConfiguration.isMiniNode)
            // Flattens the models of every iteration of the series into one list to search.
            val vehicleModels = arrayListOf<VehicleModel>().apply {
                modelSeries.iterations.forEach {
                    addAll(it.models)
                }
            }

            // Codes are compared as base-16 integers, so "0A" and "a" both parse to 10 and match;
            // a non-hex code throws NumberFormatException, which the catch passes on unchanged.
            val vehicleModelName = vehicleModels.firstOrNull<VehicleModel>{ model ->
                model.modelCodeInHex.toInt(16) == modelCodeInHex.toInt(16)
            }?.modelName ?: throw InvalidFileConfigurationException("Could not find model $modelCodeInHex")

            return extractVehicle(
                modelCodeInHex,
                vehicleModelName,
                vehicleConfiguration,
                optionalFeatures,
                isExtendedConfiguration,
                pwmSupported
            )
        } catch (ex: Exception) {
            // Only a missing file becomes InvalidNodeConfigurationException; every other
            // exception, including the ones thrown above, is rethrown as it was.
            throw if (ex is FileNotFoundException) {
                InvalidNodeConfigurationException(modelCodeInHex)
            } else {
                ex
            }
        }
    }

    /**
     * Unlike the bundled path, this path needs no vendor or series lookup, because the model name
     * comes from the given configuration.
     */
    override suspend fun extractVehicleFromModelJson(
        modelCodeInHex: String,
        optionalFeatures: List<OptionalFeature>,
        isExtendedConfiguration: Boolean,
        pwmSupported: Boolean,
        vehicleConfiguration: VehicleConfiguration?
    ): Vehicle {
        if (vehicleConfiguration == null) {
            throw InvalidFileConfigurationException("Null vehicle configuration")
        }

        return extractVehicle(
            modelCodeInHex,
            vehicleConfiguration.modelName,
            vehicleConfiguration,
            optionalFeatures,
            isExtendedConfiguration,
            pwmSupported
        )
    }

    private fun extractVehicle(
        modelCodeInHex: String,
        vehicleModelName: String,
        vehicleConfiguration: VehicleConfiguration,
        optionalFeatures: List<OptionalFeature>,
        isExtendedConfiguration: Boolean,
        pwmSupported: Boolean
    ): Vehicle {
        // Lights are mapped on the configuration that applyOptionalFeatures returns, so the PWM
        // rule sees its lights and not only those of the original configuration.
        return applyOptionalFeatures(vehicleConfiguration, optionalFeatures, isExtendedConfiguration)
            .let { config ->
                config.copy(lights = mapLightsAccordingToExtendedPwmSupport(config, pwmSupported))
            }
            .let { config ->
                config.toDomain(
                    vehicleModelInfo = extractVehicleModelInfo(
                        modelCodeInHex = modelCodeInHex,
                        modelSeries = config.modelSeries,
                        modelName = vehicleModelName,
                        isExtendedConfiguration = isExtendedConfiguration,
                        optionalFeatures = optionalFeatures,
                        isMiniNode = vehicleConfiguration.isMiniNode,
                        vendor = vehicleConfiguration.vendor
                    )
                )
            }
    }

    /**
     * Lights with index 22-27 are extended PWM outputs.
     * They stay dimmable only when they are dimmable in the configuration and the node supports extended PWM.
     */
    private fun mapLightsAccordingToExtendedPwmSupport(vehicleConfiguration: VehicleConfiguration, extendedPwmSupported: Boolean): List<Light> {
        val lights = vehicleConfiguration.lights.map {
            if (it.isExtendPwmOutput()) {
                // A null isDimmable counts as false; for example, index 23 with isDimmable true
                // and no extended PWM support becomes false, while index 21 is returned unchanged.
                it.copy(isDimmable = (it.isDimmable == true) && extendedPwmSupported)
            } else {
                it
            }
        }

        return lights
    }

    override fun extractVehicleModelInfo(
        modelCodeInHex: String,
        modelSeries: String,
        modelName: String,
        isExtendedConfiguration: Boolean,
        optionalFeatures: List<OptionalFeature>,
        isMiniNode: Boolean,
        vendor: String?
    ): VehicleModelInfo {
        //get the bundled optional features and make sure that they are removed in extended or vice versa
        val bundledOptionalFeatures = if (isExtendedConfiguration) emptyList() else optionalFeatures
        // Each feature list goes to exactly one field: with an extended configuration all features
        // become model-specific options and the legacy list is empty, otherwise the reverse.
        val externallyAddedFeatures = if (isExtendedConfiguration) optionalFeatures else emptyList()

        val model = VehicleModel(modelSeries, modelName, modelCodeInHex)

        return VehicleModelInfo(
            model = model,
            legacyOptions = bundledOptionalFeatures,
            modelSpecificOptions = externallyAddedFeatures,
            vendor = vendor,
            isMininode = isMiniNode
        )
    }

    /**
     * Searches the supported series by its name.
     */
    @VisibleForTesting
    internal suspend fun getModelSeries(modelSeriesName: String, isMiniNode: Boolean): ModelSeries {
        // An empty cache is filled through the locked preload rather than a direct disk read.
        val supportedSeries = this.supportedSeries ?: preloadModelSeriesInformation()
        val allSeries = getModelSeries(supportedSeries, isMiniNode)
        // The first match wins, in the iteration order of the cached map and then of each vendor's
        // series list.
        val modelSeries = allSeries.firstOrNull {
            // A "jayco" series name is matched regardless of case.
            val matches = if (modelSeriesName.toLowerCase(Locale.getDefault()) == "jayco") it.name.toLowerCase(Locale.getDefault()) == "jayco" else it.name == modelSeriesName

            matches
        }

        return modelSeries ?: throw InvalidFileConfigurationException("Could not find model series $modelSeriesName")
    }

    private fun Light.isExtendPwmOutput(): Boolean {
        // The range is inclusive, so indices 22 and 27 count as extended outputs and 28 does not.
        return extendedPwmOutputRang.contains(index)
    }

    /**
     * @param seriesMap The supported series information map
     * @param isMiniNode Whether we're getting the mini or full series
     *
     * @return A list of ModelSeries
     */
    private fun getModelSeries(seriesMap: Map<String, SupportedSeriesInformation>, isMiniNode: Boolean): List<ModelSeries> {
        val series = mutableListOf<ModelSeries>()

        // Series of all vendors are joined into one list; the node flag picks which of the two
        // lists each vendor contributes.
        seriesMap.values.forEach { info ->
            series.addAll(
                if (isMiniNode) {
                    info.miniNodeModelSeries
                } else {
                    info.fullNodeModelSeries
                }
            )
        }

        return series
    }

    companion object {
        /**
         * Inclusive range of six light indices, 22 through 27, treated as extended PWM outputs.
         */
        private val extendedPwmOutputRang = 22..27
    }
}
