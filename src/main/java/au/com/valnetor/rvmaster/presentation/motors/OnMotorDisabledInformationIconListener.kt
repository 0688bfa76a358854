/*
 * Reports which motor control type's information icon was tapped.
 */
package au.com.valnetor.rvmaster.presentation.motors

import au.com.valnetor.rvmaster.domain.output.motors.model.MotorControlType

interface OnMotorDisabledInformationIconListener {
    fun onIconClick(motorControlType: MotorControlType)
}
