/*
 * Holds the text resource, enabled flag and alpha for an unpair button.
 */
package au.com.valnetor.rvmaster.presentation.sensors.models

import androidx.annotation.StringRes

data class UnpairButtonConfiguration(
    @StringRes val buttonTextId: Int,
    val buttonEnabled: Boolean,
    val buttonAlpha: Float
)
