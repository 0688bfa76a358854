/*
 * Turns a remote gas water heater record into the domain heater, either built fresh or overlaid on
 * a domain heater passed as the first argument.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater as DomainGasWaterHeater

data class GasWaterHeater(
    val defaultName: String = "",
    val inputFaultIndex: Int = 0,
    val outputIndex: Int = 0,
    val state: Boolean? = null,
    val faulty: Boolean? = null,
    val hasInputWarning: Boolean = false
) :
    RemoteRvmObject<DomainGasWaterHeater> {

    override fun toDomain(vararg arguments: Any?): DomainGasWaterHeater? {
        // With no arguments a null remote state becomes false and the faulty flag is dropped.
        return if (arguments.isEmpty()) {
            return DomainGasWaterHeater(
                name = defaultName,
                faultIndex = inputFaultIndex,
                hasInputWarning = hasInputWarning,
                outputIndex = outputIndex,
                state = State(state ?: false)
            )
        } else {
            // A non-null argument of another type makes this cast throw; a null one gives a null
            // result.
            val input = arguments.firstOrNull() as DomainGasWaterHeater?
            input?.copy(
                name = defaultName,
                faultIndex = inputFaultIndex,
                hasInputWarning = hasInputWarning,
                outputIndex = outputIndex,
                state = input.state.copy(state, faulty)
            )
        }
    }
}
