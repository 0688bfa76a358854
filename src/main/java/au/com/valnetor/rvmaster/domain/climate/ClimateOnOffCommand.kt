/*
 * Switches a zone on when toOn is true, otherwise off.
 */
package au.com.valnetor.rvmaster.domain.climate

data class ClimateOnOffCommand(
    val toOn: Boolean,
    override val rvmObjectIndex: Int,
    override val commandIndex: Int = CommandIndices.SET_ON_OFF.index,
) : ClimateCommand()
