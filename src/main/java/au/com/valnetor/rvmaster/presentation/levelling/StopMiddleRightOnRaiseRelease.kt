package au.com.valnetor.rvmaster.presentation.levelling

class StopMiddleRightOnRaiseRelease(private val model: IndividualJacksLevellingViewModel)
    : () -> Unit
{
    // Same as StopMiddleRightOnLowerRelease: it only calls stopMiddleRight on the model.
    override fun invoke() = model.stopMiddleRight()
}
