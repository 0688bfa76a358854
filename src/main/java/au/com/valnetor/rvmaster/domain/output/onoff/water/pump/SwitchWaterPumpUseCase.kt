/*
 * Builds an on/off command for the water pump's configured output and sends it through the
 * injected transport action. The command is marked as remote or not, depending on whether the
 * supported commands include the water pump.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.water.pump

import au.com.valnetor.rvmaster.data.configuration.waterPumpOutputIndex
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.output.onoff.OnOffCommand
import au.com.valnetor.rvmaster.domain.supportedcommands.SupportedCommandsUseCase
import javax.inject.Inject
import javax.inject.Named

class SwitchWaterPumpUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
    private val supportedCommandsUseCase: SupportedCommandsUseCase
) {
    fun switchPump(isOn: Boolean) {
        // isOn = false sends toOn = true. The isRemote flag is asked of supportedCommandsUseCase
        // on each call rather than stored.
        transportActionUseCase.sendCommand(
            OnOffCommand(
                outputIndex = waterPumpOutputIndex,
                // The switch value is sent inverted
                toOn = !isOn,
                isRemote = supportedCommandsUseCase.isWaterPumpSupported()
            )
        )
    }
}
