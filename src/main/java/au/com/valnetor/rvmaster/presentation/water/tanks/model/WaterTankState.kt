/*
 * Immutable display data for one water tank; as a data class it gets value equality and copy, so
 * an updated tank is a copy with changed fields, and both bitmaps default to null.
 */
package au.com.valnetor.rvmaster.presentation.water.tanks.model

import android.graphics.Bitmap
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.WaterTankLevel
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.WaterTankType

data class WaterTankState(
    val name: String,
    val waterTankType: WaterTankType,
    val showWarning: Int,
    val waterLevel: WaterTankLevel,
    val waterTankColor: Int,
    val analogIndex: Int,
    val waterTankIcon: Bitmap? = null,
    val waterTankBackground: Bitmap? = null,
)
