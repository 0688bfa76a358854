/*
 * Models a temperature alarm threshold as off at the low end, off at the high end, or on at a
 * Celsius value. The companion get operators build a threshold from a value in either scale,
 * turning anything at or beyond the off bounds into MinOff or MaxOff. getValue gives the
 * whole-degree value for display in a unit, clamped to that unit's off bounds. getNextValue steps
 * from that value, and getRawCelsiusValue turns it back into Celsius.
 */
package au.com.valnetor.rvmaster.domain.sensor.model

import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.presentation.util.inCelsius
import au.com.valnetor.rvmaster.presentation.util.inFahrenheit
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

sealed class TemperatureSensorThreshold(private val rawCelsiusValue: Double) {

    /**
     * Off states step from their unit's off bound rather than their stored Celsius value, so
     * MinOff with change 1 in Celsius gives -20.0; On at 25.4 C with change 1 gives 26.0.
     */
    fun getNextValue(change: Int, inUnit: TemperatureScale) = change + when (this) {
        MinOff -> when (inUnit) {
            TemperatureScale.CELSIUS -> MIN_LOWER_CELSIUS_OFF_VALUE
            TemperatureScale.FAHRENHEIT -> MIN_LOWER_FAHRENHEIT_OFF_VALUE
        }
        MaxOff -> when (inUnit) {
            TemperatureScale.CELSIUS -> MAX_UPPER_CELSIUS_OFF_VALUE
            TemperatureScale.FAHRENHEIT -> MAX_UPPER_FAHRENHEIT_OFF_VALUE
        }
        is On -> getValue(inUnit)
    }

    fun getValue(inUnit: TemperatureScale) = when (inUnit) {
        // Rounds before clamping, so Celsius 61.7 rounds to 62.0 and is clamped to 61.0.
        TemperatureScale.FAHRENHEIT -> getBoundedValue(rawValue = rawCelsiusValue.inFahrenheit.roundToInt().toDouble(), minValue = MIN_LOWER_FAHRENHEIT_OFF_VALUE, maxValue = MAX_UPPER_FAHRENHEIT_OFF_VALUE)
        TemperatureScale.CELSIUS -> getBoundedValue(rawValue = rawCelsiusValue.roundToInt().toDouble(), minValue = MIN_LOWER_CELSIUS_OFF_VALUE, maxValue = MAX_UPPER_CELSIUS_OFF_VALUE)
    }

    /**
     * For On in Fahrenheit, the result goes through the rounded, clamped Fahrenheit value, so it
     * matches the shown whole degree rather than the stored value; off states return their Celsius
     * off bound.
     */
    fun getRawCelsiusValue(inUnit: TemperatureScale): Double {
        return when (this) {
            is On -> when (inUnit) {
                TemperatureScale.FAHRENHEIT -> getValue(inUnit).inCelsius
                TemperatureScale.CELSIUS -> getValue(inUnit)
            }
            else -> rawCelsiusValue
        }
    }

    /**
     * Clamps rawValue into the range from minValue to maxValue.
     */
    private fun getBoundedValue(rawValue: Double, minValue: Double, maxValue: Double) = max(min(rawValue, maxValue), minValue)

    /**
     * Represents the value when the lower bound temperature alarm is set to 'Off'.
     */
    object MinOff : TemperatureSensorThreshold(MIN_LOWER_CELSIUS_OFF_VALUE)

    /**
     * Represents the value when the upper bound temperature alarm is set to 'Off'.
     */
    object MaxOff : TemperatureSensorThreshold(MAX_UPPER_CELSIUS_OFF_VALUE)

    data class On(val rawCelsiusValue: Double) : TemperatureSensorThreshold(rawCelsiusValue)

    companion object {
        const val RAW_MIN_OFF = 0x8000
        const val MIN_LOWER_CELSIUS_OFF_VALUE = -21.0
        private const val MIN_LOWER_FAHRENHEIT_OFF_VALUE = -5.0

        const val RAW_MAX_OFF = 0x7FFF
        const val MAX_UPPER_CELSIUS_OFF_VALUE = 61.0
        private const val MAX_UPPER_FAHRENHEIT_OFF_VALUE = 141.0

        /**
         * Gets a [TemperatureSensorThreshold] object based on the specified value in degrees Celsius.
         */
        operator fun get(rawCelsiusValue: Double) = when {
            // Both bounds are inclusive, so 61.0 gives MaxOff and -21.0 gives MinOff, while -20.9
            // stays On.
            rawCelsiusValue >= MAX_UPPER_CELSIUS_OFF_VALUE -> MaxOff
            rawCelsiusValue <= MIN_LOWER_CELSIUS_OFF_VALUE -> MinOff
            else -> On(rawCelsiusValue)
        }

        /**
         * Gets a [TemperatureSensorThreshold] object based on the specified value in the specified [TemperatureScale].
         */
        operator fun get(newValue: Double, scale: TemperatureScale) = when (scale) {
            // Compared against the Fahrenheit bounds before conversion, so 141 F or more is MaxOff
            // whatever its Celsius equivalent.
            TemperatureScale.FAHRENHEIT -> when {
                newValue >= MAX_UPPER_FAHRENHEIT_OFF_VALUE -> MaxOff
                newValue <= MIN_LOWER_FAHRENHEIT_OFF_VALUE -> MinOff
                else -> On(newValue.inCelsius)
            }
            TemperatureScale.CELSIUS -> get(newValue)
        }
    }
}
