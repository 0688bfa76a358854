/*
 * Zero-argument action with the same effect as StopRearRight: each invocation calls the model's
 * stopRearRight.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModel

class StopRearRightFourth(private val model: IndividualJacksLevellingViewModel) : () -> Unit {
    override fun invoke() {
        model.stopRearRight()
    }
}
