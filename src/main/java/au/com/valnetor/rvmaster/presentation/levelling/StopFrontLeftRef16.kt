package au.com.valnetor.rvmaster.presentation.levelling

class StopFrontLeftRef16(private val model: IndividualJacksLevellingViewModel)
    : () -> Unit
{
    // Same as StopFrontLeftRef15: it only calls stopFrontLeft on the model.
    override fun invoke() = model.stopFrontLeft()
}
