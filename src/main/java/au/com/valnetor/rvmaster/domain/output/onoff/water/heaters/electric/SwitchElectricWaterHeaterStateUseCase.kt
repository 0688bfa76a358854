/*
 * Toggles the electric water heater by sending an on/off command for the output index taken from
 * configuration.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric

import au.com.valnetor.rvmaster.data.configuration.electricWaterHeaterOutputIndex
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.output.onoff.OnOffCommand

import javax.inject.Inject
import javax.inject.Named

class SwitchElectricWaterHeaterStateUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable
) {
    /**
     * @param isOn the current state; the command sends the inverse of it.
     */
    fun switchElectricWaterHeater(isOn: Boolean) {
        // Passing true sends OnOffCommand(electricWaterHeaterOutputIndex, false), and passing
        // false sends true.
        transportActionUseCase.sendCommand(OnOffCommand(electricWaterHeaterOutputIndex, !isOn))
    }
}
