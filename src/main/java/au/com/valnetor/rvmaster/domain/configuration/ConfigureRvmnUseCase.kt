/*
 * Configures an RVMN node: depending on the device details it either uploads a config JSON, a
 * metadata JSON built from it, a floor plan and its CRC file and then sends the serial number and
 * vehicle configuration command, or it sends only the serial number and configuration. The files
 * come from the bundled loaders, using names held in ConfigurationInformation, or from a list of
 * unzipped external files found by filename suffix. Every upload goes through sendFile to a fixed
 * path under /fs/settings. Failures are logged and reported through the error-state use case. File
 * uploads come first, then the serial number, and the vehicle configuration command is always sent
 * last.
 */
package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.application.util.SimpleThreadFactory
import au.com.valnetor.rvmaster.application.util.UnzippedFile
import au.com.valnetor.rvmaster.application.util.toSha256String
import au.com.valnetor.rvmaster.data.configuration.VehicleConfiguration
import au.com.valnetor.rvmaster.data.loader.InternalFileLoader
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationInformation
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationMetadata
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigureRvmnException
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase
import au.com.valnetor.rvmaster.domain.file.FileLoader
import au.com.valnetor.rvmaster.domain.file.SendFileUseCase
import au.com.valnetor.rvmaster.domain.node.UpdateExtendedConfigUseCase
import au.com.valnetor.rvmaster.domain.oemspecificserialnumber.SendOemSpecificSerialNumberUseCase
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase

import com.squareup.moshi.Moshi

import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher

import timber.log.Timber

/**
 * Facilitate the writing of config files to the RVMN
 */
@Singleton
class ConfigureRvmnUseCase @Inject constructor(
    @Named("LOCAL_FILE_LOADER") private val fileLoader: FileLoader,
    @Named("RAW_FILE_LOADER") private val rawFileLoader: FileLoader,
    private val sendFileUseCase: SendFileUseCase,
    private val updateErrorStateUseCase: UpdateErrorStateUseCase,
    @Named("TRANSPORT_ACTION_USE_CASE")
    private val transportActionUseCase: TransportActionable,
    private val sendOemSpecificSerialNumberUseCase: SendOemSpecificSerialNumberUseCase,
    private val getDeviceDetailsUseCase: GetDeviceDetailsUseCase,
    private val updateExtendedConfigUseCase: UpdateExtendedConfigUseCase,
    private val featureToggleRepository: FeatureToggleRepository,
    private val internalFileLoader: InternalFileLoader,
    moshi: Moshi
) {

    /**
     * Serialises the metadata object that is uploaded next to the config JSON.
     */
    private val metadataAdapter = moshi.adapter(ConfigurationMetadata::class.java)

    /**
     * Parses the uploaded config JSON bytes and re-serialises them for hashing, so one adapter
     * shapes both directions.
     */
    private val configurationAdapter = moshi.adapter(VehicleConfiguration::class.java)

    private val configuringMiniNode: Boolean
        get() = getDeviceDetailsUseCase.deviceIsMiniNode

    /**
     * This is a getter, so it reads the device details afresh on each access instead of caching
     * the value at construction.
     */
    private val useLongFormConfiguration: Boolean
        get() = getDeviceDetailsUseCase.supportsLongFormConfiguration

    /**
     * Wraps the failure in ConfigureRvmnException and publishes it as error state. It does not
     * rethrow, so each caller decides whether to stop and what to return.
     */
    private fun floorPlanWriteErrorHandler(exception: Exception) {
        Timber.e(exception, "Config failed with exception")
        updateErrorStateUseCase.update(ConfigureRvmnException(cause = exception))
    }

    /**
     * Sends an empty vehicle model info to the RVMN so that it no longer has a vehicle model info saved.
     */
    fun clearRvmnConfiguration() {
        // The clear payload follows long-form support, as sendVehicleConfiguration does.
        transportActionUseCase.sendCommand(
            VehicleConfigurationCommand(
                vehicleInfo = null,
                requiresLongFormConfiguration = useLongFormConfiguration,
                isExtendedConfig = updateExtendedConfigUseCase.isExtendedConfiguration()
            )
        )
    }

    /**
     * Used for configuring the node. Sends relevant commands to the node (floor plans, serial number, vehicle config...)
     * Can be used for external as well as internal floor plans by passing in the unzipped external floor plan files
     */
    suspend fun startConfigurationProcess(
        configurationInformation: ConfigurationInformation,
        externalFiles: List<UnzippedFile>? = null,
        onSuccess: () -> Unit = {}
    ): Boolean {

        // Any non-null list, even an empty one, takes the external path. With an empty list the
        // floor plan lookup throws, and that path returns false.
        if (externalFiles != null) {
            return startExternalFloorPlanConfigurationProcess(
                configurationInformation,
                externalFiles,
                onSuccess
            )
        }
        // A null flag means the device details never said whether external flash writing works.
        // This is treated as a hard error rather than defaulting to either branch.
        val supportsFloorPlanWriting = getDeviceDetailsUseCase.supportsWritingToExternalFlash
        if (supportsFloorPlanWriting == null) {
            updateErrorStateUseCase.update(
                RvMasterException(
                    message = "Critical information (if the vehicle supports writing to external storage) is missing!"
                )
            )
            return false
        }

        // onSuccess runs on this branch only when configureWithFloorPlans returns true, so a
        // reported failure never triggers it.
        return if (supportsFloorPlanWriting) {
            Timber.d("Configuring with floor plans")
            configureWithFloorPlans(configurationInformation).also { succeeded ->
                if (succeeded) onSuccess()
            }
        } else {
            Timber.d("Configuring without floor plans")
            // configureWithoutFloorPlans returns nothing and has no try block, so this branch
            // reports true unless an exception escapes to the caller.
            configureWithoutFloorPlans(configurationInformation, onSuccess)
            true
        }
    }

    internal suspend fun startWritingConfigJSONFiles(
        configurationInformation: ConfigurationInformation,
    ) {
        // Exceptions here are reported and swallowed, not rethrown. The caller therefore continues
        // to the floor plan upload even if the JSON or metadata step failed.
        try {
            Timber.d("Beginning to write the json files... ${configurationInformation.jsonConfigFileName}")
            // The raw loader is called with a null directory and only the JSON file name.
            val jsonFile =
                rawFileLoader.getFile(null, configurationInformation.jsonConfigFileName)
            // The raw bytes are uploaded before parsing, so a file that later fails to parse is
            // still on the node without its metadata.
            sendFile(CONFIG_JSON_DESTINATION_PATH, jsonFile)
            Timber.d("Finished sending config json file")

            Timber.d("Beginning to write the meta data json file...")
            // A null result from the adapter is turned into an exception, so the metadata upload
            // is skipped and the failure is reported.
            val jsonObject = configurationAdapter.fromJson(jsonFile.toString(Charsets.UTF_8))
                ?: throw Exception("Couldn't deserialise file")
            val metaJsonFile = constructMetaConfigByteArray(
                jsonObject, configurationInformation.modelCodeInHex
            )
            sendFile(METADATA_CONFIG_JSON_DESTINATION_PATH, metaJsonFile)
            Timber.d("Finished sending meta data json file")
        } catch (e: Exception) {
            floorPlanWriteErrorHandler(e)
        }
    }

    /**
     * Builds the metadata for a parsed configuration. A missing ioSheetVersion throws, while
     * schemaVersion is passed on as is.
     */
    fun constructMetaConfigJsonObject(
        jsonObject: VehicleConfiguration,
        modelCodeInHex: String
    ): ConfigurationMetadata {
        // may throw exception
        val ioSheetVersion =
            jsonObject.ioSheetVersion ?: throw Exception("invalid parameter -- ioSheetVersion")
        val schemaVersion = jsonObject.schemaVersion

        // The hash covers the adapter's re-serialised JSON, not the raw file bytes, so it follows
        // the model's field layout.
        val jsonString = configurationAdapter.toJson(jsonObject)

        val checksum = jsonString.toSha256String()

        return ConfigurationMetadata(
            modelCodeInHex = modelCodeInHex,
            ioSheetVersion = ioSheetVersion,
            schemaVersion = schemaVersion,
            hash = checksum
        )
    }

    /**
     * Construct a metadata file for the config json.
     */
    private fun constructMetaConfigByteArray(
        jsonObject: VehicleConfiguration,
        modelCodeInHex: String
    ): ByteArray {
        // Any exception from the missing-ioSheetVersion check propagates out of this function to
        // the surrounding catch.
        val configurationMetadata = constructMetaConfigJsonObject(jsonObject, modelCodeInHex)
        val metaJsonString = metadataAdapter.toJson(configurationMetadata)
        return metaJsonString.toByteArray(Charsets.UTF_8)
    }

    /**
     * Fetches, writes floor plans to the RVMN
     */
    suspend fun writeFloorPlans(configurationInformation: ConfigurationInformation) {
        Timber.d("Beginning to write the files...")
        // Bundled floor plans are read from the floorplans asset directory and CRC files from
        // crcs, each by the name given in ConfigurationInformation.
        val floorPlanFile =
            fileLoader.getFile(FLOOR_PLAN_ASSET_PATH, configurationInformation.floorPlanFileName)
        // A failed floor plan upload skips the CRC file, so a later version check still retries it.
        if (!sendFile(FLOOR_PLAN_DESTINATION_PATH, floorPlanFile)) return
        Timber.d("Finished sending floor plan")

        val crcPlanFile =
            fileLoader.getFile(CRC_PLAN_ASSET_PATH, configurationInformation.crcFileName)
        sendFile(CRC_PLAN_DESTINATION_PATH, crcPlanFile)
        Timber.d("Finished sending CRC")
    }

    /**
     * This function is used when the node does not support writing floor plans so only the serial
     * number and configuration are written.
     * @param onConfigurationCompletion Executed after the configuration has been sent.
     */
    private fun configureWithoutFloorPlans(
        configurationInformation: ConfigurationInformation,
        onConfigurationCompletion: () -> Unit
    ) {
        // A null serial number is skipped silently and the configuration is still sent.
        writeSerialNumber(configurationInformation.serialNumber)

        sendVehicleConfiguration(configurationInformation.vehicleInfo)
        onConfigurationCompletion()
    }

    /**
     * Runs all commands necessary to write floor plans to the RVMN and update its
     * Configuration. Note that the
     * [VehicleConfigurationCommand] is the last command executed in this command list.
     * This function returns true if it succeeded and false otherwise.
     */
    internal suspend fun configureWithFloorPlans(
        configurationInformation: ConfigurationInformation
    ): Boolean {
        Timber.d("We're in configureWithFloorPlans")
        try {
            // Only exceptions from writeFloorPlans reach this catch, because
            // startWritingConfigJSONFiles handles its own.
            startWritingConfigJSONFiles(configurationInformation)
            writeFloorPlans(configurationInformation)
        } catch (e: Exception) {
            floorPlanWriteErrorHandler(e)
            return false
        }

        // Reached only after the file uploads finished without throwing, which keeps the vehicle
        // configuration command last.
        try {
            writeSerialNumber(configurationInformation.serialNumber)
            Timber.d("Finished writing serial number")

            sendVehicleConfiguration(configurationInformation.vehicleInfo)
            Timber.d("Finished updating configuration")
        } catch (e: Exception) {
            floorPlanWriteErrorHandler(e)
            return false
        }
        return true
    }

    /**
     * Null is allowed and simply means no serial number command is sent.
     */
    fun writeSerialNumber(serialNumber: String?) {
        if (serialNumber != null) {
            sendSerialNumber(serialNumber)
        }
    }

    /**
     * Sends a given file to the given path
     */
    internal suspend fun sendFile(
        path: String,
        file: ByteArray
    ): Boolean {
        // Callers in this class ignore the returned Boolean, except that a failed floor plan upload
        // skips its CRC file; only a thrown exception stops a write sequence.
        return sendFileUseCase.sendFile(path, file)
    }

    /**
     * Saves the given serial number in the RVMN
     * @param serialNumber The serial number to be saved on the RVMN
     */
    private fun sendSerialNumber(serialNumber: String) {
        // Delegates to the OEM serial number use case, which issues the actual command.
        sendOemSpecificSerialNumberUseCase.sendRvSerialNumber(serialNumber)
    }

    /**
     * Configures the RVMN with the given vehicle model info
     */
    fun sendVehicleConfiguration(vehicleInfo: VehicleModelInfo) {
        // Both payload flags are read at send time, so the command matches the device details and
        // extended-config state at that moment.
        transportActionUseCase.sendCommand(
            VehicleConfigurationCommand(
                vehicleInfo = vehicleInfo,
                requiresLongFormConfiguration = useLongFormConfiguration,
                isExtendedConfig = updateExtendedConfigUseCase.isExtendedConfiguration()
            )
        )
    }

    /**
     * Mirrors startConfigurationProcess for unzipped files. On the floor plan branch onSuccess is
     * passed through instead of run here, and configureWithExternalFloorPlans decides when to call
     * it.
     */
    suspend fun startExternalFloorPlanConfigurationProcess(
        configurationInformation: ConfigurationInformation,
        unzippedFile: List<UnzippedFile>,
        onSuccess: () -> Unit
    ): Boolean {
        // Same null check as the bundled path. Without the flag, neither branch can be chosen
        // safely.
        val supportsFloorPlanWriting = getDeviceDetailsUseCase.supportsWritingToExternalFlash
        // Handle case where flag is not present.
        if (supportsFloorPlanWriting == null) {
            updateErrorStateUseCase.update(
                RvMasterException(
                    message = "Critical information (if the vehicle supports writing to external storage) is missing!"
                )
            )
            return false
        }
        return if (supportsFloorPlanWriting) {
            Timber.d("Configuring with floor plans")
            configureWithExternalFloorPlans(
                configurationInformation,
                unzippedFile,
                onSuccess
            )
        } else {
            Timber.d("Configuring without floor plans")
            configureWithoutFloorPlans(configurationInformation, onSuccess)
            true
        }
    }

    /**
     * Three separate try blocks each report their failure and return false, so a later step never
     * runs after an earlier one throws.
     */
    internal suspend fun configureWithExternalFloorPlans(
        configurationInformation: ConfigurationInformation,
        unzippedFile: List<UnzippedFile>,
        onSuccess: () -> Unit
    ): Boolean {
        Timber.d("We're in configureWithFloorPlans")
        try {
            val modelCodeInHex = configurationInformation.modelCodeInHex
            // If the non-bundled toggle is off, this returns without uploading anything, and the
            // floor plans are still written.
            startWritingExternalConfigJSONFiles(unzippedFile, modelCodeInHex)
        } catch (e: Exception) {
            floorPlanWriteErrorHandler(e)
            return false
        }
        try {
            writeExternalFloorPlans(unzippedFile)
        } catch (e: Exception) {
            floorPlanWriteErrorHandler(e)
            return false
        }
        try {
            writeSerialNumber(configurationInformation.serialNumber)
            Timber.d("Finished writing serial number")

            sendVehicleConfiguration(configurationInformation.vehicleInfo)
            Timber.d("Finished updating configuration")
            // onSuccess sits inside the try block, so an exception thrown by the callback itself
            // is reported as a configuration failure and yields false.
            onSuccess()
        } catch (e: Exception) {
            floorPlanWriteErrorHandler(e)
            return false
        }
        return true
    }

    /**
     * Writes the external config json and its metadata file to the RVMN when non-bundled
     * floor plans are supported.
     */
    internal suspend fun startWritingExternalConfigJSONFiles(
        unzippedFile: List<UnzippedFile>,
        modelCodeInHex: String
    ) {
        // With the toggle off, neither the config JSON nor its metadata is uploaded for external
        // floor plans.
        if (!featureToggleRepository.nonBundledFloorPlanSupported) {
            return
        }
        try {
            // Throws if no file name contains ".json". That throw is caught below, reported, and
            // not propagated.
            val jsonFile = unzippedFile.getJsonFile()
            Timber.d("Beginning to write the json files... ${jsonFile.filename}")
            // External files are read from the path recorded in the unzipped entry, not from app
            // assets.
            val jsonFileBytes = internalFileLoader.getFileUsingPath(jsonFile.filePath)
            sendFile(CONFIG_JSON_DESTINATION_PATH, jsonFileBytes)
            Timber.d("Finished sending config json file")

            Timber.d("Beginning to write the meta data json file...")

            // Parses the same bytes that were just uploaded, so the metadata hash describes the
            // uploaded configuration.
            val jsonObject = configurationAdapter.fromJson(jsonFileBytes.toString(Charsets.UTF_8))
                ?: throw Exception("couldn't parse configuration")

            val metaJsonFile = constructMetaConfigByteArray(jsonObject, modelCodeInHex)

            sendFile(METADATA_CONFIG_JSON_DESTINATION_PATH, metaJsonFile)
            Timber.d("Finished sending meta data json file")
        } catch (e: Exception) {
            floorPlanWriteErrorHandler(e)
        }
    }

    /**
     * A missing floor plan or CRC entry throws from the finders, and
     * configureWithExternalFloorPlans catches and reports it.
     */
    internal suspend fun writeExternalFloorPlans(unzippedFile: List<UnzippedFile>) {

        Timber.d("Beginning to write the files...")
        val floorPlanFile = unzippedFile.getFloorPlanFile()
        val floorPlanFileBytes = internalFileLoader.getFileUsingPath(floorPlanFile.filePath)
        // As in writeFloorPlans, a false upload result stops here, so the CRC is not written for a
        // floor plan that did not land.
        if (!sendFile(FLOOR_PLAN_DESTINATION_PATH, floorPlanFileBytes)) return
        Timber.d("Finished sending floor plan ${floorPlanFile.filename}")

        val crcPlanFile = unzippedFile.getCRCFile()
        val crcPlanFileBytes = internalFileLoader.getFileUsingPath(crcPlanFile.filePath)
        sendFile(CRC_PLAN_DESTINATION_PATH, crcPlanFileBytes)
        Timber.d("Finished sending CRC ${crcPlanFile.filename}")
    }

    /**
     * Returns the first entry whose name contains the suffix anywhere. For example, in
     * [a_config.conf, a_crc.conf, a.json] it picks a.json.
     */
    private fun List<UnzippedFile>.getJsonFile(): UnzippedFile {
        return find {
            it.filename.contains(".json")
        } ?: throw Exception("Json File missing")
    }

    /**
     * "_crc.conf" and "_config.conf" do not overlap, so a CRC file is never mistaken for the floor
     * plan and vice versa.
     */
    private fun List<UnzippedFile>.getCRCFile(): UnzippedFile {
        return find {
            it.filename.contains("_crc.conf")
        } ?: throw Exception("crc File missing")
    }

    /**
     * Throws rather than returning null, so callers need no null handling and rely on the
     * surrounding catch.
     */
    private fun List<UnzippedFile>.getFloorPlanFile(): UnzippedFile {
        return find {
            it.filename.contains("_config.conf")
        } ?: throw Exception("config File missing")
    }

    companion object {
        private const val FLOOR_PLAN_ASSET_PATH = "floorplans"
        private const val CRC_PLAN_ASSET_PATH = "crcs"
        private const val CONFIG_JSON_FILES_ASSET_PATH = "configJsonFiles"

        /**
         * Bundled and external paths write the same fixed destinations, so each configuration
         * overwrites the files left by the previous one.
         */
        private const val FLOOR_PLAN_DESTINATION_PATH = "/fs/settings/config.conf"
        private const val CRC_PLAN_DESTINATION_PATH = "/fs/settings/crc.conf"
        private const val CONFIG_JSON_DESTINATION_PATH = "/fs/settings/app_config.json"
        private const val METADATA_CONFIG_JSON_DESTINATION_PATH =
            "/fs/settings/app_config_metadata.json"

        /**
         * Lists the same suffixes that the three finder functions match, one per expected unzipped
         * file.
         */
        val validFileNameList = listOf(".json", "_crc.conf", "_config.conf")

        private val coroutineScope: CoroutineScope = CoroutineScope(
            Executors.newFixedThreadPool(4, SimpleThreadFactory("Vehicle Configuration"))
                .asCoroutineDispatcher()
        )
    }
}
