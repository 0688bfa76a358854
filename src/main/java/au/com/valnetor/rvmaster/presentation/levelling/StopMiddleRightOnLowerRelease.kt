package au.com.valnetor.rvmaster.presentation.levelling

class StopMiddleRightOnLowerRelease(private val model: IndividualJacksLevellingViewModel)
    : () -> Unit
{
    // Same as StopMiddleRightOnRaiseRelease: it only calls stopMiddleRight on the model.
    override fun invoke() = model.stopMiddleRight()
}
