/*
 * Pairs a drawable icon and a string resource name with a voltage already given as text.
 */
package au.com.valnetor.rvmaster.presentation.energy.voltage.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CoachOrSystemVoltageItem(
  @DrawableRes val iconId: Int,
  @StringRes val nameId: Int,
  val voltage: String
)
