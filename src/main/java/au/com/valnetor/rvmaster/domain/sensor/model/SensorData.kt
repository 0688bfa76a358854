/*
 * Models readings from three sensor kinds as a sealed hierarchy that shares an optional voltage,
 * from which a low-battery flag is derived. Temperature readings are checked against their min and
 * max thresholds after both are put in the requested scale and rounded to whole degrees.
 */
package au.com.valnetor.rvmaster.domain.sensor.model

import au.com.valnetor.rvmaster.domain.climate.model.TemperatureScale
import au.com.valnetor.rvmaster.presentation.util.inFahrenheit
import kotlin.math.roundToInt

sealed class SensorData(open val voltage: Double?) {

    /**
     * Null when the voltage is unknown; otherwise the check is strict, so 2.1 is low and 2.2 is
     * not.
     */
    val isBatteryLow: Boolean?
        get() = voltage?.let { it < LOW_VOLTAGE_THRESHOLD }

    data class TireSensorData(
        override val voltage: Double?,
        var pressure: Double,
        var temperature: Int,
        val status: SensorStatus = SensorStatus.NORMAL,
        val softwareVersion: Int = 0
    ) : SensorData(voltage)

    data class PropaneSensorData(
        override val voltage: Double,
        val tankSize: PropaneSensorTankSize,
        val tankLevel: Int
    ) : SensorData(voltage)

    data class TemperatureSensorData(
        override val voltage: Double,
        val temperature: Int,
        val minThreshold: TemperatureSensorThreshold,
        val maxThreshold: TemperatureSensorThreshold
    ) : SensorData(voltage) {

        /**
         * The stored value is returned unchanged for Celsius and converted only for Fahrenheit, so
         * it is taken to be Celsius.
         */
        private fun temperatureInUnits(scale: TemperatureScale) = when (scale) {
            TemperatureScale.CELSIUS -> temperature.toDouble().roundToInt()
            TemperatureScale.FAHRENHEIT -> temperature.toDouble().inFahrenheit.roundToInt()
        }

        /**
         * The threshold value is still fetched when it is off, but only an On threshold can give
         * true. Both sides are rounded first, so 19 against 19.4 compares 19 < 19 and is false.
         */
        fun isTempBelowMinThreshold(scale: TemperatureScale): Boolean {
            val isOn = minThreshold is TemperatureSensorThreshold.On
            val temperatureInUnits = temperatureInUnits(scale)
            val threshold = minThreshold.getValue(scale).roundToInt()
            return isOn && temperatureInUnits < threshold
        }

        /**
         * Mirrors the minimum check with a strict greater-than after rounding.
         */
        fun isTempAboveMaxThreshold(scale: TemperatureScale): Boolean {
            val isOn = maxThreshold is TemperatureSensorThreshold.On
            val temperatureInUnits = temperatureInUnits(scale)
            val threshold = maxThreshold.getValue(scale).roundToInt()
            return isOn && temperatureInUnits > threshold
        }

        /**
         * Keeps voltage and temperature and builds both thresholds from raw values read in
         * currentScale.
         */
        fun clone(minThreshold: Double, maxThreshold: Double, currentScale: TemperatureScale) =
            TemperatureSensorData(
                voltage,
                temperature,
                TemperatureSensorThreshold.get(minThreshold, currentScale),
                TemperatureSensorThreshold.get(maxThreshold, currentScale)
            )
    }

    companion object {

        private const val LOW_VOLTAGE_THRESHOLD = 2.2
    }
}
