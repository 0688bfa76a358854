package au.com.valnetor.rvmaster.presentation.levelling

class StopMiddleLeftRef23(private val model:IndividualJacksLevellingViewModel)
    : () -> Unit
{
    // Same as StopMiddleLeftRef24: it only calls stopMiddleLeft on the model.
    override fun invoke() = model.stopMiddleLeft()
}
