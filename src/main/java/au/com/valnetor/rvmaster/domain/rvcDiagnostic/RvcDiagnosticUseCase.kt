package au.com.valnetor.rvmaster.domain.rvcDiagnostic

import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.rvcDiagnostic.model.RvcDiagnosticCommand
import au.com.valnetor.rvmaster.domain.rvcDiagnostic.model.RvcDiagnosticRequest
import au.com.valnetor.rvmaster.domain.rvcId.RvcId

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * A use case that collects the RVC ids of the current vehicle's climate zones and inverters
 * and, for each of them, sends an RVC diagnostic command with its DSA and instance followed by
 * an RVC diagnostic request through the transport action use case.
 */

@Singleton
class RvcDiagnosticUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
    private val appStateStore: AppStateStore,
) {

    fun requestRvcDiagnostics() {
        // Nothing is sent when there is no current vehicle.
        appStateStore.currentAppState.nodeState.currentVehicle?.let { vehicle ->
            val rvcDiagnosticRvcIdRequestList = mutableListOf<RvcId>().apply {
                vehicle.climateZones.forEach { climateZone ->
                    climateZone.climateRvcState?.rvcId?.let { rvcId ->
                        add(rvcId)
                    }
                }
                vehicle.inverters.forEach { inverter ->
                    inverter.inverterRvcState?.rvcId?.let { rvcId ->
                        add(rvcId)
                    }
                }
            }

            // Locks on the singleton so that concurrent calls cannot interleave their command and
            // request pairs.
            synchronized(this) {
                rvcDiagnosticRvcIdRequestList.forEach { rvcId ->
                    transportActionUseCase.sendCommand(RvcDiagnosticCommand(dsa = rvcId.dsa, instanceId = rvcId.instanceNumber))
                    transportActionUseCase.sendRequest(RvcDiagnosticRequest())
                }
            }
        }
    }
}
