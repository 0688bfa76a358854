/*
 * Loads the connected node's supported-features JSON from app assets and parses it with Moshi. The
 * repository's isMiniNode flag picks the mini or maxi file. Each file's raw text is kept in a map
 * keyed by variant, so later calls skip the asset read. Before parsing, a CRC32 of the text is
 * compared with a fixed value for that variant. A mismatch is only logged and parsing still goes
 * ahead. isMiniNode must be set before any call, otherwise an IllegalStateException is thrown.
 */
package au.com.valnetor.rvmaster.data.loader

import android.content.Context
import android.content.res.AssetManager

import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.optionalfeatures.BleVersionDependentFeatures
import au.com.valnetor.rvmaster.domain.optionalfeatures.BleVersionDependentFeaturesLoader
import au.com.valnetor.rvmaster.domain.saveddevice.BluetoothDeviceRepository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.util.zip.CRC32

import javax.inject.Inject

import timber.log.Timber

/**
 * Class used to load/parse the BLE connected node's optional features from a JSON file.
 */
class BleVersionDependentFeaturesAssetsLoader @Inject constructor(
    context: Context,
    moshi: Moshi,
    private val bluetoothDeviceRepository: BluetoothDeviceRepository
) : BleVersionDependentFeaturesLoader {

    private val assetsManager: AssetManager = context.assets
    private val adapter: JsonAdapter<BleVersionDependentFeatures> =
        moshi.adapter(BleVersionDependentFeatures::class.java)
    /**
     * Raw JSON text for each variant key, filled the first time that variant is requested and
     * never cleared.
     */
    private val cache = mutableMapOf<String, String>()

    override fun loadBleVersionDependentFeatures(): BleVersionDependentFeatures {

        // Null means the node type is not known yet; checkNotNull then throws
        // IllegalStateException with the shared error message.
        val isMini = checkNotNull(bluetoothDeviceRepository.isMiniNode) {
            OPTIONAL_FEATURES_ERROR_MESSAGE
        }

        val key = if (isMini) MINI_KEY else MAXI_KEY

        // The asset is read only when the key is missing; run's result is dropped, and the map is
        // read again below.
        cache[key] ?: run {
            if (isMini) {
                cache[key] =
                    assetsManager.open("supported_features_mini.json").bufferedReader().use { it.readText() }
            } else {
                cache[key] =
                    assetsManager.open("supported_features_maxi.json").bufferedReader().use { it.readText() }
            }
        }

        val json = cache[key] ?: throw RvMasterException(OPTIONAL_FEATURES_CACHE_FAILURE_MESSAGE)
        val receivedCRC = CRC32()
        // toByteArray encodes as UTF-8 by default, so the checksum covers the UTF-8 bytes of the
        // decoded text.
        receivedCRC.update(json.toByteArray())
        val validCRC = if (isMini) MINI_FEATURES_VALID_CRC else MAXI_FEATURES_VALID_CRC

        // CRC32.value is an unsigned 32-bit checksum held in a Long, which is why the expected
        // constants are Longs.
        if (receivedCRC.value != validCRC) {
            // Send Timber alert if detected unexpected CRC value, but continue running
            Timber.wtf(OPTIONAL_FEATURES_TAMPER_MESSAGE, receivedCRC.value, validCRC)
        }

        // fromJson returns null for a JSON null literal, which becomes an IllegalStateException
        // here; malformed JSON throws from Moshi instead.
        return checkNotNull(adapter.fromJson(json)) { OPTIONAL_FEATURES_ERROR_MESSAGE }
    }

    companion object {
        private const val MINI_KEY = "mini"
        private const val MAXI_KEY = "maxi"
        private const val MINI_FEATURES_VALID_CRC = 1569084611L
        private const val MAXI_FEATURES_VALID_CRC = 2294434694L
        private const val OPTIONAL_FEATURES_ERROR_MESSAGE =
            "Unable to load the optional features information"
        private const val OPTIONAL_FEATURES_CACHE_FAILURE_MESSAGE =
            "Failed to cache the supported features?!"
        private const val OPTIONAL_FEATURES_TAMPER_MESSAGE =
            "The CRC for the loaded supported features file (%d) doesn't match %d. " +
                    "It may have been tampered with."
    }
}
