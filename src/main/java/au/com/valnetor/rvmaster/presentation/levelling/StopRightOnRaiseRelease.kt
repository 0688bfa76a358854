package au.com.valnetor.rvmaster.presentation.levelling

/**
 * Behaves the same as StopRightOnLowerRelease: it only calls stopRight.
 */
class StopRightOnRaiseRelease(private val model: StandardJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopRight()
}
