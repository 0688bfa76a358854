package au.com.valnetor.rvmaster.presentation.levelling

/**
 * Behaves the same as StopRearRightOnLowerRelease: it only calls stopRearRight.
 */
class StopRearRightOnRaiseRelease(private val model: IndividualJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopRearRight()
}
