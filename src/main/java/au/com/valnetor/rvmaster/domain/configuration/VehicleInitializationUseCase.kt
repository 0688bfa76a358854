/*
 * Works out which vehicle configuration applies to the connected node and publishes the resulting
 * Vehicle into app state. initialiseVehicle reads the node's configuration response and launches a
 * coroutine. That coroutine chooses between the JSON bundled with the app for the node's model
 * code and the metadata and model JSON stored on the node, and uploads the bundled files when the
 * node's copy is missing, corrupted or older. Outcomes are reported through
 * nodeVerificationActionSubject: FinishedCheckingJsonFiles on success, or an action chosen by the
 * exception handler on failure. The shared state is appStateStore's cached vehicle and metadata,
 * plus configurationStore, which is written when a downloaded or uploaded configuration is
 * accepted.
 */
package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.data.configuration.VehicleConfiguration
import au.com.valnetor.rvmaster.data.configuration.makeConfigJsonFileName
import au.com.valnetor.rvmaster.domain.VehicleConfigurationResponse
import au.com.valnetor.rvmaster.domain.VersionComparisonHelper
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationInformation
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationMetadata
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleCodeValidity
import au.com.valnetor.rvmaster.domain.exception.ConfigurationException
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase
import au.com.valnetor.rvmaster.domain.file.FileLoader
import au.com.valnetor.rvmaster.domain.model.CachedVehicleConfigurationAndMetadata
import au.com.valnetor.rvmaster.domain.model.Vehicle
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase
import au.com.valnetor.rvmaster.domain.saveddevice.SaveDeviceDetailsUseCase
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.subjects.BehaviorSubject
import io.runtime.mcumgr.McuMgrErrorCode
import io.runtime.mcumgr.exception.McuMgrErrorException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Use case which takes the node's configuration response
 * and maps it into a Vehicle instance.
 *
 * Algorithm:
 * 1. Read the configuration response from the node connection state
 * 2. If the vehicle is unconfigured, throw an error
 * 3. If non-bundled floor plans or writing to external flash are not supported,
 *        construct the Vehicle from the bundled json matching the model code
 * 4. Otherwise read node's meta-json. If it is not found,
 *        use the bundled json and write it to the node.
 * 5. If the meta-json `schemaVersion` is not supported by the app's max config schema,
 *        throw an error
 * 6. If bundled json's schemaVersion is "equal to or greater than" node's schemaVersion,
 *        use the bundled json, otherwise fetch node's model json
 */
class VehicleInitializationUseCase @Inject constructor(
    private val appConfiguration: AppConfiguration,
    @Named("RAW_FILE_LOADER") private val rawFileLoader: FileLoader,
    private val appStateStore: AppStateStore,
    @Named("REMOTE_FILE_LOADER") private val remoteFileLoader: FileLoader,
    private val configureRvmnUseCase: ConfigureRvmnUseCase,
    private val getDeviceDetailsUseCase: GetDeviceDetailsUseCase,
    private val saveDeviceDetailsUseCase: SaveDeviceDetailsUseCase,
    internal val updateErrorStateUseCase: UpdateErrorStateUseCase,
    internal val nodeVerificationActionSubject: BehaviorSubject<NodeVerificationAction>,
    private val configurationValidityUseCase: ConfigurationValidityUseCase,
    private val vehicleDeserializer: VehicleDeserializer,
    private val configurationStore: ConfigurationRepository,
    @Named("DISPATCHER_IO") private val dispatcherIO: CoroutineDispatcher,
    private val moshi: Moshi
) {

    /**
     * Parses the bundled model JSON in getBundledConfiguration. Downloaded files get a fresh
     * adapter per call in readJsonFileAsync instead.
     */
    private val vehicleConfigurationAdapter: JsonAdapter<VehicleConfiguration> =
        moshi.adapter(VehicleConfiguration::class.java)

    /**
     * Default handler for the coroutine launched by initialiseVehicle, so it sees every exception
     * that escapes that coroutine. Each known failure type becomes a NodeVerificationAction for
     * the UI flow. Types not matched here, such as the IllegalStateException raised when the
     * external-flash flag is missing, are only logged.
     */
    @Suppress("TooGenericExceptionCaught")
    private val handler = CoroutineExceptionHandler { _, exception ->
        Timber.d("exception : $exception")
        when (exception) {
            is ConfigurationException -> {
                Timber.i(exception)
                // Routes configuration errors to the shared error state instead of a verification
                // action.
                updateErrorStateUseCase.update(exception, true)
            }
            is UnConfiguredVehicleException -> {
                nodeVerificationActionSubject.onNext(NodeVerificationAction.ConfigurationEmpty)
            }

            is SchemaVersionNotSupportedException -> {
                nodeVerificationActionSubject.onNext(NodeVerificationAction.ConfigurationInvalid)
            }
            is UnknownVehicleModelException,
            is DuplicateVehicleModelException,
            is DownloadedFileCorruptedException,
            is InvalidBundledJsonException -> {
                // these should push the ConfigurationInvalid with known errors. for now its does.
                nodeVerificationActionSubject.onNext(NodeVerificationAction.ConfigurationInvalid)

            }
            else -> {
                Timber.wtf(exception)
            }
        }
    }

    /**
     * Entry point. The response must already be in app state. If it is absent, error() throws
     * IllegalStateException synchronously in the caller, before any coroutine starts, so the
     * exception handler never sees it. Callers can substitute the dispatcher and handler, which
     * lets tests run the flow on their own dispatcher.
     */
    @Suppress("TooGenericExceptionCaught")
    fun initialiseVehicle(
        coroutineDispatcher: CoroutineDispatcher = dispatcherIO,
        coroutineExceptionHandler: CoroutineExceptionHandler = handler,
        nonBundleFloorPlanSupported: Boolean = false
    ) {
        val nodeConnectionState = appStateStore.currentAppState.nodeConnectionState
        nodeConnectionState
            ?.configurationResponse
            ?.let {
                initialiseVehicle(it, coroutineDispatcher, coroutineExceptionHandler, nonBundleFloorPlanSupported)
            }
            ?: error("Configuration Response should be present by now.")
    }

    /**
     * Starts a new CoroutineScope on every call and keeps no reference to the Job. The work
     * therefore cannot be cancelled from here, and repeated calls run independently.
     */
    private fun initialiseVehicle(
        configurationResponse: VehicleConfigurationResponse,
        dispatcherIO: CoroutineDispatcher,
        coroutineExceptionHandler: CoroutineExceptionHandler,
        nonBundleFloorPlanSupported: Boolean,
    ) {
        CoroutineScope(dispatcherIO).launch(coroutineExceptionHandler) {
            // An EMPTY model code stops the flow before any file access. The handler turns this
            // into ConfigurationEmpty.
            if (checkIfUnConfiguredVehicle(configurationResponse.value.modelCodeInHex)) {
                throw UnConfiguredVehicleException()
            }
            // A null flag throws inside the coroutine and reaches the handler's logging-only
            // branch.
            val writingToExternalFlashSupported = getDeviceDetailsUseCase.supportsWritingToExternalFlash
                ?: error("This flag should be present by now")

            // If we don't support non-bundle floor-plan or writing to external flash
            // Do not write the json files to the board
            val vehicleAndMetaJson = if (!nonBundleFloorPlanSupported || !writingToExternalFlashSupported) {
                // Passing false means the bundled configuration is only used locally and nothing
                // is written to the node.
                constructVehicleWithBundledJson(false, configurationResponse)
            } else {
                // A non-null metadata file goes through schema checks. A null result, meaning the
                // node reported the file as unknown or it parsed to JSON null, falls back to the
                // bundled JSON and uploads it.
                try {
                    downloadConfigMetaJson()
                        ?.let { metaJson ->
                            checkDownloadedJson(metaJson, configurationResponse)
                                .also {
                                    // This persists whichever result checkDownloadedJson returned,
                                    // whether it was built from bundled or downloaded JSON.
                                    saveConfigurationInformationToAppState(it)
                                }
                        } ?: constructVehicleWithBundledJson(true, configurationResponse)
                } catch (e: Exception) {
                    // A corrupted metadata file is treated like a missing one, so the bundled
                    // files overwrite it on the node. Every other exception is rethrown to the
                    // handler.
                    if (e is DownloadedFileCorruptedException) {
                        constructVehicleWithBundledJson(true, configurationResponse)
                    } else
                        throw e
                }
            }

            // Only reached when no step threw, so FinishedCheckingJsonFiles is emitted only on
            // success.
            updateVehicle(configurationResponse, vehicleAndMetaJson)
        }
    }

    /**
     * Decides between bundled and node JSON for a node that has a readable metadata file. The
     * order is a schema check, then a bundled lookup, then a version comparison using
     * VersionComparisonHelper. For example, with bundled 1.2.0 and node 1.1.0 the bundled JSON is
     * used and uploaded. With both at 1.1.0 the bundled JSON is used without uploading. With
     * bundled 1.0.0 and node 1.1.0 the node's model JSON is downloaded.
     */
    internal suspend fun checkDownloadedJson(
        downloadedConfigMetaJson: ConfigurationMetadata,
        configurationResponse: VehicleConfigurationResponse
    ): VehicleAndMetadata {

        val modelCodeInHex = configurationResponse.value.modelCodeInHex
        val downloadedSchema = downloadedConfigMetaJson.schemaVersion
        if (!checkVersionSchemaSupported(downloadedSchema)) {
            Timber.e("version not supported")
            throw SchemaVersionNotSupportedException("Schema version $downloadedSchema not supported, expecting $MAX_CONFIG_SCHEMA_VERSION")
        }
        // Any lookup or parse failure, including unknown or duplicate models, is swallowed here so
        // the node's own JSON can still be used.
        val bundledConfiguration = try {
            getBundledConfiguration(modelCodeInHex)
        } catch (e: Exception) {
            null
        }
        if (bundledConfiguration == null) {
            return constructVehicleWithDownloadedJson(downloadedConfigMetaJson, configurationResponse)
        }
        val bundledSchemaVersion = bundledConfiguration.schemaVersion
        // The upload happens only when the bundled version is strictly newer. An equal version
        // means the node already holds matching files.
        val shouldUploadJson = VersionComparisonHelper.isLeftGreaterThanRight(bundledSchemaVersion, downloadedSchema)
        return if (VersionComparisonHelper.isLeftEqualToOrGreaterThanRight(bundledSchemaVersion, downloadedSchema)) {
            constructVehicleWithBundledJson(bundledConfiguration, shouldUploadJson, configurationResponse)
        } else {
            constructVehicleWithDownloadedJson(downloadedConfigMetaJson, configurationResponse)
        }
    }

    /**
     * Publishes the chosen vehicle and its cached JSON to app configuration and app state. Device
     * details are saved only when appConfiguration reports the vehicle as new and the response
     * carries a device.
     */
    private fun updateVehicle(
        configurationResponse: VehicleConfigurationResponse,
        vehicleAndMetadata: VehicleAndMetadata
    ) {
        val isNewConfiguration = appConfiguration.updateVehicleConfiguration(vehicleAndMetadata.vehicle)
        appStateStore.updateCachedConfigurationAndMetadata(vehicleAndMetadata.modelAndMetaJson)
        if (isNewConfiguration) {
            configurationResponse
                .device
                ?.let { saveDeviceDetailsUseCase.saveDevice(it) }
        }
        nodeVerificationActionSubject.onNext(NodeVerificationAction.FinishedCheckingJsonFiles)
    }

    /**
     * Builds the metadata from the bundled model, then gets a vehicle, which may be the cached
     * one. When uploading, it writes the configuration to the node through configureRvmnUseCase
     * and persists it only in that call's onSuccess callback.
     */
    internal suspend fun constructVehicleWithBundledJson(
        bundledConfiguration: VehicleConfiguration,
        shouldUploadJson: Boolean,
        configurationResponse: VehicleConfigurationResponse
    ): VehicleAndMetadata {
        val modelCodeInHex = configurationResponse.value.modelCodeInHex
        val configMetaJsonObject = configureRvmnUseCase.constructMetaConfigJsonObject(bundledConfiguration, modelCodeInHex)
        val vehicleAndConfigJson = getVehicleAndConfigJson(bundledConfiguration, configMetaJsonObject, configurationResponse)
        if (!shouldUploadJson)
            return vehicleAndConfigJson
        // Model info is required only on the upload path. Without it there is nothing to describe
        // the configuration being written.
        val vehicleModelInfo = vehicleAndConfigJson.vehicle.vehicleModelInfo ?: throw VehicleNotConfiguredException()
        val roomMap = ConfigurationInformation(
            modelCodeInHex = modelCodeInHex,
            serialNumber = null,
            vehicleInfo = vehicleModelInfo,
            vendor =vehicleAndConfigJson.vehicle.vendor
        )
        try {
            // Any Exception from the write is replaced by FailedToWriteToNodeException, and the
            // original is not kept as its cause.
            configureRvmnUseCase.startConfigurationProcess(roomMap, onSuccess = {
                saveConfigurationInformationToAppState(vehicleAndConfigJson)
            })
        } catch (e: Exception) {
            throw FailedToWriteToNodeException()
        }
        return vehicleAndConfigJson
    }

    /**
     * Looks up the bundled model for the node's model code. UnknownVehicleModelException and
     * DuplicateVehicleModelException propagate from the lookup. A null parse result becomes
     * InvalidBundledJsonException.
     */
    @Throws(InvalidBundledJsonException::class)
    internal suspend fun constructVehicleWithBundledJson(
        shouldUploadJson: Boolean,
        configurationResponse: VehicleConfigurationResponse,
    ): VehicleAndMetadata {
        val bundledConfiguration = getBundledConfiguration(configurationResponse.value.modelCodeInHex)
            ?: throw InvalidBundledJsonException("We have invalid configuration that wasn't picked up on earlier!")
        return constructVehicleWithBundledJson(bundledConfiguration, shouldUploadJson, configurationResponse)
    }

    /**
     * Uses the node's model JSON with the already-validated metadata, falling back to bundled JSON
     * with upload if the model file is absent. Every Exception that is not a VehicleInitException
     * is wrapped. InvalidBundledJsonException extends Throwable, so it passes through unwrapped.
     */
    internal suspend fun constructVehicleWithDownloadedJson(
        downloadedConfigMetaJson: ConfigurationMetadata,
        configurationResponse: VehicleConfigurationResponse
    ): VehicleAndMetadata {
        return try {
            downloadConfigModelJson()
                ?.let { modelJson ->
                    getVehicleAndConfigJson(modelJson, downloadedConfigMetaJson, configurationResponse)
                } ?: constructVehicleWithBundledJson(true, configurationResponse)
        } catch (e: Exception) {
            throw if (e is VehicleInitException) e else VehicleInitException("Failed to download config model json")
        }
    }

    /**
     * Writes the model first, then the metadata, to configurationStore.
     */
    internal fun saveConfigurationInformationToAppState(vehicleAndMetaJson: VehicleAndMetadata) {
        configurationStore.run {
            saveConfiguration(vehicleAndMetaJson.modelAndMetaJson.model)
            saveMetadata(vehicleAndMetaJson.modelAndMetaJson.metaData)
        }
    }

    /**
     * Reuses the current vehicle and its cached JSON when both exist and shouldConstructNewVehicle
     * finds nothing changed. In that case the modelJson and metaJson passed in are discarded.
     * Otherwise it deserializes a new vehicle and pairs it with these files.
     */
    internal suspend fun getVehicleAndConfigJson(
        modelJson: VehicleConfiguration,
        metaJson: ConfigurationMetadata,
        response: VehicleConfigurationResponse
    ): VehicleAndMetadata {
        val existingVehicle = appStateStore.currentAppState.nodeState.currentVehicle
        val existingCachedVehicleConfigAndMetadata = appStateStore.currentAppState.cachedModelAndMetadata
        if (existingVehicle != null && existingCachedVehicleConfigAndMetadata != null && !shouldConstructNewVehicle(metaJson, response)
        ) {
            return VehicleAndMetadata(existingVehicle, existingCachedVehicleConfigAndMetadata)
        }
        // here we want to construct
        val vehicle = extractVehicleFromModelJson(response, vehicleDeserializer, modelJson)
            ?: throw VehicleNotConstructedException()
        val vehicleAndMetadata = CachedVehicleConfigurationAndMetadata(modelJson, metaJson)
        return VehicleAndMetadata(vehicle, vehicleAndMetadata)
    }

    /**
     * Returns true if either the incoming or cached schema version is missing (the elvis return).
     * Otherwise returns true if the model code differs, the optional features differ, or the
     * incoming version is newer. For example, incoming 1.2.0 against cached 1.1.0 with the same
     * model and options still returns true.
     */
    private fun shouldConstructNewVehicle(
        metaData: ConfigurationMetadata,
        vehicleConfigurationResponse: VehicleConfigurationResponse
    ): Boolean {
        val cachedSchemaVersion = appStateStore.currentAppState.cachedModelAndMetadata?.metaData?.schemaVersion
        val isNewSchemaVersion = metaData.schemaVersion
            ?.let {
                cachedSchemaVersion?.let { version ->
                    VersionComparisonHelper.isLeftGreaterThanRight(it, version)
                }
            } ?: return true
        val existingVehicle = appStateStore.currentAppState.nodeState.currentVehicle
        val cachedModelCode = existingVehicle?.vehicleModelInfo?.model?.modelCodeInHex
        return cachedModelCode != vehicleConfigurationResponse.value.modelCodeInHex ||
            existingVehicle?.vehicleModelInfo?.modelSpecificOptions != vehicleConfigurationResponse.value.optionalFeatures ||
            isNewSchemaVersion
    }

    /**
     * Only the major group is compared against the literal "1", which matches
     * MAX_CONFIG_SCHEMA_VERSION used in the error message. So 1.9.0 passes and 2.0.0 fails, as
     * VersionComparisonHelper evaluates them.
     */
    private fun checkVersionSchemaSupported(downloadedSchema: String): Boolean {
        Timber.d("Comparing major version of max config version 1 and $downloadedSchema")
        return VersionComparisonHelper.isLeftEqualToOrGreaterThanRight("1", downloadedSchema, VersionComparisonHelper.SemverGroup.MAJOR)
    }

    /**
     * Returns "0.0.0" when the key is absent. Otherwise it uses Gson's string form of the element.
     */
    private fun getSchemaVersion(jsonObject: JsonObject): String {
        return if (jsonObject.has("schemaVersion")) {
            val element: JsonElement = jsonObject.get("schemaVersion")
            element.asString
        } else {
            Timber.d("schemaVersion missing")
            "0.0.0"
        }
    }

    /**
     * Tries the file name built from every vendor prefix and this model code, logging and skipping
     * each one that fails to load. Exactly one match is required: with three vendors and one file
     * found, that file is returned; none found throws Unknown, and two found throws Duplicate.
     */
    private fun getBundledModelJsonByteArray(modelCodeInHex: String): ByteArray {
        val list: List<ByteArray> = Vendor.getVendors()
            .map { it.prefix }
            .map { makeConfigJsonFileName(it, modelCodeInHex) }
            .mapNotNull {
                try {
                    rawFileLoader.getFile(null, it)
                } catch (e: Exception) {
                    Timber.e("Json File not found $it ${e.message}")
                    null
                }
            }

        if (list.isEmpty()) throw UnknownVehicleModelException()
        if (list.size > 1) throw DuplicateVehicleModelException()
        return list.first()
    }

    /**
     * A malformed file throws from Moshi, while a JSON null literal yields null, which callers
     * handle separately.
     */
    private fun getBundledConfiguration(modelCodeInHex: String): VehicleConfiguration? =
        getBundledModelJsonByteArray(modelCodeInHex)
            .let { vehicleConfigurationAdapter.fromJson(it.toString(Charsets.UTF_8)) }

    /**
     * The metadata and model files share the same node directory.
     */
    internal suspend fun downloadConfigMetaJson(): ConfigurationMetadata? = readJsonFileAsync(
        path = CONFIG_JSON_SOURCE_PATH,
        fileName = CONFIG_META_JSON_FILE_NAME,
        clazz = ConfigurationMetadata::class.java
    )

    internal suspend fun downloadConfigModelJson(): VehicleConfiguration? = readJsonFileAsync(
        path = CONFIG_JSON_SOURCE_PATH,
        fileName = CONFIG_MODEL_JSON_FILE_NAME,
        clazz = VehicleConfiguration::class.java
    )

    /**
     * A load failure whose cause is an McuMgrErrorException with code UNKNOWN means the file is
     * absent, so it returns null. Any other load failure becomes
     * FailedToDownloadFileFromNodeException. Only e.cause is inspected, not e itself. Any parse
     * failure becomes DownloadedFileCorruptedException, while JSON null returns null.
     */
    suspend fun <T> readJsonFileAsync(path: String, fileName: String, clazz: Class<out T>): T? {
        val metaFile: ByteArray = try {
            remoteFileLoader.getFileAsync(path, fileName).await()
        } catch (e: Exception) {
            Timber.d("file not found")
            val cause = e.cause
            if (cause is McuMgrErrorException) {
                return if (cause.code == McuMgrErrorCode.UNKNOWN) {
                    null
                } else {
                    throw FailedToDownloadFileFromNodeException()
                }
            } else {
                throw FailedToDownloadFileFromNodeException()
            }
        }
        try {
            // try to parse the downloaded file
            val moshiConfigMetaJsonAdapter = moshi.adapter(clazz)
            val metaFileString = metaFile.toString(Charsets.UTF_8)
            return moshiConfigMetaJsonAdapter.fromJson(metaFileString)
        } catch (e: Exception) {
            throw DownloadedFileCorruptedException()
        }
    }

    /**
     * Only the EMPTY result counts as unconfigured. Any other validity value lets initialisation
     * continue.
     */
    private fun checkIfUnConfiguredVehicle(modelCodeInHex: String): Boolean {
        return configurationValidityUseCase.checkConfigurationValidity(modelCodeInHex) == VehicleCodeValidity.EMPTY
    }

    /**
     * Pairs the vehicle with the exact model and metadata JSON it came from, so both can be cached
     * and persisted together.
     */
    data class VehicleAndMetadata(val vehicle: Vehicle, val modelAndMetaJson: CachedVehicleConfigurationAndMetadata)

    companion object {
        private const val CONFIG_JSON_SOURCE_PATH = "/fs/settings/"
        private const val CONFIG_META_JSON_FILE_NAME = "app_config_metadata.json"
        private const val CONFIG_MODEL_JSON_FILE_NAME = "app_config.json"

        /**
         * Public so other code can report the supported schema major version.
         */
        const val MAX_CONFIG_SCHEMA_VERSION = "1"
    }

    /**
     * Extends Throwable rather than Exception, so the catch (e: Exception) blocks above do not
     * intercept it. It reaches the handler, which maps it to ConfigurationInvalid.
     */
    class InvalidBundledJsonException(override val message: String) : Throwable(message)
}
