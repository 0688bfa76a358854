/*
 * Carries the state of a climate bottom sheet as a Parcelable: the button type, the current
 * selection, the zone index and the rows to show. @Parcelize generates the parcel code, while
 * equals and hashCode are written by hand.
 */
package au.com.valnetor.rvmaster.presentation.climate.adapter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ClimateBottomSheetData(
    val climateButtonTypeId: Int,
    val currentButtonSelection: Int,
    val climateZoneIndex: Int,
    val climateBottomSheetItems: Array<ClimateBottomSheetItem>
) : Parcelable {

    // The items array is compared and hashed by content
    override fun equals(other: Any?): Boolean {
        // A data class would compare the array by reference; contentEquals instead compares
        // elements with ClimateBottomSheetItem's data-class equals.
        if (this === other) return true
        if (other !is ClimateBottomSheetData) return false

        if (climateButtonTypeId != other.climateButtonTypeId) return false
        if (currentButtonSelection != other.currentButtonSelection) return false
        if (climateZoneIndex != other.climateZoneIndex) return false
        if (!climateBottomSheetItems.contentEquals(other.climateBottomSheetItems)) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same four fields as equals, using the content hash of the array, so equal
        // objects always give equal hashes.
        var result = climateButtonTypeId
        result = 31 * result + currentButtonSelection
        result = 31 * result + climateZoneIndex
        result = 31 * result + climateBottomSheetItems.contentHashCode()
        return result
    }

}
