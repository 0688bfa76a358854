package au.com.valnetor.rvmaster.presentation.levelling

class StopFrontRightOnRaiseRelease(private val model:IndividualJacksLevellingViewModel)
    : () -> Unit
{
    // Same as StopFrontRightOnLowerRelease: it only calls stopFrontRight on the model.
    override fun invoke() = model.stopFrontRight()
}
