/*
 * Lists motor control types, each paired with a fixed integer type code.
 */
package au.com.valnetor.rvmaster.domain.output.motors.model

enum class MotorControlType(val typeCode: Int) {
    SLIDE(0),
    AWNING(1),
    JACK(2),
    BEDLIFT(3),
    TAILGATE(4),
    KITCHEN_VENT(5),
    TV_LIFT(6),
    LANDING_LEGS(7),
}
