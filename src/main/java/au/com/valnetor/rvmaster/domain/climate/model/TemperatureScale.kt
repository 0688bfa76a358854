/*
 * Maps each temperature scale to a short degree-symbol string.
 */
package au.com.valnetor.rvmaster.domain.climate.model

enum class TemperatureScale {
    CELSIUS,
    FAHRENHEIT;

    fun shortHand() = when (this) {
        CELSIUS -> "°C"
        FAHRENHEIT -> "°F"
    }
}
