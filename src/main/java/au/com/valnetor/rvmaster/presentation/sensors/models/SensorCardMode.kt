/*
 * Each card mode fixes the unpair button's label, enabled state and alpha, passed to the base
 * class as an UnpairButtonConfiguration.
 */
package au.com.valnetor.rvmaster.presentation.sensors.models

import au.com.valnetor.rvmaster.R

sealed class SensorCardMode(val unpairButtonConfiguration: UnpairButtonConfiguration) {

    data class Normal(
        val isButtonEnabled: Boolean = true,
        val buttonAlpha: Float = 1f
    ) : SensorCardMode(
        UnpairButtonConfiguration(
            R.string.unpair_text,
            isButtonEnabled,
            buttonAlpha
        )
    )

    /**
     * Shows the done label and keeps alpha at 1 even when disabled.
     */
    data class Unpair(
        val isButtonEnabled: Boolean = true
    ) : SensorCardMode(
        UnpairButtonConfiguration(
            R.string.done_action_label,
            isButtonEnabled,
            1f
        )
    )

}
