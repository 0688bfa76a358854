/*
 * Turns a remote generator status record into a domain generator, first checking the type code.
 * The running, fault and hour-meter fields become a GeneratorState with the status LED flag as its
 * fault. With no arguments the generator comes from DomainGenerator.get; otherwise the generator
 * passed as the first argument is updated.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.generator.model.GeneratorState
import au.com.valnetor.rvmaster.domain.generator.model.Generator as DomainGenerator

data class Generator(
    val type: Int = 0,
    val supportAGS: Boolean = false,
    val running: Boolean = false,
    val type1StatusLEDActive: Boolean = false,
    val type1StartOutputFault: Boolean = false,
    val type1StopOutputFault: Boolean = false,
    val type2OutputFault: Boolean = false,
    val runningTimeMinutes: Int = 0
) :
    RemoteRvmObject<DomainGenerator> {

    override fun toDomain(vararg arguments: Any?): DomainGenerator? {
        // A type code outside DomainGenerator.allTypeCodes gives null whatever the arguments.
        return if (DomainGenerator.allTypeCodes.contains(type))
            if (arguments.isEmpty()) {
                // A null from DomainGenerator.get for this type and AGS flag gives a null result.
                return DomainGenerator.get(
                    type,
                    supportAGS
                )?.copy(
                    state = State(
                        value = GeneratorState(
                            running = running,
                            startFault = type1StartOutputFault,
                            stopFault = type1StopOutputFault,
                            typeTwoFault = type2OutputFault,
                            hourMeterInMinutes = runningTimeMinutes
                        ),
                        fault = type1StatusLEDActive
                    )
                )
            } else {
                // A non-null argument of another type makes this cast throw, and a null one gives
                // null. Type and supportAGS are not applied here; only the state's value and fault
                // change.
                val generator = arguments.firstOrNull() as DomainGenerator?
                generator?.let {
                    generator.copy(
                        state = generator.state.copy(
                            value = GeneratorState(
                                running = running,
                                startFault = type1StartOutputFault,
                                stopFault = type1StopOutputFault,
                                typeTwoFault = type2OutputFault,
                                hourMeterInMinutes = runningTimeMinutes
                            ),
                            fault = type1StatusLEDActive
                        )
                    )
                }
            }
        else
            null
    }
}
