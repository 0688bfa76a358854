/*
 * Adapts the standard jacks view model's stopRear call to a function.
 */
package au.com.valnetor.rvmaster.presentation.levelling

class StopRearOnLowerRelease(private val model: StandardJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopRear()
}
