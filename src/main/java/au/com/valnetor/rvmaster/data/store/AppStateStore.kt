/*
 * Keeps the app state on disk as JSON in the app's private files directory, with a second file
 * holding the current vehicle's model info as a fallback. Loading tries the full state file first.
 * If that file cannot be parsed with the current data model, it rebuilds a single-vehicle state
 * from the model info file. Any path that ends with an empty state deletes both files, so a bad
 * save is not read again on the next start.
 */
package au.com.valnetor.rvmaster.data.store

import android.content.Context
import au.com.valnetor.rvmaster.application.extensions.readUtf8
import au.com.valnetor.rvmaster.application.extensions.writeToFile
import au.com.valnetor.rvmaster.data.exception.ConfigurationException
import au.com.valnetor.rvmaster.domain.configuration.extractVehicle
import au.com.valnetor.rvmaster.domain.configuration.getVehicleConfigurationResponseFromVehicleModel
import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo
import au.com.valnetor.rvmaster.domain.model.AppState
import au.com.valnetor.rvmaster.domain.model.AppStateRepository
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AppStateStore @Inject constructor(private val context: Context) : AppStateRepository {

    /**
     * The app state file is always overwritten, but the model info file is written only when the
     * current vehicle has model info.
     */
    override fun storeAppState(appState: AppState) {
        appState.toJsonString()
            .writeToFile(File(context.filesDir, APP_STATE_JSON_FILE_PATH))
        appState.currentVehicle?.vehicleModelInfo?.toJsonString()?.let {
            it.writeToFile(File(context.filesDir, VEHICLE_MODEL_INFO_JSON_FILE_PATH))
        }
    }

    /**
     * Returns the saved state, a state rebuilt from model info, or the empty state. Only
     * ConfigurationException is caught here; other exceptions from reading or parsing reach the
     * caller.
     */
    override fun retrieveAppState(): AppState {
        val appStateJsonFile = File(context.filesDir, APP_STATE_JSON_FILE_PATH)
        // With no saved file there is nothing to clean up, so the empty state is returned without
        // deleting anything.
        if (!appStateJsonFile.exists()) {
            return AppState.emptyAppState
        }

        var appState = try {
            context.openFileInput(APP_STATE_JSON_FILE_PATH).run {
                readUtf8().also { close() }
            }?.run {
                // A null read result skips parsing and falls through to emptyAppState(), which
                // also deletes both files.
                AppState.newInstance(this)
            } ?: emptyAppState()
        } catch (ex: ConfigurationException) {
            // AppState data could not be read with the current data model version
            // However a modelInfo data may be available, so try to reconstruct
            try{
                newInstanceFromVehicleModelInfo(context)
            }catch (ex: ConfigurationException) {
                emptyAppState()
            }
        }

        Timber.v("RVM_APP_START loading saved app state: $appState")
        // Sensor slots are never restored from disk. The current vehicle is swapped for a copy
        // with freshly instantiated slots, so stored sensor readings are discarded on every load.
        appState.currentVehicle?.copy(sensorSlots = SensorSlotValue.instantiateSensorSlots())?.let {
            appState.currentVehicle = it
        }
        return  appState
    }

    @Throws(IOException::class)
    private fun newInstanceFromVehicleModelInfo(context: Context): AppState {
        val appStateJsonFile = File(context.filesDir, APP_STATE_JSON_FILE_PATH)

        //exit early if appStateJson dose not exist
        if (!appStateJsonFile.exists()) {
            return emptyAppState()
        }

        val modelInfoJsonFile = File(context.filesDir, VEHICLE_MODEL_INFO_JSON_FILE_PATH)
        if (!modelInfoJsonFile.exists()) {
            return emptyAppState()
        }

        val modelInfo = context.openFileInput(VEHICLE_MODEL_INFO_JSON_FILE_PATH).run {
            readUtf8().also { close() }
        }?.run {
            VehicleModelInfo.newInstance(this)
        } ?: return emptyAppState()

        val configurationResponseModel = getVehicleConfigurationResponseFromVehicleModel(modelInfo)

        val vehicle =
            configurationResponseModel.extractVehicle(context) ?: return emptyAppState()

        // The result holds a list with only the rebuilt vehicle, plus 0.
        return AppState(mutableListOf(vehicle), 0)
    }

    /**
     * The results of delete() are ignored, so removing files that are already gone is a no-op.
     */
    override fun removeAppState() {
        File(context.filesDir, APP_STATE_JSON_FILE_PATH).run {
            delete()
        }
        val modelInfoJsonFile = File(context.filesDir, VEHICLE_MODEL_INFO_JSON_FILE_PATH)
        modelInfoJsonFile.delete()
    }

    private fun emptyAppState(): AppState {
        // drop the stored files so they are not read again
        removeAppState()
        return AppState.emptyAppState
    }

    companion object {
        /**
         * These are bare file names: openFileInput resolves them against filesDir, the same
         * directory used by File(context.filesDir, name).
         */
        private const val APP_STATE_JSON_FILE_PATH = "app_state.json"
        private const val VEHICLE_MODEL_INFO_JSON_FILE_PATH = "vehicle_model_info.json"

    }
}
