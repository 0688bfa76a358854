package au.com.valnetor.rvmaster.presentation.levelling

/**
 * Behaves the same as StopLeftOnLowerRelease: it only calls stopLeft.
 */
class StopLeftOnRaiseRelease(private val model: StandardJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopLeft()
}
