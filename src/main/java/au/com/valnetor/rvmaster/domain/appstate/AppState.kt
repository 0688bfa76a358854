package au.com.valnetor.rvmaster.domain.appstate

import au.com.valnetor.rvmaster.domain.NodeConnectionState
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothRequirement
import au.com.valnetor.rvmaster.domain.model.CachedVehicleConfigurationAndMetadata
import au.com.valnetor.rvmaster.domain.node.models.NodeMetaState
import au.com.valnetor.rvmaster.domain.node.models.NodeState

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The combination of the NodeMetaState information and all other app state saved in state fields
 * here defined in this wrapper.
 *
 * @constructor - with only [NodeState] and default to all other values.
 */
@Singleton
data class AppState @Inject constructor(
        val nodeState: NodeState,
        val nodeMetaState: NodeMetaState = NodeMetaState(),

        /**
         * If the node is connected or disconnected.
         */
        val nodeConnectionState: NodeConnectionState? = null,

        /**
         * The bluetooth permission and system requirement to use the app. Default to null, because
         * we don't have an initial value to start with.
         */
        val bluetoothRequirement: BluetoothRequirement? = null,

        /**
         * gives an option to prompt for a system permission to turn on bluetooth. The user could
         * theoretically decline this request, so keep track of the declination.
         */
        val canRequestBluetoothRequirement: Boolean = false,

        val cachedModelAndMetadata: CachedVehicleConfigurationAndMetadata? = null

) {
    /**
     * May be null. Handle this when you need the value of it being true or
     * false. something like `app.isPairedToMiniNode() != false`
     */
    fun isPairedToMiniNode() = nodeState.currentVehicleIsMiniNodeVehicle
}
