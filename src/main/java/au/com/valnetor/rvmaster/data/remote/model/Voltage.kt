/*
 * Firestore voltage reading model mapped to the domain Voltage, either built new or merged into an
 * existing domain voltage given as the first argument.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.data.remote.getRemoteKey
import au.com.valnetor.rvmaster.data.remote.getVoltageType
import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.VoltageType
import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.Voltage as VoltageDomain

import unsigned.toUshort

data class Voltage(
    val analogIndex: Int = 0,
    val type: String = getRemoteKey(VoltageType.CHASSIS_BATTERY),
    val defaultName: String = "",
    val state: Int? = null
) : RemoteRvmObject<VoltageDomain> {
    override fun toDomain(vararg arguments: Any?): VoltageDomain? = when {
        arguments.isEmpty() -> {
            VoltageDomain(
                analogIndex = analogIndex,
                voltageType = getVoltageType(type),
                name = defaultName.emptyIfNull(),
                state = State(value = (state ?: 0).toUshort())
            )
        }
        else -> {
            val domain = (arguments.firstOrNull() as VoltageDomain?)
            domain?.copy(
                analogIndex = analogIndex,
                voltageType = getVoltageType(type),
                name = defaultName.emptyIfNull(),
                state = domain.state.copy(value = state?.toUshort() ?: domain.state.value)
            )
        }
    }
}
