package au.com.valnetor.rvmaster.presentation.levelling

/**
 * Behaves the same as StopRearLeftOnLowerRelease: it only calls stopRearLeft.
 */
class StopRearLeftOnRaiseRelease(private val model: IndividualJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopRearLeft()
}
