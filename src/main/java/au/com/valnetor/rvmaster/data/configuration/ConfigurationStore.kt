/*
 * Persists the vehicle configuration and its metadata as Moshi JSON in two files under the app's
 * filesDir. Each load returns null when its file is absent. clearAllLocalConfigData deletes both
 * files. Saving and loading the configuration share the instance lock, but the metadata methods do
 * not take it.
 */
package au.com.valnetor.rvmaster.data.configuration

import android.content.Context

import au.com.valnetor.rvmaster.application.extensions.writeToFile
import au.com.valnetor.rvmaster.data.exception.ConfigurationException
import au.com.valnetor.rvmaster.domain.configuration.ConfigurationRepository
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationMetadata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import okio.buffer
import okio.source

import timber.log.Timber

@Singleton
class ConfigurationStore @Inject constructor(
    private val context: Context,
    private val moshi: Moshi
) :
    ConfigurationRepository {
    private companion object {

        /**
         * Names are resolved against context.filesDir by every method.
         */
        const val CONFIG_FILE = "cached_config.dat"
        const val METADATA_FILE = "cached_metadata.dat"
    }

    private val metadataAdapter = moshi.adapter(ConfigurationMetadata::class.java)
    private val configurationAdapter = moshi.adapter(VehicleConfiguration::class.java)

    /**
     * Holds the same instance lock as loadConfiguration, so a save and a load of the config file
     * never run at the same time.
     */
    @Synchronized
    override fun saveConfiguration(configuration: VehicleConfiguration) {
        val vehicleConfigurationAdapter = moshi.adapter(VehicleConfiguration::class.java)
        vehicleConfigurationAdapter
                .toJson(configuration)
                .writeToFile(File(context.filesDir, CONFIG_FILE))
    }

    override fun saveMetadata(configurationMetadata: ConfigurationMetadata) {
        metadataAdapter
            .toJson(configurationMetadata)
            .writeToFile(File(context.filesDir, METADATA_FILE))
    }

    override fun loadMetadata(): ConfigurationMetadata? {
        val file = File(context.filesDir, METADATA_FILE)

        if (!file.exists()) {
            return null
        }

        // use closes the source whether parsing returns or throws. Only ConfigurationException is
        // caught and logged, yielding null; other exceptions reach the caller.
        return file.source().buffer().use source@{
            try {
                return@source moshi.adapter(ConfigurationMetadata::class.java).fromJson(it)

            } catch (e: ConfigurationException) {
                Timber.w(e)
            }

            return@source null
        }
    }

    @Synchronized
    override fun loadConfiguration(): VehicleConfiguration? {
        val file = File(context.filesDir, CONFIG_FILE)

        if (!file.exists()) {
            return null
        }

        return file.source().buffer().use source@{

            try {
                // fromJson also yields null when the file holds the JSON literal null.
                return@source moshi.adapter(VehicleConfiguration::class.java).fromJson(it)
            } catch (e: ConfigurationException) {
                Timber.w(e)
            }

            return@source null
        }
    }

    /**
     * The delete results are ignored, so a file that is already missing is not an error.
     */
    override fun clearAllLocalConfigData() {
        File(context.filesDir, CONFIG_FILE).delete()
        File(context.filesDir, METADATA_FILE).delete()
    }
}
