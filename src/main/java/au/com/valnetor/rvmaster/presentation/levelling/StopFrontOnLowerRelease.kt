/*
 * Adapts the standard jacks view model's stopFront call to a function.
 */
package au.com.valnetor.rvmaster.presentation.levelling

class StopFrontOnLowerRelease(private val model: StandardJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopFront()
}
