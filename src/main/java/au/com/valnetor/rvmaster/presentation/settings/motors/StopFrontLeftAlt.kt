/*
 * Zero-argument action with the same effect as StopFrontLeft: each invocation calls the model's
 * stopFrontLeft.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModel

class StopFrontLeftAlt(private val model: IndividualJacksLevellingViewModel) : () -> Unit {
    override fun invoke() {
        model.stopFrontLeft()
    }
}
