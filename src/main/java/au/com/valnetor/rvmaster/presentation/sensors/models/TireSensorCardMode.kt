/*
 * Card modes each fix the unpair button's label, enabled flag and alpha through the superclass
 * constructor.
 */
package au.com.valnetor.rvmaster.presentation.sensors.models

import au.com.valnetor.rvmaster.R

sealed class TireSensorCardMode(val unpairButtonConfiguration: UnpairButtonConfiguration) {

    data class Normal(
        val isButtonEnabled: Boolean = true,
        val buttonAlpha: Float = 1F
    ) : TireSensorCardMode(
        UnpairButtonConfiguration(
            R.string.unpair_text,
            isButtonEnabled,
            buttonAlpha
        )
    )

    /**
     * Alpha is always 1 here, so disabling changes only the enabled flag.
     */
    data class Unpair(
        val isButtonEnabled: Boolean = true
    ) : TireSensorCardMode(
        UnpairButtonConfiguration(R.string.done_action_label, isButtonEnabled, 1F)
    )

    /**
     * Returns a copy of the same subtype with only the enabled flag changed, rebuilding its button
     * configuration.
     */
    fun cloneWithNewIsButtonEnabled(isButtonEnabled: Boolean): TireSensorCardMode = when (this) {
        is Normal -> copy(isButtonEnabled = isButtonEnabled)
        is Unpair -> copy(isButtonEnabled = isButtonEnabled)
    }

}
