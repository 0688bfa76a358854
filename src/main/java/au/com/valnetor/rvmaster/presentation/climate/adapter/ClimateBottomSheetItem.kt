/*
 * Describes one bottom sheet row with four Ints and a hand-written Parcelable. writeToParcel
 * writes id, iconId, textId and tickVisibility, and the Parcel constructor reads them back in that
 * same order.
 */
package au.com.valnetor.rvmaster.presentation.climate.adapter

import android.os.Parcel
import android.os.Parcelable

data class ClimateBottomSheetItem(
    val id: Int,
    val iconId: Int,
    val textId: Int,
    val tickVisibility: Int
) : Parcelable {
    /**
     * Reads must follow the write order exactly, or the fields get swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(iconId)
        parcel.writeInt(textId)
        parcel.writeInt(tickVisibility)
    }

    /**
     * No file descriptors are written, so no content flags apply.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this named companion as the static CREATOR field when it unparcels an item.
     */
    companion object CREATOR : Parcelable.Creator<ClimateBottomSheetItem> {
        override fun createFromParcel(parcel: Parcel): ClimateBottomSheetItem {
            return ClimateBottomSheetItem(parcel)
        }

        override fun newArray(size: Int): Array<ClimateBottomSheetItem?> {
            return arrayOfNulls(size)
        }
    }
}
