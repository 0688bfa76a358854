/*
 * Adapts the individual jacks view model's stopRearLeft call to a function.
 */
package au.com.valnetor.rvmaster.presentation.levelling

class StopRearLeftOnLowerRelease(private val model: IndividualJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopRearLeft()
}
