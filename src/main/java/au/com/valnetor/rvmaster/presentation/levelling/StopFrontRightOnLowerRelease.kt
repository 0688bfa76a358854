package au.com.valnetor.rvmaster.presentation.levelling

class StopFrontRightOnLowerRelease(private val model:IndividualJacksLevellingViewModel)
    : () -> Unit
{
    // Same as StopFrontRightOnRaiseRelease: it only calls stopFrontRight on the model.
    override fun invoke() = model.stopFrontRight()
}
