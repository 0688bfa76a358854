package au.com.valnetor.rvmaster.presentation.levelling

/**
 * Stops retracting all of the jacks
 */
class RetractAllButtonPressListener(
        private val model: StandardJacksLevellingViewModel
) : () -> Unit {

    /**
     * Each invocation stops any retract-all in progress and never starts one.
     */
    override fun invoke() {
        model.stopRetractAll()
    }
}
