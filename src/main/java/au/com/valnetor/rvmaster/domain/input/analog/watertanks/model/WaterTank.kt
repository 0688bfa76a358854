/*
 * Holds one analog water tank input whose raw State reading is read as a WaterTankLevel; clone
 * rebuilds the State so the copy does not share it.
 */
package au.com.valnetor.rvmaster.domain.input.analog.watertanks.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.input.analog.model.AnalogInput
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.WaterTankLevel
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.WaterTankType
import unsigned.Ushort
import unsigned.toUshort

data class WaterTank(
        override val analogIndex: Int,
        val name: String,
        val waterTankType: WaterTankType,
        override var state: State<Ushort> = State(0.toUshort())
) : AnalogInput<Ushort> {
    /**
     * Raw values other than 0, 33, 67 or 100 give null, so the default 0 reads as EMPTY.
     */
    val level get() = state.value?.let { WaterTankLevel.get(it.toInt()) }

    fun clone() = this.copy(state = state.copy(
            value = state.value.copy(),
            pending = state.pending?.copy()
    ))
}
