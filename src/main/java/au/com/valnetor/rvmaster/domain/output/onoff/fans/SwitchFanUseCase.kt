/*
 * Switches a fan output by sending an on/off command through the injected transport action.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.fans

import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.output.onoff.OnOffCommand
import javax.inject.Inject
import javax.inject.Named

class SwitchFanUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE")
    private val transportActionUseCase: TransportActionable
) {

    fun switchFan(outputIndex: Int, isOn: Boolean) {
        // Passes the inverse of isOn as toOn: isOn true sends toOn false.
        transportActionUseCase.sendCommand(OnOffCommand(outputIndex, !isOn))
    }
}
