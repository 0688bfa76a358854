package au.com.valnetor.rvmaster.presentation.levelling

class StopTongueRef11(private val model: IndividualJacksLevellingViewModel)
    : () -> Unit
{
    // Same as StopTongueRef12: it only calls stopTongue on the model.
    override fun invoke() = model.stopTongue()
}
