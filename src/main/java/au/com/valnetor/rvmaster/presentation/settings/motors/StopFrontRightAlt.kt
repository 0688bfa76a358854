/*
 * Zero-argument action with the same effect as StopFrontRight: each invocation calls the model's
 * stopFrontRight.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModel

class StopFrontRightAlt(private val model: IndividualJacksLevellingViewModel) : () -> Unit {
    override fun invoke() {
        model.stopFrontRight()
    }
}
