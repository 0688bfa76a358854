/*
 * Pairs a drawable resource id with whether the lights-off control accepts taps.
 */
package au.com.valnetor.rvmaster.presentation.dashboard.model

import androidx.annotation.DrawableRes

data class LightsOffState(
    @DrawableRes val drawable: Int,
    val isClickable: Boolean
)
