/*
 * Shows each climate zone as one row of the item_climate_zone layout and sends taps back to the
 * caller through three callbacks. The caller passes in the rows with setItems and registers the
 * callbacks with the three setOn… methods. Binding copies each item's visibility, enabled state,
 * text and button selections onto the row's views. It also wires click handlers that report the
 * zone, the tapped control and the values captured at that bind.
 */
package au.com.valnetor.rvmaster.presentation.climate.adapter

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.climate.widget.ClimateButton
import au.com.valnetor.rvmaster.presentation.climate.widget.ClimateButton.ClimateButtonType
import au.com.valnetor.rvmaster.presentation.climate.widget.ClimateButtonSelections

class ClimateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows being shown; an adapter position indexes this list directly, and only
     * setItems changes its contents.
     */
    private val climateItems = mutableListOf<ClimateZoneItem>()

    /**
     * Its lateinit callbacks must be set before the first tap on the matching control, or the
     * click handler throws UninitializedPropertyAccessException.
     */
    private lateinit var buttonClickListener: (buttonType: ClimateButtonType, buttonSelections: ClimateButtonSelections, climateZoneIndex: Int) -> Unit

    private lateinit var powerClickListener: (currentPowerStateOn: Boolean, climateZoneIndex: Int) -> Unit

    /**
     * Receives the current desired temperature plus a direction, not a new target, so the caller
     * works out the step.
     */
    private lateinit var temperatureControlClickListener: (currentTemperatureInCelsius: Float, temperatureUp: Boolean, climateZoneIndex: Int) -> Unit

    override fun getItemCount() = climateItems.size

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_climate_zone, parent, false)
        // Marking the holder non-recyclable keeps RecyclerView from handing this row's views to
        // another position from its recycled pool.
        return ClimateViewHolder(view).apply { setIsRecyclable(false) }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val itemView = holder.itemView
        // Taps on the four climate buttons report this adapter position, while the power and
        // temperature taps report item.index; the two match only when items are listed in index
        // order.
        val item = climateItems[position]

        itemView.apply {
            findViewById<TextView>(R.id.climate_zone_name).text = item.name

            findViewById<ImageView>(R.id.climate_zone_fault_icon).visibility = item.faultVisibility
            findViewById<TextView>(R.id.climate_zone_fault_text).visibility = item.faultVisibility

            findViewById<ClimateButton>(R.id.climate_mode_button).setSelection(item.modeButtonState)
            findViewById<ClimateButton>(R.id.heat_source_button).setSelection(item.heatSourceButtonState)
            findViewById<ClimateButton>(R.id.fan_speed_button).setSelection(item.fanSpeedButtonState)
            findViewById<ClimateButton>(R.id.furnace_fan_speed_button).setSelection(item.furnaceFanSpeedButtonState)

            // The mode button is enabled only while the zone is powered on, whatever other flag
            // the item carries.
            findViewById<ClimateButton>(R.id.climate_mode_button).isEnabled = item.state.isOn
            findViewById<ClimateButton>(R.id.heat_source_button).isEnabled = item.heatSourceButtonEnabled
            findViewById<ClimateButton>(R.id.fan_speed_button).isEnabled = item.fanSpeedButtonEnabled
            findViewById<ClimateButton>(R.id.furnace_fan_speed_button).isEnabled = item.furnacefanSpeedButtonEnabled

            findViewById<ClimateButton>(R.id.fan_speed_button).visibility = item.fanSpeedButtonVisibility
            // The safe calls skip views that the inflated layout may not contain, since
            // findViewById returns null for those.
            findViewById<TextView>(R.id.fan_speed_text)?.visibility = item.fanTextVisibility
            // The wrapper follows the fan text's visibility rather than the fan button's, so
            // hiding the text also hides the whole wrapper.
            findViewById<FrameLayout>(R.id.fan_speed_button_wrapper).visibility = item.fanTextVisibility
            findViewById<ClimateButton>(R.id.furnace_fan_speed_button).visibility = item.furnaceFanButtonVisibility
            // Forces a new measure of the wrapper after the visibility changes above, so hidden
            // children stop taking up space.
            findViewById<FrameLayout>(R.id.fan_speed_button_wrapper).requestLayout()
            findViewById<ClimateButton>(R.id.climate_mode_button).visibility = item.modeButtonVisibility
            findViewById<TextView>(R.id.climate_mode_text)?.visibility = item.modeButtonVisibility
            findViewById<ClimateButton>(R.id.heat_source_button).visibility = item.heatSourceButtonVisibility
            findViewById<TextView>(R.id.heat_mode_text)?.visibility = item.heatSourceButtonVisibility
            findViewById<View>(R.id.climate_buttons_space_preserver_start)?.visibility = item.phoneButtonSpacePreserverVisibility
            findViewById<View>(R.id.climate_buttons_space_preserver_end)?.visibility = item.phoneButtonSpacePreserverVisibility

            // All four current selection ids are captured now and sent with every tap, so the
            // callback sees the whole zone state; they stay as captured until setItems binds the
            // row again.
            setListener(
                findViewById(R.id.climate_mode_button),
                position,
                ClimateButtonType.MODE,
                item.modeButtonState.currentSelectionId,
                item.heatSourceButtonState.currentSelectionId,
                item.fanSpeedButtonState.currentSelectionId,
                item.furnaceFanSpeedButtonState.currentSelectionId
            )
            setListener(
                findViewById(R.id.heat_source_button),
                position,
                ClimateButtonType.HEAT_SOURCE,
                item.modeButtonState.currentSelectionId,
                item.heatSourceButtonState.currentSelectionId,
                item.fanSpeedButtonState.currentSelectionId,
                item.furnaceFanSpeedButtonState.currentSelectionId
            )
            setListener(
                findViewById(R.id.fan_speed_button),
                position,
                ClimateButtonType.FAN_SPEED,
                item.modeButtonState.currentSelectionId,
                item.heatSourceButtonState.currentSelectionId,
                item.fanSpeedButtonState.currentSelectionId,
                item.furnaceFanSpeedButtonState.currentSelectionId
            )
            setListener(
                findViewById(R.id.furnace_fan_speed_button),
                position,
                ClimateButtonType.FURNACE_FAN_SPEED,
                item.modeButtonState.currentSelectionId,
                item.heatSourceButtonState.currentSelectionId,
                item.fanSpeedButtonState.currentSelectionId,
                item.furnaceFanSpeedButtonState.currentSelectionId
            )

            // Both arrow buttons share one visibility flag from the item.
            val temperatureDownButton =
                findViewById<ImageButton>(R.id.climate_temperature_down_button)
                    .apply { visibility = item.temperatureControlButtonsVisibility }
            val temperatureUpButton =
                findViewById<ImageButton>(R.id.climate_temperature_up_button)
                    .apply { visibility = item.temperatureControlButtonsVisibility }

            // Takes the row's context so the drawable extension functions below have a receiver.
            val context = context
            // The arrow drawables are rebuilt on every bind, from the down or up icon chosen by
            // the flag.
            temperatureDownButton.setImageDrawable(
                context.setBackgroundForDesiredTemperatureButtons(true)
            )
            temperatureUpButton.setImageDrawable(
                context.setBackgroundForDesiredTemperatureButtons(false)
            )

            findViewById<TextView>(R.id.climate_desired_temperature).setTextColor(
                ContextCompat.getColor(context, item.modeColorId)
            )
            findViewById<TextView>(R.id.climate_desired_temperature).text =
                item.desiredTemperatureText
            findViewById<TextView>(R.id.climate_measured_temperature).text =
                item.measuredTemperatureText

            // The Power button
            findViewById<ImageButton>(R.id.climate_power_button).apply {
                setImageDrawable(
                    AppCompatResources.getDrawable(context, item.powerButtonResource)
                )
                setOnClickListener {
                    powerClickListener.invoke(item.state.isOn, item.index)
                }
            }

            temperatureDownButton.setOnClickListener {
                // A null validated temperature makes the tap do nothing, so no callback fires
                // until the zone reports a usable value.
                item.state.validatedDesiredTemperatureInCelsius?.toFloat()?.let { desiredTemperatureInCelsius ->
                    temperatureControlClickListener.invoke(desiredTemperatureInCelsius, false,
                        item.index)
                }
            }
            temperatureUpButton.setOnClickListener {
                item.state.validatedDesiredTemperatureInCelsius?.toFloat()?.let { desiredTemperatureInCelsius ->
                    temperatureControlClickListener.invoke(desiredTemperatureInCelsius, true,
                        item.index)
                }
            }

        }
    }

    /**
     * The pressed entry must come first, because a StateListDrawable uses the first entry that
     * matches and the empty state set matches every state. For example, pressing the down arrow
     * shows the down icon over the active background, and releasing it brings back the inactive
     * one.
     */
    private fun Context.setBackgroundForDesiredTemperatureButtons(
        directionIsDown: Boolean
    ) = StateListDrawable().apply {
        addState(
            intArrayOf(android.R.attr.state_pressed),
            arrowDrawable(directionIsDown, true)
        )
        addState(
            intArrayOf(),
            arrowDrawable(directionIsDown, false)
        )
    }

    /**
     * Stacks the arrow icon over a background, with the background first so it is drawn
     * underneath; the !! throws if either resource cannot be loaded.
     */
    private fun Context.arrowDrawable(
        directionIsDown: Boolean,
        isSelected: Boolean
    ): LayerDrawable {
        val directionResourceId = if (directionIsDown) {
            R.drawable.selector_ic_down
        } else {
            R.drawable.selector_ic_up
        }
        return LayerDrawable(
            arrayOf(
                AppCompatResources.getDrawable(this, if (isSelected) {
                    R.drawable.bgd_climate_temperature_button_active
                } else {
                    R.drawable.bgd_climate_temperature_button_inactive
                })!!,
                AppCompatResources.getDrawable(this, directionResourceId)!!
            )
        )
    }

    /**
     * Replaces the whole list and redraws every row, which also refreshes the click handlers and
     * their captured selections.
     */
    fun setItems(items: List<ClimateZoneItem>) {
        climateItems.clear()
        climateItems.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnButtonClickListener(listener: (buttonType: ClimateButtonType, buttonSelections: ClimateButtonSelections, climateZoneIndex: Int) -> Unit) {
        buttonClickListener = listener
    }

    fun setOnPowerButtonClickListener(listener: (currentPowerStateOn: Boolean, climateZoneIndex: Int) -> Unit) {
        powerClickListener = listener
    }

    fun setOnTemperatureControlButtonClickListener(listener: (currentTemperatureInCelsius: Float, temperatureUp: Boolean, climateZoneIndex: Int) -> Unit) {
        temperatureControlClickListener = listener
    }

    /**
     * Adds nothing to the base holder, so every bind looks its views up again with findViewById.
     */
    class ClimateViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Setting a listener replaces any earlier one on the same button, so binding a row again does
     * not stack handlers.
     */
    private fun setListener(
        button: ClimateButton,
        climateZoneIndex: Int,
        buttonType: ClimateButtonType,
        modeSelectionId: Int,
        heatSourceSelectionId: Int,
        fanSpeedSelectionId: Int,
        fanInFurnaceSpeedSelectionId: Int
    ) =
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                buttonClickListener.invoke(
                    buttonType,
                    ClimateButtonSelections(
                        modeSelectionId,
                        heatSourceSelectionId,
                        fanSpeedSelectionId,
                        fanInFurnaceSpeedSelectionId
                    ),
                    climateZoneIndex
                )
            }
        })
}
