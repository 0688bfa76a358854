package au.com.valnetor.rvmaster.presentation.levelling

class StopMiddleLeftRef24(private val model:IndividualJacksLevellingViewModel)
    : () -> Unit
{
    // Same as StopMiddleLeftRef23: it only calls stopMiddleLeft on the model.
    override fun invoke() = model.stopMiddleLeft()
}
