/*
 * Shows temperature sensors in a RecyclerView, one row per TemperatureSensorItem. setItems
 * replaces the adapter's own list and redraws everything. onBindViewHolder then copies each item's
 * name, reading, warning flag, colour and unpair-button state into its row.
 */
package au.com.valnetor.rvmaster.presentation.sensors.temperature

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.toTitleCase
import au.com.valnetor.rvmaster.presentation.sensors.models.TemperatureSensorItem
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.util.setNotInvisible

class TemperatureSensorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the backing list read by getItemCount and onBindViewHolder. setItems copies elements
     * into it, so later edits to the caller's list are not seen until setItems runs again.
     */
    private val temperatureSensorItems: MutableList<TemperatureSensorItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_temperature_sensor, parent, false)

        return TemperatureSensorViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val temperatureSensorItem = temperatureSensorItems[position]
        with(holder.itemView) {
            // This is the fallback text for an item whose temperature is null.
            val invalidPressureOrImageText = this.context.getString(R.string.sensor_invalid_temp_pressure_text)
            findViewById<TextView>(R.id.temperature_sensor_name).text =
                temperatureSensorItem.temperatureSensorLocation.name.toTitleCase()

            findViewById<TextView>(R.id.temperature).text = temperatureSensorItem.temperature ?: invalidPressureOrImageText
            // The reading gets the opposite flag to the one the unpair button below gets from
            // isUnpairing.
            findViewById<TextView>(R.id.temperature).setNotInvisible(!temperatureSensorItem.isUnpairing)

            findViewById<ImageView>(R.id.temperature_warning_icon)
                .setNotInvisible(temperatureSensorItem.showWarning)

            findViewById<TextView>(R.id.temperature).setTextColor(ContextCompat.getColor(this.context, temperatureSensorItem.textColour))
            findViewById<AppCompatButton>(R.id.unpair_sensor_button).apply {
                alpha = temperatureSensorItem.unpairButtonAlpha
            }.setNotGone(temperatureSensorItem.isUnpairing)
            findViewById<AppCompatButton>(R.id.unpair_sensor_button).isEnabled =
                temperatureSensorItem.unpairButtonIsEnabled
            // The listener is set again on every bind, so a recycled row always calls the unpair
            // action of the item now at its position.
            findViewById<AppCompatButton>(R.id.unpair_sensor_button).setOnClickListener {
                temperatureSensorItem.unpairListener()
            }
        }
    }

    override fun getItemCount(): Int {
        return temperatureSensorItems.size
    }

    /**
     * Replaces every item and redraws all rows with no per-item diff. The annotation silences the
     * lint check on notifyDataSetChanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<TemperatureSensorItem>) {
        temperatureSensorItems.clear()
        temperatureSensorItems.addAll(items)
        notifyDataSetChanged()
    }

    class TemperatureSensorViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
