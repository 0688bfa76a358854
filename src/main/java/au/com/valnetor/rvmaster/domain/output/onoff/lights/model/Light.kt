/*
 * Models a light as an on/off output, plus an integer dimming level on the same output index that
 * starts at 100.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.lights.model

import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.StateWrapper
import au.com.valnetor.rvmaster.domain.output.onoff.model.OnOff

data class Light(
  val isDimmable: Boolean,
  val name: String,
  override val outputIndex: Int,
  override var state: State<Boolean> = State(false),
  var dimmingLevel: DimmingLevel = DimmingLevel(outputIndex),
) : OnOff() {
  /**
   * Replaces both state holders with their own copies. A plain data-class copy() would share them
   * with the original.
   */
  fun clone(): Light {
    return copy(
      state = state.copy(),
      dimmingLevel = dimmingLevel.clone(),
    )
  }

  data class DimmingLevel(
    val outputIndex: Int,
    override var state: State<Int> = State(100)
  ) : StateWrapper<Int> {
    /**
     * Gives the copy its own state holder, so a cloned light's dimming level does not share the
     * original's holder.
     */
    fun clone(): DimmingLevel {
      return copy(
        state = state.copy()
      )
    }
  }

  companion object {
    const val OBJECT_TYPE_ID = 5
  }
}
