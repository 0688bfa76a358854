/*
 * Turns inverter control actions into InverterCommand objects and hands them to the injected
 * transport for sending. Every public setter first looks up the instance number of the first
 * inverter held in NodeState. When no instance number is found, the setter sends nothing and
 * reports nothing back.
 */
package au.com.valnetor.rvmaster.domain.inverter

import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.inverter.communication.InverterCommand
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import javax.inject.Inject
import javax.inject.Named

class InvertersUseCase @Inject constructor(
    private val nodeState: NodeState,
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportUseCase: TransportActionable
) {
    /**
     * Returns null when the inverter list is empty or any step in the chain is null. Because of
     * this, commands only ever target the first inverter, and any further inverters are never
     * addressed.
     */
    private fun getFirstInstanceNumber(): Int? {
        return nodeState.inverters.firstOrNull()?.inverterRvcState?.rvcId?.instanceNumber
    }

    fun setInverterEnabled() {
        getFirstInstanceNumber()?.let {
            transportUseCase.sendCommand(InverterCommand.EnableInverter(it))
        }
    }

    fun setInverterDisabled() {
        getFirstInstanceNumber()?.let {
            transportUseCase.sendCommand(InverterCommand.DisableInverter(it))
        }
    }

    fun setMinimumShutdownThreshold(value: Float) {
        getFirstInstanceNumber()?.let {
            transportUseCase.sendCommand(InverterCommand.MinimumShutdownVoltage(it, value))
        }
    }

    fun setMinimumWarningThreshold(value: Float) {
        getFirstInstanceNumber()?.let {
            transportUseCase.sendCommand(InverterCommand.MinimumWarningVoltage(it, value))
        }
    }

    fun setMaximumWarningThreshold(value: Float) {
        getFirstInstanceNumber()?.let {
            transportUseCase.sendCommand(InverterCommand.MaximumWarningVoltage(it, value))
        }
    }
}
