/*
 * Sets a zone's fan speed; commandIndex defaults to SET_FAN_SPEED, index 3.
 */
package au.com.valnetor.rvmaster.domain.climate

import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState

data class ClimateFanSpeedCommand(
    val fanSpeed: ClimateZoneState.FanSpeed,
    override val rvmObjectIndex: Int,
    override val commandIndex: Int = CommandIndices.SET_FAN_SPEED.index,
) : ClimateCommand()
