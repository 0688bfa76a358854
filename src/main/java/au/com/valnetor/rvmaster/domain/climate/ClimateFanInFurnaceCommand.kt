/*
 * Sets the furnace-mode fan speed; not a data class, and its zone index defaults to 0.
 */
package au.com.valnetor.rvmaster.domain.climate

import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState

class ClimateFanInFurnaceCommand(
    override val rvmObjectIndex: Int = 0,
    val furnaceModeFanSpeed: ClimateZoneState.FurnaceModeFanSpeed,
) : ClimateCommand() {
    override val commandIndex: Int = CommandIndices.FURNACE_FAN.index
}
