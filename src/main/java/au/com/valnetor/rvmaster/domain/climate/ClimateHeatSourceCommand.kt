/*
 * Chooses a zone's heat source; commandIndex defaults to SET_HEAT_SOURCE, index 4, and can be
 * overridden.
 */
package au.com.valnetor.rvmaster.domain.climate

import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState

data class ClimateHeatSourceCommand(
    val heatSource: ClimateZoneState.HeatSource,
    override val rvmObjectIndex: Int,
    override val commandIndex: Int = CommandIndices.SET_HEAT_SOURCE.index,
) : ClimateCommand()
