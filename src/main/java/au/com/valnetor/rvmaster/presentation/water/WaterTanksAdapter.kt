/*
 * Shows water tank states as RecyclerView rows, each inflated from item_water and filled with the
 * tank's label, level text, warning visibility, icon and background. setItems replaces the whole
 * list and redraws every row. onCreateViewHolder reads padding values and the tablet flag from
 * resources, and onBindViewHolder then uses them. In dashboard mode, rows hide the label and
 * percentage, get compact padding and pass clicks to the listener from
 * setOnWaterTankItemClickListener.
 */
package au.com.valnetor.rvmaster.presentation.water

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.water.tanks.model.WaterTankState
import kotlinx.android.synthetic.main.item_water.view.*

class WaterTanksAdapter(private val isDashboard: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Kept separately from itemList but set only in setItems, so it always matches the list's size
    // after that call.
    private var itemCount = 0
    private val itemList: MutableList<WaterTankState> = ArrayList()
    // lateinit, so the listener must be set before a dashboard row is clicked, or the click throws
    // UninitializedPropertyAccessException.
    private lateinit var itemClickListener: () -> Unit
    // These three are overwritten from resources on every onCreateViewHolder, so their starting
    // values only count before the first row exists.
    var isTablet = true
    var paddingForLayout = 0
    var paddingBottom = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterViewHolder {
        paddingForLayout = parent.resources.getDimension(R.dimen.dashboard_water_tanks_list_padding_adapter).toInt()
        paddingBottom = parent.resources.getDimension(R.dimen.dashboard_water_tanks_list_padding).toInt()
        isTablet = parent.resources.getBoolean(R.bool.is_tablet)
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_water, parent, false)
        return WaterViewHolder(view)
    }

    override fun getItemCount() = itemCount

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.apply {
            val waterTankState = itemList[position]
            water_tank_label.text = waterTankState.name
            water_tank_percentage.text = "${waterTankState.waterLevel}"
            // showWarning is an Int used directly as the View visibility value, not a Boolean.
            water_tank_warning.visibility = waterTankState.showWarning
            water_tank_icon.setImageBitmap(waterTankState.waterTankIcon)
            // The bitmap is wrapped with the view's resources so the drawable gets the display
            // density.
            water_tank_icon.background = BitmapDrawable(resources, waterTankState.waterTankBackground)
            if (isDashboard) {
                // Tablets keep top padding and use the separate bottom dimension, while phones
                // drop vertical padding entirely.
                if (isTablet) {
                    findViewById<ConstraintLayout>(R.id.item_water_layout).setPadding(paddingForLayout, paddingForLayout, paddingForLayout, paddingBottom)
                } else {
                    findViewById<ConstraintLayout>(R.id.item_water_layout).setPadding(paddingForLayout, 0, paddingForLayout, 0)
                }
                water_tank_percentage.visibility = ConstraintLayout.GONE
                water_tank_label.visibility = ConstraintLayout.GONE
                setOnClickListener { itemClickListener.invoke() }
            }
        }
    }

    fun setOnWaterTankItemClickListener(listener: () -> Unit) {
        itemClickListener = listener
    }

    // The elements are copied into the adapter's own list, so later changes to the caller's list
    // are not shown until setItems is called again.
    fun setItems(items: List<WaterTankState>) {
        itemList.clear()
        itemList.addAll(items)
        itemCount = items.size
        // Every row is rebound, with no per-item change detection.
        notifyDataSetChanged()
    }

    class WaterViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
