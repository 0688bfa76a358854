/*
 * Derives RxJava streams from app state. The first provider turns AppState snapshots into node
 * connection states, and the other four each map that stream to one field. Three Boolean streams
 * share the type Observable<Boolean>, so injection sites tell them apart by @Named qualifiers
 * taken from the companion's constants. No provider is scoped, so each injection builds a new
 * chain over appStatePublisher.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.NodeConnectionState
import au.com.valnetor.rvmaster.domain.appstate.AppState
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

import javax.inject.Named

@Module
class NodeConnectionStateModule {

    /**
     * startWith emits the injected current AppState before any published one, so a new subscriber
     * sees the present node state at once. Snapshots with a null nodeConnectionState are dropped,
     * because an RxJava 2 map that returns null signals an error.
     */
    @Provides
    fun provideNodeConnectionState(
            appState: AppState,
            appStatePublisher: Observable<AppState>
    ): Observable<NodeConnectionState> =
            appStatePublisher
                    .startWith(appState)
                    .filter { appState -> appState.nodeConnectionState != null }
                    .map { appState -> appState.nodeConnectionState }


    @Provides
    fun provideDeviceInformationObservable(nodeConnectionStateObservable: Observable<NodeConnectionState>): Observable<DeviceInformation> =
            nodeConnectionStateObservable
                    .map { nodeConnectionState -> nodeConnectionState.deviceInformation }
                    .map { deviceInformation -> deviceInformation.clone() }

    /**
     * Null flags are skipped rather than read as false. Example: isFloorplanRequired values true,
     * null, false emit true and then false.
     */
    @Provides
    @Named(VEHICLE_CONFIGURATION_CORRUPTED)
    fun provideConfigurationCorruptedFlagObservable(nodeConnectionStateObservable: Observable<NodeConnectionState>): Observable<Boolean> =
            nodeConnectionStateObservable
                    .filter { nodeConnectionState -> nodeConnectionState.isFloorplanRequired != null }
                    .map { nodeConnectionState -> nodeConnectionState.isFloorplanRequired }

    @Provides
    @Named(NODE_SUPPORTS_WRITING_TO_EXTERNAL_FLASH)
    fun provideNodeSupportsWritingToConfiguration(nodeConnectionStateObservable: Observable<NodeConnectionState>): Observable<Boolean> =
            nodeConnectionStateObservable
                    .filter { nodeConnectionState -> nodeConnectionState.floorplanEnabled != null }
                    .map { nodeConnectionState -> nodeConnectionState.floorplanEnabled }


    @Provides
    @Named(NODE_VERIFICATION_COMPLETE)
    fun provideNodeVerificationComplete(nodeConnectionStateObservable: Observable<NodeConnectionState>): Observable<Boolean> =
            nodeConnectionStateObservable
                    .map { nodeConnectionState: NodeConnectionState -> nodeConnectionState.aggregatedVerificationInfo }

    companion object {
        const val VEHICLE_CONFIGURATION_CORRUPTED = "VEHICLE_CONFIGURATION_CORRUPTED"
        const val NODE_SUPPORTS_WRITING_TO_EXTERNAL_FLASH = "NODE_SUPPORTS_WRITING_TO_EXTERNAL_FLASH"
        const val NODE_VERIFICATION_COMPLETE = "NODE_VERIFICATION_COMPLETE"
    }
}
