/*
 * Converts a remote electric water heater record into the domain model, creating it fresh when no
 * arguments are given or copying the first-argument model with the record's name, index and state.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater as ElectricWaterHeaterModel

data class ElectricWaterHeater(
    val defaultName: String = "",
    val outputIndex: Int = 0,
    val state: Boolean? = null,
    val faulty: Boolean? = null
) : RemoteRvmObject<ElectricWaterHeaterModel> {

    override fun toDomain(vararg arguments: Any?): ElectricWaterHeaterModel? {
        return if (arguments.isEmpty()) {
            ElectricWaterHeaterModel(
                defaultName,
                outputIndex,
                State(state.falseIfNull())
            )
        } else {
            (arguments.firstOrNull() as ElectricWaterHeaterModel?)?.let {
                it.copy(
                    defaultName,
                    outputIndex,
                    it.state.copy(state, faulty)
                )
            }
        }
    }
}
