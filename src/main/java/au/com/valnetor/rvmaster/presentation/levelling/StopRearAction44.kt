package au.com.valnetor.rvmaster.presentation.levelling

/**
 * Behaves the same as StopRearAction43: it only calls stopRear.
 */
class StopRearAction44(private val model: StandardJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopRear()
}
