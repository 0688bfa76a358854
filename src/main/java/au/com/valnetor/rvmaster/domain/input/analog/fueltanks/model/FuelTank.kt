/*
 * Models one analog fuel tank input whose state holds a Ushort reading, and turns that reading
 * into a level from the enum that matches the tank's type. getLevel, isLevelValid and isLowOnFuel
 * read the current state on every call, so they follow any later reassignment of state.
 */
package au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.FuelTankType
import au.com.valnetor.rvmaster.domain.input.analog.model.AnalogInput
import unsigned.Ushort
import unsigned.toUint
import unsigned.toUshort

data class FuelTank(override val analogIndex: Int,
                    val name: String,
                    val fuelTankType: FuelTankType,
                    override var state: State<Ushort> = State(0.toUshort())) : AnalogInput<Ushort> {

    /**
     * Evaluated from the current state on each read; an unknown level counts as low.
     */
    val isLowOnFuel: Boolean
        get() = state.value.let { it == null || it.toUint().v <= PropaneFuelTankLevel.average(PropaneFuelTankLevel.EIGHTH, PropaneFuelTankLevel.QUARTER) }

    fun clone(): FuelTank {
        // pending is copied only when it is present, so a null pending stays null in the clone.
        return copy(state = state.copy(value = state.value.copy(),
            pending = state.pending?.copy()))
    }

    /**
     * Gas tanks use GasFuelTankLevel and every other type uses PropaneFuelTankLevel; a null
     * reading gives null rather than ERROR.
     */
    fun getLevel(): FuelTankLevel? {
        return if (state.value != null) {
            if (fuelTankType == FuelTankType.GAS_FUEL_TANK) {
                GasFuelTankLevel.get(state.value!!.toUint().v)
            } else {
                PropaneFuelTankLevel.get(state.value!!.toUint().v)
            }
        } else {
            null
        }
    }

    fun isLevelValid(): Boolean {
        return state.value != null && state.value!! >= 0 && state.value!! <= 100
    }
}
