/*
 * Names two sensor measurement kinds: minimum pressure and maximum temperature.
 */
package au.com.valnetor.rvmaster.domain.sensor

enum class SensorMeasurement {
    MIN_PRESSURE,
    MAX_TEMPERATURE
}
