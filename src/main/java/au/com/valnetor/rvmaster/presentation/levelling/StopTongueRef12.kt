package au.com.valnetor.rvmaster.presentation.levelling

class StopTongueRef12(private val model: IndividualJacksLevellingViewModel)
    : () -> Unit
{
    // Same as StopTongueRef11: it only calls stopTongue on the model.
    override fun invoke() = model.stopTongue()
}
