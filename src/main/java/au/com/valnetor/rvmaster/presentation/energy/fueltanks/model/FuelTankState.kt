/*
 * Wraps one fuel tank level as an immutable value with data-class equality.
 */
package au.com.valnetor.rvmaster.presentation.energy.fueltanks.model

import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTankLevel

data class FuelTankState(
    val level: FuelTankLevel
)
