/*
 * Shows the lights as RecyclerView rows by binding each LightItem to an item_light view, and
 * passes taps and slider moves to listeners set from outside. All four listener setters must be
 * called before a user taps or drags a row, because reading an unset lateinit field throws.
 * setItems copies the given list into the adapter's own storage.
 */
package au.com.valnetor.rvmaster.presentation.lights.adapter

import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.State
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light
import au.com.valnetor.rvmaster.presentation.lights.OnSeekBarChangeListener
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.widget.OutputToggleButtonState
import kotlinx.android.synthetic.main.item_light.view.*

class LightsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val itemList = ArrayList<LightItem>()
    // Kept apart from itemList so that setItems can compare the old size with the new one before
    // it replaces the list.
    private var itemCount = 0
    private lateinit var itemClickListener: (LightItem) -> Unit
    private lateinit var lightDimmingStartedListener: (Int) -> Unit
    private lateinit var lightDimmingEndedListener: (Int) -> Unit
    private lateinit var lightDimmingChangeListener: (Light.DimmingLevel) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LightViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_light, parent, false)
        return LightViewHolder(v)
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder.itemView) {
            val item = itemList[position]

            light_fault_icon.setNotGone(item.state.fault)
            light_fault_text.setNotGone(item.state.fault)
            light_title.text = item.name
            light_button.updateState(OutputToggleButtonState.create(item.state))
            light_item_divider.visibility = item.dividerVisibility
            dimmable_light_large_slider_icon.visibility = item.dimmerVisibility
            dimmable_light_small_slider_icon.visibility = item.dimmerVisibility
            dimmable_light_slider.visibility = item.dimmerVisibility
            // Progress is written only when isDimmingLocally is false, so a rebind during local
            // dimming leaves the slider where it is.
            if (!item.isDimmingLocally)
            {
                dimmable_light_slider.progress = item.dimmingPercentage
            }

            val lightState : Boolean = item.state.pendingOrActualState
            // The slider can be moved only while lightState is true.
            dimmable_light_slider.isEnabled = lightState
            // The button flips its own checked state at once, then sends a copy of the item whose
            // pending value is that new state. The item is captured at bind time.
            light_button.setOnClickListener {
                light_button.isChecked = !light_button.isChecked
                itemClickListener(item.copySetPending(light_button.isChecked))
            }
            // progressBackgroundTintMode needs API 21, so on older devices the track blend mode
            // does not change with the light state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dimmable_light_slider.progressBackgroundTintMode = if (lightState) PorterDuff.Mode.DST_ATOP else PorterDuff.Mode.SRC_ATOP
            }

            // Each bind replaces the previous listener, so a recycled view reports the outputIndex
            // of the item now bound to it.
            dimmable_light_slider.setOnSeekBarChangeListener(
                OnSeekBarChangeListener(
                    onStartTrackingListener = { lightDimmingStartedListener(item.outputIndex) },
                    onProgressChangedListener = { dimmingPercent -> lightDimmingChangeListener(Light.DimmingLevel(item.outputIndex, State(dimmingPercent))) },
                    onStopTrackingListener = { lightDimmingEndedListener(item.outputIndex) }
                )
            )
        }
    }

    fun setOnLightClickListener(listener: (LightItem) -> Unit) {
        itemClickListener = listener
    }

    fun setOnLightDimmingStartedListener(listener: (Int) -> Unit) {
        lightDimmingStartedListener = listener
    }

    fun setOnLightDimmingChangeListener(listener: (Light.DimmingLevel) -> Unit) {
        lightDimmingChangeListener = listener
    }

    fun setOnLightDimmingEndedListener(listener: (Int) -> Unit) {
        lightDimmingEndedListener = listener
    }

    // Replaces the whole list; the count follows items.size. A new count redraws every row, since
    // rows added or removed are not reported one by one.
    fun setItems(items: List<LightItem>) {
        val countChanged = itemCount != items.size
        itemList.clear()
        itemList.addAll(items)
        itemCount = items.size
        // With an unchanged count, every position is marked changed, so all rows rebind in place.
        if (countChanged) notifyDataSetChanged() else notifyItemRangeChanged(0, items.size)
    }

    // Holds no view references, because onBindViewHolder reaches the views through the synthetic
    // properties on itemView.
    class LightViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
