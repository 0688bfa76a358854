/*
 * Adapts the view model's stopCancel call to a no-argument function.
 */
package au.com.valnetor.rvmaster.presentation.levelling

class StopCancelAction(private val model: StandardJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopCancel()
}
