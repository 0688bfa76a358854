/*
 * Converts a remote fan record into the domain fan model, building a new one or updating the model
 * given as the first argument.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan as FanModel

data class Fan(
    val defaultName: String = "",
    val outputIndex: Int = 0,
    val state: Boolean? = null,
    val faulty: Boolean? = null
) : RemoteRvmObject<FanModel> {

    override fun toDomain(vararg arguments: Any?): FanModel? {
        return if (arguments.isEmpty()) {
            FanModel(
                defaultName.emptyIfNull(),
                outputIndex,
                State(state.falseIfNull())
            )
        } else {
            (arguments.firstOrNull() as FanModel?)?.let {
                // Builds on the existing model's State through its copy, passing state and faulty,
                // whereas the no-argument path makes a new State from state only.
                it.copy(
                    defaultName.emptyIfNull(),
                    outputIndex,
                    it.state.copy(state, faulty)
                )
            }
        }
    }
}
