/*
 * Derives app-state values for injection from AppStateStore: a one-time snapshot, the live stream,
 * and narrower streams mapped from that stream which emit only when their own piece changes.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.mapIfNotNull
import au.com.valnetor.rvmaster.domain.appstate.AppState
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothRequirement
import au.com.valnetor.rvmaster.domain.node.models.NodeRunningState
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedVersion
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Named
import javax.inject.Singleton

@Module
class AppStateModule {
    /**
     * Singleton, so currentAppState is read once on first request and that same snapshot is
     * injected afterwards, even after the store moves on.
     */
    @Provides
    @Singleton
    fun provideAppState(appStateStore: AppStateStore): AppState = appStateStore.currentAppState

    @Provides
    fun provideAppStateObservable(appStateStore: AppStateStore): Observable<AppState> = appStateStore.appStateObservable

    @Provides
    @Singleton
    fun provideNodeRunningStateObserver(appStateObservable: Observable<AppState>): Observable<NodeRunningState> = appStateObservable
            .map { app -> app.nodeMetaState.nodeRunningState }
            .distinctUntilChanged()

    /**
     * startWith sits after distinctUntilChanged, so the snapshot's version is not compared; if the
     * stream's first version equals it, subscribers see that version twice.
     */
    @Provides
    @Named(FLOORPLAN_IO_VERSION)
    fun provideFloorPlanIoVersion(appState: AppState, appStateObservable: Observable<AppState>): Observable<ValidatedVersion> = appStateObservable
        .map { app -> app.nodeMetaState.floorPlanInformation.floorPlanIoVersion }
        .distinctUntilChanged()
        .startWith(appState.nodeMetaState.floorPlanInformation.floorPlanIoVersion)

    @Provides
    @Singleton
    fun provideBluetoothRequirementObservable(appStateObservable: Observable<AppState>): Observable<BluetoothRequirement> = appStateObservable
        .filter { it.bluetoothRequirement != null }
        .mapIfNotNull { it.bluetoothRequirement!! }
        .distinctUntilChanged()

    companion object {
        const val FLOORPLAN_IO_VERSION = "FLOORPLAN_IO_VERSION"
    }
}
