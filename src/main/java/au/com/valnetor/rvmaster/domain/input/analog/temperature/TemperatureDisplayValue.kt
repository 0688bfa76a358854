/*
 * Temperature text to show, or Blank carrying null when none exists.
 */
package au.com.valnetor.rvmaster.domain.input.analog.temperature

sealed class TemperatureDisplayValue(val temperatureString: String?) {

    data class NotBlank(val data: String) : TemperatureDisplayValue(data)

    object Blank : TemperatureDisplayValue(null)
}
