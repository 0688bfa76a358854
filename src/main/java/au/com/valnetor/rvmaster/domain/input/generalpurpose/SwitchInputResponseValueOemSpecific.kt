/*
 * Holds OEM-specific switch input flags; fuelStationRunning stays null unless it is set.
 */
package au.com.valnetor.rvmaster.domain.input.generalpurpose

data class SwitchInputResponseValueOemSpecific(
    val fuelStationRunning: Boolean? = null
)
