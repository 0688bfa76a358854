package au.com.valnetor.rvmaster.presentation.levelling

class StopMiddleLeftOnLowerRelease(private val model:IndividualJacksLevellingViewModel)
    : () -> Unit
{
    // Same as StopMiddleLeftOnRaiseRelease: it only calls stopMiddleLeft on the model.
    override fun invoke() = model.stopMiddleLeft()
}
