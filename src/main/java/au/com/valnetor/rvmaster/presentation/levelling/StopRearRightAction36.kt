package au.com.valnetor.rvmaster.presentation.levelling

/**
 * Behaves the same as StopRearRightAction35: it only calls stopRearRight.
 */
class StopRearRightAction36(private val model: IndividualJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopRearRight()
}
