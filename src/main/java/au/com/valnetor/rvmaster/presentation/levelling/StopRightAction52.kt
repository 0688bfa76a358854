package au.com.valnetor.rvmaster.presentation.levelling

/**
 * Behaves the same as StopRightAction51: it only calls stopRight.
 */
class StopRightAction52(private val model: StandardJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopRight()
}
