/*
 * Lists the kinds of temperature sensor, which hold only the exterior type.
 */
package au.com.valnetor.rvmaster.domain.input.analog.temperature.model

enum class TemperatureSensorType {
    EXTERIOR_TEMPERATURE
}
