package au.com.valnetor.rvmaster.presentation.levelling

/**
 * Lets stopRearRight be passed where a () -> Unit callback is expected.
 */
class StopRearRightAction35(private val model: IndividualJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopRearRight()
}
