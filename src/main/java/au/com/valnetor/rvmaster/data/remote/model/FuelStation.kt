/*
 * Converts a remote fuel station record, made of a filling input index and a filling flag, into
 * the domain fuel station model, either new or copied from the first argument.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.output.onoff.fueling.FuelStation as FuelStationModel

data class FuelStation(
    val fillingInputIndex: Int = 0,
    val filling: Boolean? = null,
) : RemoteRvmObject<FuelStationModel> {

    override fun toDomain(vararg arguments: Any?): FuelStationModel? {
        return if (arguments.isEmpty()) {
            FuelStationModel(
                fillingInputIndex,
                State(filling.falseIfNull())
            )
        } else {
            (arguments.firstOrNull() as FuelStationModel?)?.copy(
                fillingInputIndex,
                State(filling.falseIfNull())
            )
        }
    }
}
