/*
 * Maps a remote door record to the domain door model, either building a new one or updating the
 * model passed as the first argument. A record without a digital index always yields null.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.input.digital.doors.model.Door as DoorModel

data class Door(
    val defaultName: String? = null,
    val customName: String? = null,
    val digitalIndex: Int? = null,
    val state: Boolean? = null,
    val faulty: Boolean? = null
) : RemoteRvmObject<DoorModel> {
    override fun toDomain(vararg arguments: Any?): DoorModel? {
        return digitalIndex?.let {
            // With no arguments, faulty is not used, and a new State is built from state alone.
            if (arguments.isEmpty()) {
                DoorModel(
                    defaultName.emptyIfNull(),
                    digitalIndex,
                    State(state.falseIfNull())
                )
            } else {
                (arguments.firstOrNull() as DoorModel?)?.let {
                    it.copy(
                        defaultName.emptyIfNull(),
                        digitalIndex,
                        it.state.copy(state, faulty)
                    )
                }
            }
        }
    }
}
