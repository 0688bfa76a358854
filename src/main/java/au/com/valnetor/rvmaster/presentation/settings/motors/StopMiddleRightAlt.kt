/*
 * Zero-argument action with the same effect as StopMiddleRight: each invocation calls the model's
 * stopMiddleRight.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModel

class StopMiddleRightAlt(private val model: IndividualJacksLevellingViewModel) : () -> Unit {
    override fun invoke() {
        model.stopMiddleRight()
    }
}
