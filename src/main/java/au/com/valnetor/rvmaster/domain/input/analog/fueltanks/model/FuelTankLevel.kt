/*
 * Shared view of a tank level: error and empty flags plus raw and bounded percentages.
 */
package au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model

interface FuelTankLevel {
    val isError: Boolean
    val isEmpty: Boolean
    val boundedFuelTankLevelPercentage: Int
    val fuelTankLevelPercentage: Int

}
