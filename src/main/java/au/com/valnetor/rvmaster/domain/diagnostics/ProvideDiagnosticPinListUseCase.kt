package au.com.valnetor.rvmaster.domain.diagnostics

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.diagnostics.model.Pin
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Diagnostic pin list provider
 */
@Singleton
class ProvideDiagnosticPinListUseCase @Inject constructor(private val appStateStore: AppStateStore) {

    /**
     * State is read on every call. A null vehicle, null model info or null mininode flag yields an
     * empty list. The inner return exits getPins directly, so true gives 25 pins and false gives
     * 46.
     */
    fun getPins(): List<Pin> {
        return appStateStore.currentAppState.nodeState.currentVehicle?.vehicleModelInfo?.isMininode?.let {
            return if (it) getMiniNodePinList() else getMaxiNodePinList()
        } ?: emptyList()
    }
}
