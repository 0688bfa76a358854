/*
 * Keeps the app state's floor plan name in line with the model of the current vehicle in each node
 * state. Calling setUpUseCase subscribes to the node state stream. Each new node state that
 * differs from the previous one pushes either a known model name or an unknown marker into the app
 * state store.
 */
package au.com.valnetor.rvmaster.domain.model

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedVersion

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetFloorPlanNameUseCase
@Inject
constructor(
    private val appStateStore: AppStateStore,
    private val nodeStateObservable: Observable<NodeState>,
) {
    // Starts already disposed, so the first dispose in listenForFloorplanChanges does nothing.
    private var connectionDisposable: Disposable = Disposables.disposed()

    fun setUpUseCase() {
        listenForFloorplanChanges()
    }

    private fun listenForFloorplanChanges() {
        // Calling setUpUseCase again ends the earlier subscription before starting a new one, so
        // only one subscription is ever active.
        connectionDisposable.dispose()
        connectionDisposable = nodeStateObservable
            .distinctUntilChanged()
            .subscribe { nodeState ->
                val model = nodeState.currentVehicle?.vehicleModelInfo?.model
                setFloorPlanName(model)
            }
    }

    private fun setFloorPlanName(vehicleModel: VehicleModel?) {
        // A null current vehicle, null model info or null model all result in
        // ValidatedVersion.Unknown.
        val version = vehicleModel?.let { model ->
            ValidatedVersion.Known(model.modelName)
        } ?: ValidatedVersion.Unknown()

        appStateStore.updateFloorPlanName(version)
    }
}
