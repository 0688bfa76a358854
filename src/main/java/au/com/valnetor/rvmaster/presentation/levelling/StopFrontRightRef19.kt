package au.com.valnetor.rvmaster.presentation.levelling

class StopFrontRightRef19(private val model:IndividualJacksLevellingViewModel)
    : () -> Unit
{
    // Same as StopFrontRightRef20: it only calls stopFrontRight on the model.
    override fun invoke() = model.stopFrontRight()
}
