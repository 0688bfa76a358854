/*
 * Maps a remote light record onto the domain light. It either builds a new one or refreshes an
 * existing light passed as the first argument.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light as DomainLight

data class Light(
    val dimmable: Boolean = false,
    val dimmingLevel: Int = 100,

    val defaultName: String = "",
    val outputIndex: Int = 0,
    val state: Boolean? = null,
    val faulty: Boolean? = null
) : RemoteRvmObject<DomainLight> {

    // Without arguments a new domain light is built, otherwise the given one is updated
    override fun toDomain(vararg arguments: Any?): DomainLight? {
        // The create path ignores dimmingLevel and faulty, so the new domain light keeps its own
        // defaults for both. Only the update path carries them over.
        return if (arguments.isEmpty()) {
            DomainLight(
                isDimmable = dimmable,
                name = defaultName.emptyIfNull(),
                outputIndex = outputIndex,
                state = State(
                    value = state.falseIfNull()
                )
            )
        } else {
            (arguments.firstOrNull() as DomainLight?)?.let {
                // A null first argument gives null, and any other type fails the cast. Fields not
                // set here are kept from the existing light, and dimming is replaced with a level
                // bound to the same output index.
                it.copy(
                    isDimmable = dimmable,
                    name = defaultName.emptyIfNull(),
                    outputIndex = outputIndex,
                    state = it.state.copy(state, faulty),
                    dimmingLevel = DomainLight.DimmingLevel(
                        outputIndex = outputIndex,
                        state = State(
                            value = dimmingLevel
                        )
                    )
                )
            }
        }
    }

}
