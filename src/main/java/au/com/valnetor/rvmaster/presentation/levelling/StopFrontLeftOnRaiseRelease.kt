package au.com.valnetor.rvmaster.presentation.levelling

class StopFrontLeftOnRaiseRelease(private val model: IndividualJacksLevellingViewModel)
    : () -> Unit
{
    // Same as StopFrontLeftOnLowerRelease: it only calls stopFrontLeft on the model.
    override fun invoke() = model.stopFrontLeft()
}
