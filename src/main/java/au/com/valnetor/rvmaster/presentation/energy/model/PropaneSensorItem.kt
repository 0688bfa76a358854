/*
 * Holds one propane sensor's display state for a list row and derives the unpair button's alpha
 * and enabled flag from the disabled and unpairing flags.
 */
package au.com.valnetor.rvmaster.presentation.energy.model

import android.graphics.Bitmap
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.PropaneFuelTankLevel

data class PropaneSensorItem(
  val tankLevel: PropaneFuelTankLevel?,
  val tankSize: String,
  val showWarning: Boolean,
  val isUnpairing: Boolean,
  val isDisabled: Boolean = false,
  val icon: Bitmap? = null,
  var unpairListener: () -> Unit
) {
  val unpairButtonAlpha = if (isDisabled) 0.5f else 1.0f
  val unpairButtonIsEnabled = isUnpairing && !isDisabled

  // Items are compared by their core sensor data only
  override fun equals(other: Any?): Boolean =
    other is PropaneSensorItem && CorePropaneSensorData(this) == CorePropaneSensorData(other)

  /**
   * Hashing through the same CorePropaneSensorData as equals keeps equal items with equal hash
   * codes, as the equals contract requires.
   */
  override fun hashCode(): Int = CorePropaneSensorData(this).hashCode()
}
