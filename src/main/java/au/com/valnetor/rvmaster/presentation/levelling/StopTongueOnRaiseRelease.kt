package au.com.valnetor.rvmaster.presentation.levelling

class StopTongueOnRaiseRelease(private val model: IndividualJacksLevellingViewModel)
    : () -> Unit
{
    // Same as StopTongueOnLowerRelease: it only calls stopTongue on the model.
    override fun invoke() = model.stopTongue()
}
