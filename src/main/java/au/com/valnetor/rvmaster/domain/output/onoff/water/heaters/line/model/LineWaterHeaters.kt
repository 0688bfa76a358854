/*
 * Models the line water heaters as one on/off item that spans several outputs, with a clone that
 * gets its own state.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.output.onoff.model.OnOff

data class LineWaterHeaters(
    val name: String,
    val outputIndices: List<Int>,
    override var state: State<Boolean> = State(false)
) : OnOff() {

    /**
     * Only the first listed index is reported. If outputIndices is empty, first() throws
     * NoSuchElementException.
     */
    override val outputIndex: Int
        get() = outputIndices.first()

    fun clone() = copy(state = state.copy())

    companion object {
        const val OBJECT_TYPE_ID = 103
    }
}
