/*
 * Wraps an inflated row view and looks up its title view once, when the holder is created.
 */
package au.com.valnetor.rvmaster.presentation.widget.listdialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.jayco.mobile.R

class ListItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById(R.id.item_title)
}
