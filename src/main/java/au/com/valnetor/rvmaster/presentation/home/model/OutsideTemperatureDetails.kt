/*
 * Holds an optional outside temperature text and whether to display it.
 */
package au.com.valnetor.rvmaster.presentation.home.model

data class OutsideTemperatureDetails(
    val temperature: String?,
    val showTemperature: Boolean
)
