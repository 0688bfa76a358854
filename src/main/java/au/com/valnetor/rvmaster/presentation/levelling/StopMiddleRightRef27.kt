package au.com.valnetor.rvmaster.presentation.levelling

class StopMiddleRightRef27(private val model: IndividualJacksLevellingViewModel)
    : () -> Unit
{
    // Same as StopMiddleRightRef28: it only calls stopMiddleRight on the model.
    override fun invoke() = model.stopMiddleRight()
}
