/*
 * Maps a remote record covering a list of output indices to the domain line water heaters. It
 * either creates them or updates the instance given as the first argument.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model.LineWaterHeaters as DomainLineWaterHeaters

data class LineWaterHeaters(
    val defaultName: String = "",
    val outputIndices: List<Int> = emptyList(),
    val state: Boolean? = null,
    val faulty: Boolean? = null
) : RemoteRvmObject<DomainLineWaterHeaters> {

    // Without arguments new domain heaters are built, otherwise the given ones are updated
    override fun toDomain(vararg arguments: Any?): DomainLineWaterHeaters? {
        // Creating uses only the state flag. The faulty flag reaches the domain object only when
        // an existing one is updated, where both flags go positionally to State.copy.
        return if (arguments.isEmpty()) {
            DomainLineWaterHeaters(
                name = defaultName.emptyIfNull(),
                outputIndices = outputIndices,
                state = State(
                    value = state.falseIfNull()
                )
            )
        } else {
            (arguments.firstOrNull() as DomainLineWaterHeaters?)?.let {
                it.copy(
                    name = defaultName.emptyIfNull(),
                    outputIndices = outputIndices,
                    state = it.state.copy(state, faulty)
                )
            }
        }
    }

}
