/*
 * Persists node state as two JSON files in the app's files directory and restores it at startup.
 * storeNodeState writes the whole state, plus the current vehicle's model info as a separate
 * fallback. retrieveNodeState parses the whole state first. If that parse throws
 * ConfigurationException, it rebuilds a one-vehicle state from the model info. Every path that
 * ends in emptyNodeState() also deletes both files, so a bad save is not read again on the next
 * launch.
 */
package au.com.valnetor.rvmaster.data.store

import android.content.Context

import au.com.valnetor.rvmaster.application.extensions.readUtf8
import au.com.valnetor.rvmaster.application.extensions.writeToFile
import au.com.valnetor.rvmaster.data.configuration.getVehicleConfigurationResponseFromVehicleModel
import au.com.valnetor.rvmaster.data.exception.ConfigurationException
import au.com.valnetor.rvmaster.domain.configuration.VehicleDeserializer
import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo
import au.com.valnetor.rvmaster.domain.configuration.extractVehicle
import au.com.valnetor.rvmaster.domain.node.NodeStateRepository
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlotValue

import com.f2prateek.rx.preferences2.Preference

import java.io.File
import java.io.IOException

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

import timber.log.Timber

/**
 * Store for saving and retrieving [NodeState]
 * @param context Android context; used to access file system for node state storage
 */
@Singleton
class NodeStateStore @Inject constructor(
    private val context: Context,
    @Named("IS_EXTENDED_CONFIG") val isExtendedConfig: Preference<Boolean>,
    private val vehicleDeserializer: VehicleDeserializer
) : NodeStateRepository {

    override fun storeNodeState(nodeState: NodeState) {
        // Saves only when a current vehicle exists and is not flagged empty; otherwise any earlier
        // files stay untouched.
        if (nodeState.currentVehicle != null && nodeState.currentVehicle?.isEmptyVehicle == false) {
            nodeState.toJsonString()
                .writeToFile(File(context.filesDir, "app_state.json"))
            // Model info is written only when the vehicle has it, so the fallback file can be
            // absent even when the state file exists.
            nodeState.currentVehicle?.vehicleModelInfo?.toJsonString()
                ?.writeToFile(File(context.filesDir, "vehicle_model_info.json"))
        }
    }

    override fun retrieveNodeState(): NodeState {
        val nodeState = if (File(context.filesDir, "app_state.json").exists()) {
            val inputStream = context.openFileInput("app_state.json")
            val nodeStateJSONString = inputStream.readUtf8()
            inputStream.close()

            // fall back to the saved vehicle model info when the saved state fails to parse
            val nodeState = try {
                // A null read counts like a corrupt file: it returns the empty state and deletes
                // both files.
                nodeStateJSONString?.let {  NodeState.newInstance(it) } ?: emptyNodeState()
            } catch (ce: ConfigurationException) {
                try {
                    // Any failure while rebuilding, not just a configuration error, ends in the
                    // empty state with both files deleted.
                    newInstanceFromVehicleModelInfo(context)
                } catch (e: Exception) {
                    emptyNodeState()
                }
            }
            Timber.v("RVM_APP_START loading saved app state: $nodeState")

            // Reinitialize sensor slots to re-establish sensor slot map for non-null nodestates
            nodeState.currentVehicle?.copy(
                sensorSlots = SensorSlotValue.instantiateSensorSlots()
            )?.let { nodeState.setCurrentVehicle(it) }

            nodeState
        } else {
            NodeState.emptyNodeState
        }
        return nodeState
    }

    // rebuilds the node state from the saved vehicle model info
    @Throws(IOException::class, InterruptedException::class)
    private fun newInstanceFromVehicleModelInfo(context: Context): NodeState {
        // Either file missing means there is nothing to rebuild from, so this returns the empty
        // state and clears whatever is left.
        if (!File(context.filesDir, "app_state.json").exists()) return emptyNodeState()
        if (!File(context.filesDir, "vehicle_model_info.json").exists()) return emptyNodeState()
        val inputStream = context.openFileInput("vehicle_model_info.json")
        val vehicleModelInfoString = inputStream.readUtf8()
        inputStream.close()
        return try {
            VehicleModelInfo.newInstance(vehicleModelInfoString)?.let {
                // Builds a configuration response from the saved model info and the
                // extended-config preference, then runs it through the same extractVehicle path
                // used for a real configuration.
                getVehicleConfigurationResponseFromVehicleModel(
                    it, isExtendedConfig.get()
                ).let { mockResponse ->
                    runBlocking {
                        // runBlocking makes the calling thread wait for extraction, so
                        // retrieveNodeState stays synchronous.
                        extractVehicle(
                            vehicleConfigResponse = mockResponse,
                            vehicleDeserializer = vehicleDeserializer
                        )?.let { vehicle -> NodeState(mutableListOf(vehicle), 0) } ?: emptyNodeState()
                    }
                }
            } ?: emptyNodeState()
        } catch (ce: ConfigurationException) {
            // The model info itself failed to parse, so it is deleted; emptyNodeState then deletes
            // both files again.
            File(context.filesDir, "vehicle_model_info.json").delete()
            emptyNodeState()
        }
    }

    override fun removeNodeState() {
        // File.delete just returns false for a missing file, so this is harmless when nothing was
        // saved.
        File(context.filesDir, "app_state.json").delete()
        File(context.filesDir, "vehicle_model_info.json").delete()
    }

    /**
     * Returns the shared empty instance, deleting both files as a side effect.
     */
    private fun emptyNodeState() =
        NodeState.emptyNodeState.also { removeNodeState() }

}
