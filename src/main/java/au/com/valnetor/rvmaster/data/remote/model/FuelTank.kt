/*
 * Converts a remote fuel tank record into the domain fuel tank model, turning the type key string
 * into a FuelTankType through getFuelTankType and the integer level into an unsigned short State
 * value. With no arguments a new model is built; otherwise the model given first is copied.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.data.remote.getFuelTankType
import au.com.valnetor.rvmaster.data.remote.getRemoteKey
import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.FuelTankType
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTank as FuelTankModel
import unsigned.toUshort

data class FuelTank(
    val analogIndex: Int = 0,
    val defaultName: String = "",
    val type: String = getRemoteKey(FuelTankType.PROPANE_FUEL_TANK),
    val state: Int? = null
) : RemoteRvmObject<FuelTankModel> {

    override fun toDomain(vararg arguments: Any?): FuelTankModel? {
        return if (arguments.isEmpty()) {
            FuelTankModel(
                analogIndex,
                defaultName.emptyIfNull(),
                getFuelTankType(type),
                State((state?.toUshort()) ?: 0.toUshort())
            )
        } else {
            (arguments.firstOrNull() as FuelTankModel?)?.let {
                it.copy(
                    analogIndex,
                    defaultName.emptyIfNull(),
                    getFuelTankType(type),
                    it.state.copy((state?.toUshort()) ?: 0.toUshort(), fault = false)
                )
            }
        }
    }
}
