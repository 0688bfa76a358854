package au.com.valnetor.rvmaster.presentation.levelling

/**
 * Behaves the same as StopLeftAction47: it only calls stopLeft.
 */
class StopLeftAction48(private val model: StandardJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopLeft()
}
