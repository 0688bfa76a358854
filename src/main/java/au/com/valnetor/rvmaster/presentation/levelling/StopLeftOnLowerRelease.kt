/*
 * Adapts the standard jacks view model's stopLeft call to a function.
 */
package au.com.valnetor.rvmaster.presentation.levelling

class StopLeftOnLowerRelease(private val model: StandardJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopLeft()
}
