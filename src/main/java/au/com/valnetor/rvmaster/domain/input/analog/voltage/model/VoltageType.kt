/*
 * Names the supply that a Voltage reading belongs to.
 */
package au.com.valnetor.rvmaster.domain.input.analog.voltage.model

enum class VoltageType {
    CHASSIS_BATTERY,
    COACH_BATTERY,
    SYSTEM,
}
