package au.com.valnetor.rvmaster.presentation.levelling

/**
 * Behaves the same as StopRearOnLowerRelease: it only calls stopRear.
 */
class StopRearOnRaiseRelease(private val model: StandardJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopRear()
}
