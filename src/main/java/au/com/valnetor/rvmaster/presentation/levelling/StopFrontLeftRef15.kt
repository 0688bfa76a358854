package au.com.valnetor.rvmaster.presentation.levelling

class StopFrontLeftRef15(private val model: IndividualJacksLevellingViewModel)
    : () -> Unit
{
    // Same as StopFrontLeftRef16: it only calls stopFrontLeft on the model.
    override fun invoke() = model.stopFrontLeft()
}
