package au.com.valnetor.rvmaster.presentation.levelling

class StopTongueOnLowerRelease(private val model: IndividualJacksLevellingViewModel)
    : () -> Unit
{
    // Same as StopTongueOnRaiseRelease: it only calls stopTongue on the model.
    override fun invoke() = model.stopTongue()
}
