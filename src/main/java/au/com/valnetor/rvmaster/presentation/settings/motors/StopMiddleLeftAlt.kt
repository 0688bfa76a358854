/*
 * Zero-argument action with the same effect as StopMiddleLeft: each invocation calls the model's
 * stopMiddleLeft.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModel

class StopMiddleLeftAlt(private val model: IndividualJacksLevellingViewModel) : () -> Unit {
    override fun invoke() {
        model.stopMiddleLeft()
    }
}
