package au.com.valnetor.rvmaster.presentation.levelling

class StopMiddleRightRef28(private val model: IndividualJacksLevellingViewModel)
    : () -> Unit
{
    // Same as StopMiddleRightRef27: it only calls stopMiddleRight on the model.
    override fun invoke() = model.stopMiddleRight()
}
