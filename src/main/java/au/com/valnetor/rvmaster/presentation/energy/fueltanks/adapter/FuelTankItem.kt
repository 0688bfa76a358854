/*
 * Holds the display data for one fuel tank row. The adapter picks a layout from fuelTankType and
 * matches rows by name, and the view holder renders the rest.
 */
package au.com.valnetor.rvmaster.presentation.energy.fueltanks.adapter

import android.graphics.Bitmap

import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.FuelTankType
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTankLevel

data class FuelTankItem(
    val fuelTankType: FuelTankType,
    val warningIconVisibility: Int,
    var name: String,
    var level: FuelTankLevel,
    val fuelTankRunningVisibility: Boolean = false,
    val sensorSlotIndex: Int? = null,
    val icon: Bitmap? = null
)
