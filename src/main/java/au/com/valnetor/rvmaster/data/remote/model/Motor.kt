/*
 * Turns a remote motor record into the domain motor, converting the type key and state string
 * through getMotorControlType and getMotorState. The result is either a new motor or an update of
 * one passed as the first argument.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.data.remote.getMotorControlType
import au.com.valnetor.rvmaster.data.remote.getMotorState
import au.com.valnetor.rvmaster.data.remote.getRemoteKey
import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.output.motors.model.MotorControlType
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor as DomainMotor

data class Motor(
    val outputIndex: Int = 0,
    val defaultName: String = "",
    val type: String = getRemoteKey(MotorControlType.AWNING),
    val outputsReversed: Boolean = false,
    val isConnectedViaRVC: Boolean = false,
    val state: String? = null,
    val faulty: Boolean? = null
) : RemoteRvmObject<DomainMotor> {

    // Without arguments a new domain motor is built, otherwise the given one is updated
    override fun toDomain(vararg arguments: Any?): DomainMotor? {
        // The new motor's State gets only a value, and faulty is read only in the update branch.
        return if (arguments.isEmpty()) {
            DomainMotor(
                outputIndex = outputIndex,
                name = defaultName.emptyIfNull(),
                motorType = getMotorControlType(type),
                outputsReversed = outputsReversed,
                isConnectedViaRVC = isConnectedViaRVC,
                state = State(
                    value = getMotorState(state)
                )
            )
        } else {
            (arguments.firstOrNull() as DomainMotor?)?.let {
                it.copy(
                    outputIndex = outputIndex,
                    name = defaultName.emptyIfNull(),
                    motorType = getMotorControlType(type),
                    outputsReversed = outputsReversed,
                    isConnectedViaRVC = isConnectedViaRVC,
                    state = it.state.copy(
                        fault = faulty.trueIfNull(),
                        value = getMotorState(state)
                    )
                )
            }
        }
    }

}
