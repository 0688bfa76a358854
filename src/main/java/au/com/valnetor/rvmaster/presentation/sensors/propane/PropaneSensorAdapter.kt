/*
 * Shows propane sensors in a RecyclerView, one row per item, filling each row from the item's
 * icon, tank level, size and unpairing state. The whole list is replaced through setItems, which
 * refreshes every row. Rows use an anonymous view holder that keeps no fields.
 */
package au.com.valnetor.rvmaster.presentation.sensors.propane

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.energy.model.PropaneSensorItem
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import kotlinx.android.synthetic.main.item_propane_sensor.view.*

class PropaneSensorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val propaneSensorItems = mutableListOf<PropaneSensorItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = LayoutInflater.from(parent.context).inflate(R.layout.item_propane_sensor, parent, false)
        // An anonymous holder is enough because binding reads the child views straight from
        // itemView.
        return object : RecyclerView.ViewHolder(context) {}
    }

    override fun getItemCount() = propaneSensorItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = propaneSensorItems[position]

        with(holder.itemView) {
            this.propane_sensor_icon.setImageBitmap(item.icon)
            val invalidString = context.getString(R.string.sensor_invalid_temp_pressure_text)
            // A null tank level shows the invalid-reading string instead of a number.
            this.propane_sensor_level.text = item.tankLevel?.toString() ?: invalidString
            this.propane_sensor_size.text = item.tankSize
            // While unpairing, the warning, level and icon are passed a false condition and only
            // the unpair button is passed true.
            this.propane_sensor_warning_icon.setNotGone(item.showWarning && !item.isUnpairing)
            this.propane_sensor_level.setNotGone(!item.isUnpairing)
            this.propane_sensor_icon.setNotGone(!item.isUnpairing)
            this.unpair_sensor_button.alpha = item.unpairButtonAlpha
            this.unpair_sensor_button.setNotGone(item.isUnpairing)
            this.unpair_sensor_button.isEnabled = item.unpairButtonIsEnabled
            // The listener is set on every bind, so a recycled row invokes the callback of the
            // item now bound to it.
            this.unpair_sensor_button.setOnClickListener {
                item.unpairListener.invoke()
            }
        }
    }

    // Items are added to the adapter's own list, so later changes to the caller's list are not
    // picked up until setItems is called again.
    fun setItems(items: List<PropaneSensorItem>) {
        propaneSensorItems.clear()
        propaneSensorItems.addAll(items)
        notifyDataSetChanged()
    }
}
