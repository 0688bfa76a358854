package au.com.valnetor.rvmaster.data.remote.model.inverter

import au.com.valnetor.rvmaster.data.remote.getRemoteKey
import au.com.valnetor.rvmaster.data.remote.model.RemoteRvmObject
import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.inverter.model.InverterState
import au.com.valnetor.rvmaster.domain.inverter.model.InverterStatus
import au.com.valnetor.rvmaster.domain.inverter.model.InverterStatusMaximumWarningVoltage
import au.com.valnetor.rvmaster.domain.inverter.model.InverterStatusMinimumShutdownVoltage
import au.com.valnetor.rvmaster.domain.inverter.model.InverterStatusMinimumWarningVoltage
import au.com.valnetor.rvmaster.domain.inverter.model.InverterStatusState
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat
import au.com.valnetor.rvmaster.domain.validatedtypes.toValidatedValue

data class RemoteInverterStatus(
    val inverterState: String?,
    val minimumShutdownVoltage: Float?,
    val minimumWarningVoltage: Float?,
    val maximumWarningVoltage: Float?
) : RemoteRvmObject<InverterStatus> {
    private val convertedInverterState: InverterState = inverterState?.run {
        InverterState.fromSnapshot(inverterState)
    } ?: InverterState.INVALID

    private val validatedMinimumShutdownVoltage = minimumShutdownVoltage.toValidatedValue()
    private val validatedMinimumWarningVoltage = minimumWarningVoltage.toValidatedValue()
    private val validatedMaximumWarningVoltage = maximumWarningVoltage.toValidatedValue()

    override fun toDomain(vararg arguments: Any?): InverterStatus {
        // Only the first vararg is read. It must be an InverterStatus or null, because any other
        // type fails the cast with ClassCastException. An empty call counts as null.
        return when (val previousStatus = arguments.firstOrNull() as InverterStatus?) {
            null -> {
                // With no earlier status, every field gets a new State that holds only the new
                // value.
                InverterStatus(
                    inverterState = InverterStatusState(
                        state = State(value = convertedInverterState)
                    ),
                    minimumShutdownVoltage = InverterStatusMinimumShutdownVoltage(
                        state = State(value = validatedMinimumShutdownVoltage)
                    ),
                    minimumWarningVoltage = InverterStatusMinimumWarningVoltage(
                        state = State(value = validatedMinimumWarningVoltage)
                    ),
                    maximumWarningVoltage = InverterStatusMaximumWarningVoltage(
                        state = State(value = validatedMaximumWarningVoltage)
                    )
                )
            }

            else -> {
                // With an earlier status, each field's State is copied, so whatever else it
                // carries is kept and only value is replaced by this payload's reading. For
                // example, the previous maximum warning State comes back unchanged except that
                // value is now validatedMaximumWarningVoltage.
                InverterStatus(
                    inverterState = InverterStatusState(
                        state = previousStatus.inverterState.state.copy(
                            value = convertedInverterState
                        )
                    ),
                    minimumShutdownVoltage = InverterStatusMinimumShutdownVoltage(
                        state = previousStatus.minimumShutdownVoltage.state.copy(
                            value = validatedMinimumShutdownVoltage
                        )
                    ),
                    minimumWarningVoltage = InverterStatusMinimumWarningVoltage(
                        state = previousStatus.minimumWarningVoltage.state.copy(
                            value = validatedMinimumWarningVoltage
                        )
                    ),
                    maximumWarningVoltage = InverterStatusMaximumWarningVoltage(
                        state = previousStatus.maximumWarningVoltage.state.copy(
                            value = validatedMaximumWarningVoltage
                        )
                    )
                )
            }
        }
    }
}

// InverterState
fun InverterState.toSnapshot() = getRemoteKey(this)

/**
 * Matching is exact and case-sensitive: "acPassthrough" gives AC_PASS_THROUGH, while
 * "AcPassthrough" or "Inverting" throws IllegalArgumentException with the value in its message.
 */
fun InverterState.Companion.fromSnapshot(value: String) = when (value) {
    "inverting" -> InverterState.INVERTING
    "notConnected" -> InverterState.NOT_CONNECTED
    "disabled" -> InverterState.DISABLED
    "starting" -> InverterState.STARTING
    "acPassthrough" -> InverterState.AC_PASS_THROUGH
    "stopping" -> InverterState.STOPPING
    "invalid" -> InverterState.INVALID
    else -> throw IllegalArgumentException("Illegal value: $value")
}
