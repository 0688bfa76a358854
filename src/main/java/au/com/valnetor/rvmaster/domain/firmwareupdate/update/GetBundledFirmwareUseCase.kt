/*
 * Resolves the firmware bundled with the app for the connected node, using the device name from
 * the provider to query the loader. The observable methods query again for every device name the
 * provider emits and turn a MissingFirmwareException into a Failure result. The blocking methods
 * read the current device name once and throw when it is absent or when the loader finds nothing.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.update

import au.com.valnetor.rvmaster.data.exception.MissingFirmwareException
import au.com.valnetor.rvmaster.domain.Result
import au.com.valnetor.rvmaster.domain.exception.BluetoothFirmwareUpgradeException
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.FirmwareInformation
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.FirmwareLoader
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.NodeInformationProvider
import io.reactivex.Observable
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class GetBundledFirmwareUseCase @Inject constructor(
    private val loader: FirmwareLoader,
    private val provider: NodeInformationProvider
) {

    /**
     * Emits one result per device name the provider emits, and queries the loader each time, so a
     * name change yields a fresh lookup.
     */
    fun observeLatestBundledFirmware(): Observable<Result<FirmwareInformation>> {
        return provider.observeDeviceName()
            .map<Result<FirmwareInformation>> { deviceName ->
                Result.Success(loader.queryLatestAvailableFirmware(deviceName))
            }
            .onErrorReturn {
                // onErrorReturn completes the stream after emitting its Failure, so a
                // missing-firmware error stops further updates, while any other error is rethrown
                // and reaches the subscriber as an error.
                when (it) {
                    is MissingFirmwareException -> {
                        Timber.e(it)
                        Result.Failure(it as RvMasterException)
                    }

                    else -> throw it
                }
            }
    }

    @Throws(IOException::class, RvMasterException::class)
    fun getLatestBundledFirmware(): FirmwareInformation {
        // Read once at call time, without waiting for a name to arrive.
        val deviceName = provider.deviceName

        if (deviceName != null) {
            val result = loader.queryLatestAvailableFirmware(deviceName)

            if (result != null) {
                return result
            }
        }

        // Reached both when the device name is null and when the loader returns null, so callers
        // cannot tell the two cases apart from the exception.
        throw BluetoothFirmwareUpgradeException(
            "Failed to load the firmware because it is unclear the type of node that the app is connected to"
        )
    }

    @Throws(IOException::class, RvMasterException::class)
    fun getFirmware(): ByteArray {
        val deviceName = provider.deviceName

        if (deviceName != null) {
            // Returns the firmware bytes rather than their metadata.
            val result = loader.getLatestAvailableFirmware(deviceName)

            if (result != null) {
                return result
            }
        }

        throw BluetoothFirmwareUpgradeException(
            "Failed to load the firmware because it is unclear the type of node that the app is connected to"
        )
    }

    /**
     * Follows the same flow as the single-firmware stream, but each emission carries the full list
     * of firmwares the loader returns for that device name.
     */
    fun observeAllBundledFirmwares(): Observable<Result<List<FirmwareInformation>>> {
        return provider.observeDeviceName()
            .map<Result<List<FirmwareInformation>>> { deviceName ->
                Result.Success(loader.queryAllAvailableFirmwares(deviceName))
            }
            .onErrorReturn {
                when (it) {
                    is MissingFirmwareException -> {
                        Timber.e(it)
                        Result.Failure(it as RvMasterException)
                    }

                    else -> throw it
                }
            }
    }

    @Throws(IOException::class, RvMasterException::class)
    fun getAllBundledFirmwares(): List<FirmwareInformation> {
        val deviceName = provider.deviceName

        if (deviceName != null) {
            val result = loader.queryAllAvailableFirmwares(deviceName)

            if (result != null) {
                return result
            }
        }

        throw BluetoothFirmwareUpgradeException(
            "Failed to load the firmware because it is unclear the type of node that the app is connected to"
        )
    }

    /**
     * Grabs the bundled firmware file by specific version
     *
     * @param version is the version of file to be loaded
     */
    fun getFirmware(version: String): ByteArray {
        val nodeType = provider.deviceName

        if (nodeType != null) {
            // Looks up the given version for the current node type, and a null from the loader
            // falls through to the same exception as a missing node type.
            val firmware = loader.getFirmwareByVersion(version, nodeType)

            if (firmware != null) {
                return firmware
            }
        }

        throw BluetoothFirmwareUpgradeException(
            "Failed to load the firmware because it is unclear the type of node that the app is connected to"
        )
    }
}
