package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.State

data class WaterPump(
    val defaultName: String = "",
    val outputIndex: Int = 0,
    val state: Boolean? = null,
    val faulty: Boolean? = null,
) : RemoteRvmObject<au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump?> {
    /**
     * With no arguments a new pump is built, a null state counting as false. Otherwise the first
     * argument is the pump to update, and a null argument gives null.
     */
    override fun toDomain(vararg arguments: Any?): au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump? =
        if(arguments.isEmpty()) au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump(
            name = defaultName,
            outputIndex = outputIndex,
            state = State(value = state.falseIfNull()))
        else (arguments.firstOrNull() as au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump?)?.let {
            it.copy(
                name = defaultName,
                outputIndex = outputIndex,
                state = it.state.copy(state, faulty)
            )
        }
}
