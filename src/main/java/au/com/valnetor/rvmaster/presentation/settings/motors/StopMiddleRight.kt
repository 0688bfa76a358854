/*
 * Zero-argument action whose every invocation calls stopMiddleRight on the view model given at
 * construction.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModel

class StopMiddleRight(private val model: IndividualJacksLevellingViewModel) : () -> Unit {
    override fun invoke() {
        model.stopMiddleRight()
    }
}
