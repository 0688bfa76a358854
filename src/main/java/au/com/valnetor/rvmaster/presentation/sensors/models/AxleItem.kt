/*
 * Describes one axle row: its title string resource, its tire items and whether tire titles are
 * shown. Each axle defaults to a left and a right tire that carry only their location. Only the
 * front axle shows tire titles, and only the front axle takes its title from the caller.
 */
package au.com.valnetor.rvmaster.presentation.sensors.models

import android.view.View
import androidx.annotation.StringRes
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorLocation

sealed class AxleItem(
    @StringRes val name: Int,
    open val tireItems: List<TireItem>,
    open val tireTitleVisibility: Int
) {

    data class Front(
        @StringRes val axleTitle: Int,
        val frontTireItems: List<TireItem> = listOf(
            TireItem.TireWithLocationOnly(TireSensorLocation.FRONT_LEFT),
            TireItem.TireWithLocationOnly(TireSensorLocation.FRONT_RIGHT)
        )
    ) : AxleItem(axleTitle, frontTireItems, View.VISIBLE)

    data class Middle(
        val middleTireItems: List<TireItem> = listOf(
            TireItem.TireWithLocationOnly(TireSensorLocation.MIDDLE_LEFT),
            TireItem.TireWithLocationOnly(TireSensorLocation.MIDDLE_RIGHT)
        )
    ) : AxleItem(R.string.lbl_middle_tire, middleTireItems, View.GONE)

    data class Back(
        val backTireItems: List<TireItem> = listOf(
            TireItem.TireWithLocationOnly(TireSensorLocation.REAR_LEFT),
            TireItem.TireWithLocationOnly(TireSensorLocation.REAR_RIGHT)
        )
    ) : AxleItem(R.string.lbl_rear_tire, backTireItems, View.GONE)

    /**
     * Swaps the tire list but keeps the axle kind and the front title, so callers need no subclass
     * match. The copy also passes the new list to the base constructor, so tireItems stays in
     * step.
     */
    fun cloneWithNewTireItems(tireItems: List<TireItem>): AxleItem {
        return when (this) {
            is Front -> this.copy(frontTireItems = tireItems)
            is Middle -> this.copy(middleTireItems = tireItems)
            is Back -> this.copy(backTireItems = tireItems)
        }
    }
}
