package au.com.valnetor.rvmaster.presentation.levelling

/**
 * Behaves the same as StopRearLeftAction31: it only calls stopRearLeft.
 */
class StopRearLeftAction32(private val model: IndividualJacksLevellingViewModel) : () -> Unit {
    override fun invoke() = model.stopRearLeft()
}
