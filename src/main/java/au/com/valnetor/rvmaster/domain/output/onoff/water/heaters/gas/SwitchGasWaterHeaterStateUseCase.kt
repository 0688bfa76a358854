/*
 * Turns the caller's Boolean into an on/off command for the gas water heater's configured output,
 * then hands it to the injected transport action.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas

import au.com.valnetor.rvmaster.data.configuration.gasWaterHeaterOutputIndex
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.output.onoff.OnOffCommand
import javax.inject.Inject
import javax.inject.Named

class SwitchGasWaterHeaterStateUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable
) {
    fun switchGasWaterHeater(isOn: Boolean) {
        // The flag is inverted: isOn = true sends toOn = false, and isOn = false sends toOn =
        // true.
        transportActionUseCase.sendCommand(
            OnOffCommand(
                outputIndex = gasWaterHeaterOutputIndex,
                toOn = !isOn
            )
        )
    }
}
