/*
 * RecyclerView adapter for battery level rows. Binding sets a row's title and resolves its status
 * string and colour resources against the row view's context. setItems replaces the whole list and
 * redraws every row, so callers pass the full current list each time.
 */
package au.com.valnetor.rvmaster.presentation.batterylevels.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.R

class BatteryLevelsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val itemList: MutableList<BatteryLevelItem> = mutableListOf()

    /**
     * Every row uses the same layout; viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LightViewHolder =
        LightViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_battery_level, parent, false)
        )

    override fun getItemCount(): Int = itemList.size

    /**
     * Views are looked up by id on every bind because LightViewHolder keeps no view references.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        with(view) {
            val item = itemList[position]
            findViewById<TextView>(R.id.battery_level_item_title).text = item.title
            findViewById<TextView>(R.id.battery_level_item_status).text = context.getString(
                item.statusMessageId
            )
            findViewById<TextView>(R.id.battery_level_item_status).setTextColor(
                ContextCompat.getColor(
                    context,
                    item.statusMessageColorId
                )
            )
        }
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * seen. notifyDataSetChanged then rebinds all rows without item animations.
     */
    fun setItems(items: List<BatteryLevelItem>) {
        itemList.clear()
        itemList.addAll(items)
        notifyDataSetChanged()
    }

    class LightViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
