/*
 * Adapts the standard jacks view model's stopRight call to a function.
 */
package au.com.valnetor.rvmaster.presentation.levelling

class StopRightOnLowerRelease(private val model: StandardJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopRight()
}
