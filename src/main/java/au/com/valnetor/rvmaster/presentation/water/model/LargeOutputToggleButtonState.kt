/*
 * Builds the display state for a large output toggle button: an upper-cased label, the inner
 * OutputToggleButtonState and a drawable id for a fault or warning icon. create chooses the icon
 * from the fault flag, the warning flag and the pending-or-actual on/off value.
 */
package au.com.valnetor.rvmaster.presentation.water.model

import androidx.annotation.DrawableRes
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.presentation.widget.OutputToggleButtonState

data class LargeOutputToggleButtonState(val label: String, val buttonState: OutputToggleButtonState, @DrawableRes val faultIconId: Int) {
    companion object {
        fun create(newState: State<Boolean>, name: String, hasWarning: Boolean = false, isEnabled: Boolean = true): LargeOutputToggleButtonState {
            val label = name.toUpperCase()
            val state = OutputToggleButtonState.create(newState, hasWarning, isEnabled)
            val stateResource = getStateResource(hasWarning, newState.pendingOrActualState, newState.fault)
            return LargeOutputToggleButtonState(label, state, stateResource)
        }

        /**
         * A fault wins over a warning, and the inverted icon is used when the value is true; for
         * example, fault=false, warning=true, value=true gives ic_warning_inverted.
         */
        private fun getStateResource(hasWarning: Boolean, stateValue: Boolean, isFaulty: Boolean): Int {
            if (isFaulty) {
                return if (stateValue) {
                    R.drawable.ic_fault_inverted
                } else {
                    R.drawable.ic_fault
                }
            } else if (hasWarning) {
                return if (stateValue) {
                    R.drawable.ic_warning_inverted
                } else {
                    R.drawable.ic_warning
                }
            }
            // Returns 0 when there is neither a fault nor a warning, meaning no icon resource.
            return 0
        }
    }
}
