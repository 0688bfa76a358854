package au.com.valnetor.rvmaster.presentation.levelling

class StopMiddleLeftOnRaiseRelease(private val model:IndividualJacksLevellingViewModel)
    : () -> Unit
{
    // Same as StopMiddleLeftOnLowerRelease: it only calls stopMiddleLeft on the model.
    override fun invoke() = model.stopMiddleLeft()
}
