package au.com.valnetor.rvmaster.presentation.levelling

class StopFrontLeftOnLowerRelease(private val model: IndividualJacksLevellingViewModel)
    : () -> Unit
{
    // Same as StopFrontLeftOnRaiseRelease: it only calls stopFrontLeft on the model.
    override fun invoke() = model.stopFrontLeft()
}
