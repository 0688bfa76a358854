/*
 * Picks a motor control's layout: slide and awning get a list, every other type a single item.
 */
package au.com.valnetor.rvmaster.presentation.motors

import au.com.valnetor.rvmaster.domain.output.motors.model.MotorControlType
import au.com.valnetor.rvmaster.presentation.motors.model.MotorControlLayoutType

fun MotorControlType.layoutType() = when (this) {
    MotorControlType.SLIDE, MotorControlType.AWNING -> MotorControlLayoutType.LIST
    else -> MotorControlLayoutType.SINGLE_ITEM
}
