/*
 * Adapts the view model's stopAutoLevelling call to a no-argument function.
 */
package au.com.valnetor.rvmaster.presentation.levelling

class StopAutoLevellingAction(private val model: StandardJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopAutoLevelling()
}
