package au.com.valnetor.rvmaster.presentation.levelling

/**
 * Behaves the same as StopFrontOnLowerRelease: it only calls stopFront.
 */
class StopFrontOnRaiseRelease(private val model: StandardJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopFront()
}
