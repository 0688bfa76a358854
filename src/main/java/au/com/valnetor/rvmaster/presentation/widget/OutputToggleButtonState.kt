package au.com.valnetor.rvmaster.presentation.widget

import au.com.valnetor.rvmaster.domain.State

data class OutputToggleButtonState(
    // is the button enabled? If its enabled, its clickable; otherwise it is disabled
    val isEnabled: Boolean,
    // does the input have a warning?
    val hasWarning: Boolean,
    // just for the checked state
    val isChecked: Boolean,
    // does the device have a fault?
    val hasFault: Boolean,
) {
    // this item is faulty if either the object has been marked with a fault OR with a warning
    val isFaulty = hasFault || hasWarning

    companion object {
        /**
         * Checked shows the pending value when one is set, else the current value. The button is
         * faulty on a device fault or an input warning.
         */
        fun create(
            state: State<Boolean>,
            hasInputWarning: Boolean = false,
            enableButton: Boolean = true
        ) = OutputToggleButtonState(
            enableButton,
            hasInputWarning,
            state.pending ?: state.value,
            state.fault
        )
    }
}
