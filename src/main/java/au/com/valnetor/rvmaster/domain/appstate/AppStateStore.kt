/*
 * Holds the app's single current AppState and tells subscribers about every replacement of it.
 * AppState is never mutated: each setter builds a new value with data-class copy calls, nesting
 * them when a field sits inside NodeMetaState, and assigns it to the delegated appState property.
 * The delegate's callback then pushes that value into a BehaviorSubject, which replays the latest
 * state to each new subscriber. The state built in the constructor is not emitted, so subscribers
 * receive nothing until the first setter runs, while currentAppState already returns it.
 */
package au.com.valnetor.rvmaster.domain.appstate

import au.com.valnetor.rvmaster.domain.NodeConnectionState
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothRequirement
import au.com.valnetor.rvmaster.domain.configuration.ConfigurationRepository
import au.com.valnetor.rvmaster.domain.model.CachedVehicleConfigurationAndMetadata
import au.com.valnetor.rvmaster.domain.node.models.NodeRunningState
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedVersion

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.properties.Delegates

@Singleton
class AppStateStore @Inject constructor(
        initialNodeState: NodeState,
        configurationStore: ConfigurationRepository
) {
    /**
     * Stays empty until the first assignment to appState, because the observable delegate does not
     * fire for its initial value.
     */
    private val appStateSubject = BehaviorSubject.create<AppState>()

    /**
     * The callback runs after every assignment, even when the new state equals the old one, so
     * subscribers can receive repeated equal states.
     */
    private var appState by Delegates.observable(
            initialValue = AppState(
                    nodeState = initialNodeState,
                    cachedModelAndMetadata = constructCachedVehicleConfigurationAndMetadataFromRepository(
                            configurationStore
                    )
            )
    ) { _, _, newValue ->
        appStateSubject.onNext(newValue)
    }

    /**
     * Builds the cached configuration and metadata from the repository, or null if either of
     * them is missing.
     */
    private fun constructCachedVehicleConfigurationAndMetadataFromRepository(configurationRepository: ConfigurationRepository): CachedVehicleConfigurationAndMetadata? {
        // Metadata is loaded only when a configuration exists, and a null from either load gives a
        // null cache rather than a partial one.
        return configurationRepository.loadConfiguration()?.let { config ->
            configurationRepository.loadMetadata()?.let { meta ->
                CachedVehicleConfigurationAndMetadata(
                        model = config,
                        metaData = meta
                )
            }
        }
    }

    /**
     * Starts from NodeState.emptyNodeState instead of an injected node state.
     */
    @Suppress("unused")
    internal constructor(
            configurationRepository: ConfigurationRepository
    ) : this(NodeState.emptyNodeState, configurationRepository)

    /**
     * Typed as Observable so callers can subscribe but cannot push states into the subject.
     */
    val appStateObservable: Observable<AppState> = appStateSubject

    /**
     * Returns a copy of the [AppState]
     */
    val currentAppState get() = appState.copy()

    /**
     * The JvmName avoids a JVM signature clash with the getter generated for currentAppState.
     */
    @JvmName("copyOfCurrentAppState") fun getCurrentAppState() = currentAppState

    fun setNewNodeRunningState(newNodeRunningState: NodeRunningState) {
        val oldMeta = appState.nodeMetaState
        // Replaces only the running state, so the other metadata fields carry over.
        val newMeta = oldMeta.copy(nodeRunningState = newNodeRunningState)
        appState = appState.copy(nodeMetaState = newMeta)
    }

    fun setCanRequestBluetoothRequirement(canRequestBluetoothRequirement: Boolean) {
        appState = appState.copy(canRequestBluetoothRequirement = canRequestBluetoothRequirement)
    }

    fun updateFloorplanIoVersion(floorPlanIoVersion: ValidatedVersion) {
        // Both lets read the same current state, and the copies go three levels deep (floor plan
        // information, then metadata, then app state), keeping every sibling field.
        appState = appState.let {
            appState.let { appState ->
                val oldMeta = appState.nodeMetaState
                val oldFloorplanMeta = oldMeta.floorPlanInformation
                val newFloorplanMeta = oldFloorplanMeta.copy(floorPlanIoVersion = floorPlanIoVersion)
                val newMeta = oldMeta.copy(floorPlanInformation = newFloorplanMeta)
                appState.copy(nodeMetaState = newMeta )
            }
        }
    }

    fun updateFloorPlanName(floorPlanName: ValidatedVersion) {
        appState = appState.let {
            appState.let { appState ->
                val oldMeta = appState.nodeMetaState
                val oldFloorplanMeta = oldMeta.floorPlanInformation
                val newFloorplanMeta = oldFloorplanMeta.copy(floorPlanName = floorPlanName)
                val newMeta = oldMeta.copy(floorPlanInformation = newFloorplanMeta)
                appState.copy(nodeMetaState = newMeta )
            }
        }
    }

    fun updateExtendedConfiguration(isExtendedConfig: Boolean) {
        appState = appState.let {
            appState.let { appState ->
                val oldMeta = appState.nodeMetaState
                // Only one level of copying is needed here, since the flag sits directly on the
                // metadata.
                val newMeta = oldMeta.copy(isExtendedConfiguration = isExtendedConfig)
                appState.copy(nodeMetaState = newMeta )
            }
        }
    }

    /**
     * A null argument clears the requirement back to its initial unknown value.
     */
    fun updateBluetoothRequirement(bluetoothRequirement: BluetoothRequirement?) {
        appState = appState.copy(bluetoothRequirement = bluetoothRequirement)
    }

    fun updateNodeConnectionState(nodeConnectionState: NodeConnectionState) {
        appState = appState.copy(nodeConnectionState = nodeConnectionState)
    }

    /**
     * Changes only the in-memory cache, and a null clears it; nothing here writes to the
     * configuration repository.
     */
    fun updateCachedConfigurationAndMetadata(cachedModelAndMetaJson: CachedVehicleConfigurationAndMetadata?) {
        appState = appState.copy(cachedModelAndMetadata = cachedModelAndMetaJson)
    }

}
