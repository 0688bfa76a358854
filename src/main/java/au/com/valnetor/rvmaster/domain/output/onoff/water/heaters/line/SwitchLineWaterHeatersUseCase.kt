/*
 * Switches the line water heaters by sending a special command through the injected transport
 * action, not an indexed on/off command.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line

import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.specialcommand.SpecialCommand
import javax.inject.Inject
import javax.inject.Named

class SwitchLineWaterHeatersUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable
) {
    fun switchLineWaterHeaters(areOn: Boolean) {
        // The choice is inverted: areOn = true sends lineWaterHeatersOff, and areOn = false sends
        // lineWaterHeatersOn.
        val specialCommand = if (areOn) SpecialCommand.lineWaterHeatersOff
        else SpecialCommand.lineWaterHeatersOn
        transportActionUseCase.sendCommand(specialCommand)
    }
}
