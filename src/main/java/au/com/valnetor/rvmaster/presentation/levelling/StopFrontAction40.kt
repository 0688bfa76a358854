package au.com.valnetor.rvmaster.presentation.levelling

/**
 * Behaves the same as StopFrontAction39: it only calls stopFront.
 */
class StopFrontAction40(private val model: StandardJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopFront()
}
