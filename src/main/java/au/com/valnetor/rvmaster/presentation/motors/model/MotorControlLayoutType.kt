/*
 * Maps each motor control layout to a fixed integer type code.
 */
package au.com.valnetor.rvmaster.presentation.motors.model

enum class MotorControlLayoutType(val typeCode: Int) {
    LIST(0),
    SINGLE_ITEM(1)
}
