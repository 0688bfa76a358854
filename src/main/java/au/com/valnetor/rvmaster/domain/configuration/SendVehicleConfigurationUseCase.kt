package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.TransportActionable
import javax.inject.Inject
import javax.inject.Named

/**
 * This class is responsible for sending the vehicle configuration command through the transport.
 */
class SendVehicleConfigurationUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE")
    private val transportActionUseCase: TransportActionable
) {
    /**
     * Sends the configuration for the given vehicle.
     */
    fun sendVehicleConfiguration(vehicleInfo: VehicleModelInfo) {
        // Each call builds a new command from the given vehicle info and hands it straight to the
        // transport.
        transportActionUseCase.sendCommand(
            VehicleConfigurationCommand(vehicleInfo)
        )
    }

    /**
     * Sends a configuration command without vehicle info.
     */
    fun resetConfigurationToZero() {
        // The command is built with null vehicle info, so whatever the command encodes for missing
        // info is what gets sent.
        transportActionUseCase.sendCommand(
            VehicleConfigurationCommand(null)
        )
    }
}
