/*
 * Zero-argument action with the same effect as StopRearLeft: each invocation calls the model's
 * stopRearLeft.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModel

class StopRearLeftAlt(private val model: IndividualJacksLevellingViewModel) : () -> Unit {
    override fun invoke() {
        model.stopRearLeft()
    }
}
