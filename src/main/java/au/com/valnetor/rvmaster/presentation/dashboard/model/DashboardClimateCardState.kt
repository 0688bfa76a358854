/*
 * Holds the display-ready values a dashboard climate card shows: temperature strings with
 * desiredTemperature also as a number, colour and drawable resource ids, visibility flags and an
 * Int fault visibility.
 */
package au.com.valnetor.rvmaster.presentation.dashboard.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class DashboardClimateCardState(
    val isOn: Boolean,
    val primaryClimateZoneName: String,
    val primaryClimateZoneDesiredTemperature: String,
    val desiredTemperature: Float,
    val primaryClimateZoneMeasuredTemperature: String,
    @ColorInt val temperatureTextColor: Int,
    @DrawableRes val modeIcon: Int?,
    @DrawableRes val modeRingResource: Int?,
    val nameVisible: Boolean,
    val showButtons: Boolean,
    val faultVisibility: Int
)
