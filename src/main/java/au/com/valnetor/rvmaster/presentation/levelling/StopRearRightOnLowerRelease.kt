/*
 * Adapts the individual jacks view model's stopRearRight call to a function.
 */
package au.com.valnetor.rvmaster.presentation.levelling

class StopRearRightOnLowerRelease(private val model: IndividualJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopRearRight()
}
