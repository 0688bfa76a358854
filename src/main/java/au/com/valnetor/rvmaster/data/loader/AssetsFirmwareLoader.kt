package au.com.valnetor.rvmaster.data.loader

import android.content.Context
import android.content.res.AssetManager
import au.com.valnetor.rvmaster.application.util.SimpleThreadFactory
import au.com.valnetor.rvmaster.data.exception.FirmwareExtractionException
import au.com.valnetor.rvmaster.data.exception.MissingFirmwareException
import au.com.valnetor.rvmaster.domain.VersionComparisonHelper
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.FirmwareInformation
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.FirmwareLoader
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.FirmwareMetadata
import com.squareup.moshi.Moshi
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * This class is responsible for reading the available firmwares from android application
 * assets resource. This resource is expected to be located under the /assets path of
 * the android project.
 */
@Singleton
class AssetsFirmwareLoader @Inject constructor(context: Context, private val moshi: Moshi) : FirmwareLoader {

    private val assetManager: AssetManager = context.assets

    /**
     * Queries the assets path for the firmware file of the given node and reads the file of
     * the highest version whose name contains the node's file prefix
     * @param nodeName a user intuitive name for the node whose firmware is desired
     * @return a ByteArray containing the device's firmware binary
     */
    override fun getLatestAvailableFirmware(nodeName: String): ByteArray {
        val firmwareInformation = queryLatestAvailableFirmware(nodeName)
        // This resolves the file through the same getFirmwareName lookup as
        // queryLatestAvailableFirmware, so the bytes match the version it reports.
        return getFirmwareName(firmwareInformation.metadata.filePrefix).let { itemName ->
            getFirmware(itemName)
        }
    }

    override fun getFirmwareByVersion(version: String, nodeName: String): ByteArray {
        val firmwareData = queryLatestAvailableFirmware(nodeName)
        return getFirmwareNameForVersion(firmwareData.metadata.filePrefix, version).let { itemName ->
            getFirmware(itemName)
        }
    }

    /**
     * Retrieves the firmware file from the assets folder based on the given filePrefix
     */
    private fun getFirmwareName(filePrefix: String): String {
        // This is a substring match, not a prefix match. Of the listed names that contain it, the
        // one with the highest version wins, the first listed on a tie.
        val versionRegex = Regex(FIRMWARE_VERSION_REGEX_PATTERN)
        getFirmwareNameList(filePrefix).maxWithOrNull(Comparator { left, right ->
            VersionComparisonHelper.compare(
                versionRegex.find(left)?.groupValues?.get(1) ?: "",
                versionRegex.find(right)?.groupValues?.get(1) ?: "",
                VersionComparisonHelper.SemverGroup.ALL
            )
        })?.let { return it }
        throw MissingFirmwareException("No firmware image for $filePrefix")
    }

    /**
     * Retrieves the first firmware file name matching both the given filePrefix and version
     */
    private fun getFirmwareNameForVersion(filePrefix: String, version: String): String {
        val fileNames = assetManager.list(FIRMWARE_FOLDER_PATH)

        if(fileNames != null) {
            val firmwares = fileNames.filter {
                it.contains(filePrefix)
            }

            // The version is also matched as a substring of the file name.
            val firmwareForDesiredVersion = firmwares.firstOrNull {
                it.contains(version)
            }
            if(firmwareForDesiredVersion != null) {
                return firmwareForDesiredVersion
            }
        }

        throw MissingFirmwareException("No firmware image for $filePrefix")
    }

    /**
     * Retrieves all firmware file names from the assets folder based on the given filePrefix
     */
    private fun getFirmwareNameList(filePrefix: String): List<String> {
        // A null listing throws. A listing with no match returns an empty list, so
        // queryAllAvailableFirmwares then returns an empty list.
        val fileNames = assetManager.list(FIRMWARE_FOLDER_PATH) ?: throw MissingFirmwareException("No firmware image for $filePrefix")
        return mutableListOf<String>().apply {
            fileNames.forEach { itemName ->
                if(itemName.contains(filePrefix)) {
                    add(itemName)
                }
            }
        }
    }

    /**
     * Executes a blocking read operation to retrieve the firmware binary data from the
     * android application assets folder.
     * @param fileName the name of the firmware file
     * @return a ByteArray containing the firmware binary
     */
    private fun getFirmware(fileName: String): ByteArray {
        // The caller blocks until the read finishes on the single shared firmware thread, so reads
        // from all callers run one at a time.
        return runBlocking(coroutineContext) {
            async {
                fileToBytes(fileName)
            }.await()
        }
    }

    /**
     * Retrieves the firmware information for the desired node. The version is extracted from
     * the highest-version firmware file name matching the node's file prefix, which is expected to
     * contain the version in the form signed_<version>-
     * @param nodeName a user intuitive name for the node whose firmware is desired
     * @throws MissingFirmwareException if no firmware is available for the desired node
     * @throws FirmwareExtractionException if the version can't be read from the file name
     * @return a FirmwareInformation object representing the available firmware version
     */
    override fun queryLatestAvailableFirmware(nodeName: String): FirmwareInformation {
        // The metadata file is read and parsed again on every query.
        val allFirmwareMetaData = getAllFirmwareMetaData()
        val firmwareMetaData = allFirmwareMetaData?.run {
            getDesiredFirmwareMetaData(this, nodeName)
        } ?: throw MissingFirmwareException("No firmware information for $nodeName")

        Timber.d("We're going to be utilising the ${firmwareMetaData.modelName} firmware")

        // On a regex match, the return inside apply leaves the whole function. Otherwise apply
        // yields the file name, and run throws with it.
        getFirmwareName(firmwareMetaData.filePrefix).apply {
            val versionRegex = Regex(FIRMWARE_VERSION_REGEX_PATTERN)
            // Only the first match in the name is used.
            versionRegex.find(this)?.value?.apply {
                val version = removePrefix("signed_").removeSuffix("-")
                return FirmwareInformation(version, firmwareMetaData)
            }
        }.run { throw FirmwareExtractionException("Error in firmware file name: $this") }
    }

    override fun queryAllAvailableFirmwares(nodeName: String): List<FirmwareInformation> {
        val allFirmwareMetaData = getAllFirmwareMetaData()
        val firmwareMetaData = allFirmwareMetaData?.run {
            getDesiredFirmwareMetaData(this, nodeName)
        } ?: throw MissingFirmwareException("No firmware information for $nodeName")

        Timber.d("We're going to be utilising the ${firmwareMetaData.modelName} firmware")

        val firmwareNames = getFirmwareNameList(firmwareMetaData.filePrefix)
        val versions = firmwareNames.map {
            val versionRegex = Regex(FIRMWARE_VERSION_REGEX_PATTERN)
            val version = versionRegex.find(it)?.value?.removePrefix("signed_")?.removeSuffix("-")
            // A single file name without a readable version fails the whole query.
            version ?: throw FirmwareExtractionException("Error in firmware file name: $it")
        }

        return versions.map { FirmwareInformation(it, firmwareMetaData) }
    }

    private fun getAllFirmwareMetaData(): Array<FirmwareMetadata>? {
        return assetManager.open(FIRMWARE_METADATA_FILE_PATH).let {
            // use closes the reader, and with it the asset stream.
            val metadataJson = it.bufferedReader().use { reader -> reader.readText() }
            // fromJson returns null for a JSON null, and callers report that as missing firmware.
            moshi.adapter(Array<FirmwareMetadata>::class.java).fromJson(metadataJson)
        }
    }

    private fun getDesiredFirmwareMetaData(
        oemFirmwareMetadataList: Array<FirmwareMetadata>,
        nodeName: String
    ): FirmwareMetadata {
        // An exact modelName match wins. Otherwise the longest modelName that prefixes nodeName is
        // used, so with models "AB" and "ABC", node "ABCD" resolves to "ABC".
        val firmwareMetaData = oemFirmwareMetadataList.find { firmwareInfo -> firmwareInfo.modelName == nodeName }
            ?: oemFirmwareMetadataList.sortedByDescending{
                firmwareInfo -> firmwareInfo.modelName.length }
                .find{ firmwareInfo -> nodeName.startsWith(firmwareInfo.modelName) }
        firmwareMetaData ?: throw MissingFirmwareException("There was no firmware available for device $nodeName")
        return firmwareMetaData
    }


    /**
     * An individual file to read is opened as a file descriptor to retrieve its length,
     * then the file's content is read into a buffer of that size.
     * @param fileName the name of the file to read from the assets path
     * @return a byte array containing the file's binary
     */
    private fun fileToBytes(fileName: String): ByteArray {
        val fullFileName = "$FIRMWARE_FOLDER_PATH/$fileName"
        // openFd only succeeds for assets stored uncompressed in the package.
        val fd = assetManager.openFd(fullFileName)
        val size = fd.length
        fd.close()
        val inputStream = assetManager.open(fullFileName)

        val buffer = ByteArray(size.toInt())
        inputStream.use { it.read(buffer) }
        return buffer
    }


    companion object {
        /**
         * This sits in the companion object, so every instance shares the one thread, and it is
         * never shut down.
         */
        private val coroutineContext: CoroutineContext = Executors.newFixedThreadPool(1, SimpleThreadFactory("Load Firmware File")).asCoroutineDispatcher()
        private const val FIRMWARE_FOLDER_PATH = "firmware"
        private const val FIRMWARE_METADATA_FILE_PATH = "firmware/firmware_metadata.json"
        /**
         * Matches names like "x_signed_1.2.3-y.bin", where find().value is "signed_1.2.3-" and
         * stripping the prefix and suffix leaves "1.2.3". Each unescaped "." matches any single
         * character.
         */
        private const val FIRMWARE_VERSION_REGEX_PATTERN = "signed_([\\d]*.[\\d]*.[\\d]*)-"
    }

}
