/*
 * Maps a remote water tank record onto the domain tank model. It turns the type key into a tank
 * type through getWaterTankType and the integer level into an unsigned short. It can either build
 * a new domain tank or update one that is passed in.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.data.remote.getRemoteKey
import au.com.valnetor.rvmaster.data.remote.getWaterTankType
import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.WaterTankType
import unsigned.toUshort

/**
 * Every property has a default, so a record with missing fields still builds, and type then falls
 * back to the remote key for a fresh water tank.
 */
data class WaterTank(
    val analogIndex: Int = 0,
    val defaultName: String = "",
    val type: String = getRemoteKey(WaterTankType.FRESH_WATER_TANK),
    val state: Int? = null
) : RemoteRvmObject<au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank?> {
    /**
     * With no arguments a null level becomes 0. When a domain tank is passed, a null level keeps
     * that tank's current value and pending is set to null either way.
     */
    override fun toDomain(vararg arguments: Any?): au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank? =
        if (arguments.isEmpty()) au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank(
            analogIndex = analogIndex,
            name = defaultName.emptyIfNull(),
            waterTankType = getWaterTankType(type),
            state = State(value = state?.toUshort() ?: 0.toUshort())
        ) else (arguments.firstOrNull() as au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank?)?.let { tank ->
            tank.copy(
                analogIndex = analogIndex,
                name = defaultName.emptyIfNull(),
                waterTankType = getWaterTankType(type),
                state = tank.state.copy(
                    value = state?.toUshort()
                        ?: tank.state.value,
                    pending = null
                )
            )
        }
}
