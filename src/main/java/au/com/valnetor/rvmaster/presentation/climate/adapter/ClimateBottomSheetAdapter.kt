/*
 * Shows a list of climate bottom sheet rows, each bound from a ClimateBottomSheetItem to a tick
 * icon, a label and an icon. setItems replaces the whole list and redraws every row. A tap on a
 * row's layout passes that item's id to the listener given to setOnItemClickListener.
 */
package au.com.valnetor.rvmaster.presentation.climate.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.R

class ClimateBottomSheetAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<ClimateBottomSheetItem>()
    /**
     * lateinit, so a row tapped before setOnItemClickListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickListener: ((id: Int) -> Unit)


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_sheet_climate, parent, false)
        return ClimateViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder) {
            val item = items[position]

            // The value is assigned straight to visibility, so it must be a View visibility
            // constant such as View.VISIBLE or View.GONE.
            itemView.findViewById<ImageView>(R.id.tick_icon).visibility = item.tickVisibility
            // textId is a string resource id, resolved through the row's context.
            itemView.findViewById<TextView>(R.id.item_text).text = itemView.context.getString(item.textId)
            itemView.findViewById<ImageView>(R.id.item_icon).setImageResource(item.iconId)
            // A new listener is set on every bind and captures this position's item, so a recycled
            // row reports the id of the item it now shows.
            itemView.findViewById<LinearLayout>(R.id.item_layout).setOnClickListener {
               clickListener.invoke(item.id)
            }
        }
    }

    /**
     * The elements are copied into the adapter's own list, so later writes to the passed array
     * only show after another setItems call.
     */
    fun setItems(items: Array<ClimateBottomSheetItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (id: Int) -> Unit) {
        this.clickListener = listener
    }

    class ClimateViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
