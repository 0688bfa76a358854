/*
 * Sends light switching commands through the transport action use case: either an on/off command
 * for a single output, or a special command that switches all interior lights on or off.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.lights

import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.output.onoff.OnOffCommand
import au.com.valnetor.rvmaster.domain.specialcommand.SpecialCommand
import javax.inject.Inject
import javax.inject.Named

class SwitchLightUseCase @Inject constructor(@Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable) {

  fun switchLight(outputIndex: Int, isOn: Boolean) {
    OnOffCommand(outputIndex, !isOn).also {
      transportActionUseCase.sendCommand(it)
    }
  }

  fun switchInteriorLightsOn() {
    transportActionUseCase.sendCommand(SpecialCommand.allInteriorLightsOn)
  }

  fun switchInteriorLightsOff() {
    transportActionUseCase.sendCommand(SpecialCommand.allInteriorLightsOff)
  }
}
