/*
 * Sets a zone's operating mode; commandIndex defaults to SET_MODE, index 2.
 */
package au.com.valnetor.rvmaster.domain.climate

import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState

data class ClimateModeCommand(
    val mode: ClimateZoneState.Mode,
    override val rvmObjectIndex: Int,
    override val commandIndex: Int = CommandIndices.SET_MODE.index,
) : ClimateCommand()
