package au.com.valnetor.rvmaster.presentation.levelling

class StopFrontRightRef20(private val model:IndividualJacksLevellingViewModel)
    : () -> Unit
{
    // Same as StopFrontRightRef19: it only calls stopFrontRight on the model.
    override fun invoke() = model.stopFrontRight()
}
