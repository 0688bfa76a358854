/*
 * Holds the title text, toggle button icon and divider of one door row, looked up once from the
 * row view so a RecyclerView adapter can rebind them cheaply.
 */
package au.com.valnetor.rvmaster.presentation.doorsandvents.viewholders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.R

class DoorViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val title = view.findViewById<TextView>(R.id.door_title)
    val doorIcon = view.findViewById<ToggleButton>(R.id.door_icon)
    val separator = view.findViewById<LinearLayout>(R.id.opening_item_divider)
}
