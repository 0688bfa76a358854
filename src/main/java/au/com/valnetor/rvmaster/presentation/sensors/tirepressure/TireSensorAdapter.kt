/*
 * Shows vehicle axles in a RecyclerView, one row per AxleItem, each row holding a left and a right
 * tire. onBindViewHolder picks the axle's left and right TireItem and runs the same helpers in
 * turn for each side. setLabelAndIcon sets the title and image, and setPairedDisplayState chooses
 * between the pair button and the reading section. displaySensorText fills pressure, temperature
 * and warning, and bindPairListenerToView wires the button action. Last, both pair buttons get an
 * enlarged touch area. setItems replaces the backing list and decides how much to redraw.
 */
package au.com.valnetor.rvmaster.presentation.sensors.tirepressure

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorLocation
import au.com.valnetor.rvmaster.presentation.sensors.models.AxleItem
import au.com.valnetor.rvmaster.presentation.sensors.models.TireItem
import au.com.valnetor.rvmaster.presentation.sensors.models.TirePairingState
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.util.setNotInvisible

class TireSensorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is owned by the adapter and filled only by setItems. getItemCount and
     * onBindViewHolder read it by position.
     */
    private val axleItems: MutableList<AxleItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_vehicle_axle, parent, false)

        return VehicleAxleViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return axleItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val axleItem = axleItems[position]
        // Each axle must hold a tire with isRightTire and one with isLeftTire, or first throws
        // NoSuchElementException. If several tires match, the earliest in tireItems is used.
        val rightTire = axleItem.tireItems.first { it.isRightTire }
        val leftTire = axleItem.tireItems.first { it.isLeftTire }

        with(holder.itemView) {
            findViewById<TextView>(R.id.axle_name).apply {
                // name is a string resource id. The label is passed to setNotGone with false when
                // the resolved text is blank.
                text = context.getString(axleItem.name)
                setNotGone(text.isNotBlank())
            }

            setLabelAndIcon(
                context = context,
                axleItem = axleItem,
                tireItem = leftTire,
                tireLabel = findViewById(R.id.left_tire_label),
                tireIcon = findViewById(R.id.left_tire_icon)
            )

            setLabelAndIcon(
                context = context,
                axleItem = axleItem,
                tireItem = rightTire,
                tireLabel = findViewById(R.id.right_tire_label),
                tireIcon = findViewById(R.id.right_tire_icon)
            )

            setPairedDisplayState(
                context = context,
                tireItem = leftTire,
                pairButton = findViewById(R.id.left_tire_pair_button),
                informationSection = findViewById(R.id.left_tire_sensor_information)
            )

            setPairedDisplayState(
                context = context,
                tireItem = rightTire,
                pairButton = findViewById(R.id.right_tire_pair_button),
                informationSection = findViewById(R.id.right_tire_sensor_information)
            )

            displaySensorText(
                context = context,
                tireItem = leftTire,
                tirePressureTextView = findViewById(R.id.left_tire_pressure_text),
                tireTemperatureTextView = findViewById(R.id.left_tire_temperature_text),
                tireWarningIcon = findViewById(R.id.left_tire_warning_icon),
                tireTempPressureLayout = findViewById(R.id.lyt_left_tire_temp_pressure_info),
                tireInvalidTempPressureTextView = findViewById(R.id.left_tire_invalid_temp_pressure_text)
            )

            displaySensorText(
                context = context,
                tireItem = rightTire,
                tirePressureTextView = findViewById(R.id.right_tire_pressure_text),
                tireTemperatureTextView = findViewById(R.id.right_tire_temperature_text),
                tireWarningIcon = findViewById(R.id.right_tire_warning_icon),
                tireTempPressureLayout = findViewById(R.id.lyt_right_tire_temp_pressure_info),
                tireInvalidTempPressureTextView = findViewById(R.id.right_tire_invalid_temp_pressure_text)
            )

            bindPairListenerToView(
                tireItem = leftTire,
                pairButton = findViewById(R.id.left_tire_pair_button)
            )

            bindPairListenerToView(
                tireItem = rightTire,
                pairButton = findViewById(R.id.right_tire_pair_button)
            )

            // This runs on every bind, so each bind posts a new TouchDelegate to the button's
            // parent.
            findViewById<AppCompatButton>(R.id.left_tire_pair_button).let {
                increaseTappableAreaOfView(it)
            }

            findViewById<AppCompatButton>(R.id.right_tire_pair_button).let {
                increaseTappableAreaOfView(it)
            }
        }
    }

    fun setItems(items: List<AxleItem>) {
        // The size is compared before the list is cleared, because after clear the old count is
        // lost.
        val countChanged = axleItems.size != items.size
        axleItems.clear()
        axleItems.addAll(items)
        // Reports positions 0 until items.size as changed; a new count redraws every row instead,
        // since insertions and removals are not reported one by one.
        if (countChanged) notifyDataSetChanged() else notifyItemRangeChanged(0, items.size)
    }

    /***
     * Enlarges the touch area of the view by 10px on each side through a TouchDelegate on its parent.
     */
    private fun increaseTappableAreaOfView(child: View) {
        // The cast assumes the button's parent is a View and throws if it is not.
        val parent = child.parent as View
        // The work is deferred with post so the hit rect is read after queued work has run rather
        // than during bind. Example: a hit rect of (20, 30, 120, 70) becomes (10, 20, 130, 80).
        parent.post {
            val rect = Rect()
            child.getHitRect(rect)
            rect.top -= 10
            rect.left -= 10
            rect.bottom += 10
            rect.right += 10
            // A View holds a single touchDelegate, so this replaces any delegate set earlier on
            // the same parent.
            parent.touchDelegate = TouchDelegate(rect, child)
        }
    }

    private fun setLabelAndIcon(
        context: Context,
        axleItem: AxleItem,
        tireItem: TireItem,
        tireLabel: TextView,
        tireIcon: ImageView
    ) {
        tireIcon.setImageResource(tireItem.iconId)
        // The visibility constant comes from the axle, so both tire labels of a row share it.
        tireLabel.visibility = axleItem.tireTitleVisibility
        // Front, middle and rear collapse to plain left or right through getNameResource. The text
        // is then upper-cased.
        tireLabel.text = context.getString(tireItem.location.getNameResource()).toUpperCase()
    }

    private fun setPairedDisplayState(
        context: Context,
        tireItem: TireItem,
        pairButton: AppCompatButton,
        informationSection: LinearLayout
    ) {
        // This is true only for a TireWithData in the PAIRED state. Every other case shows the
        // pair button instead of the readings.
        val showTireData = tireItem is TireItem.TireWithData
                && tireItem.pairState == TirePairingState.PAIRED

        pairButton.apply {
            // Alpha and enabled state come from the item separately from visibility, so a shown
            // button can still be dimmed or disabled.
            alpha = tireItem.pairButtonAlpha
        }.setNotInvisible(!showTireData)

        pairButton.isEnabled = tireItem.pairButtonIsEnabled

        // The section gets the opposite flag to the pair button above, so exactly one of the two
        // is passed true.
        informationSection.setNotInvisible(showTireData)
        pairButton.text = context.getString(tireItem.pairButtonTextId)
        pairButton.background =
            ContextCompat.getDrawable(context, tireItem.backgroundResId)
    }

    /**
     * Readings are filled only for a TireWithData whose tireSensor is non-null. For any other
     * item, the elvis branch at the end only passes false to setNotInvisible for the warning icon,
     * and the other views keep their earlier content.
     */
    private fun displaySensorText(
        context: Context,
        tireItem: TireItem,
        tirePressureTextView: TextView,
        tireTemperatureTextView: TextView,
        tireWarningIcon: ImageView,
        tireTempPressureLayout: LinearLayout,
        tireInvalidTempPressureTextView: TextView
    ) {
        (tireItem as? TireItem.TireWithData)?.tireSensor?.also { tireSensor ->
            if (tireSensor.sensorDataIsInvalid.not()) {
                // With valid data, the fallback text is set to GONE and the pressure and
                // temperature layout is shown. Each value and its colour resource come ready-made
                // from the sensor.
                tireInvalidTempPressureTextView.visibility = View.GONE
                tireTempPressureLayout.visibility = View.VISIBLE
                tireWarningIcon.setNotInvisible(tireSensor.showWarning)

                tirePressureTextView.text = tireSensor.pressureDisplayText
                tirePressureTextView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        tireSensor.pressureTextColour
                    )
                )
                tireTemperatureTextView.text = tireSensor.temperatureDisplayText
                tireTemperatureTextView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        tireSensor.temperatureTextColour
                    )
                )

            } else {
                // With invalid data, the warning icon and the reading layout are hidden and only
                // the fallback text is shown. The old pressure and temperature text remains in the
                // hidden views.
                tireWarningIcon.setNotInvisible(false)
                tireTempPressureLayout.visibility = View.GONE
                tireInvalidTempPressureTextView.visibility = View.VISIBLE
            }
        } ?: tireWarningIcon.setNotInvisible((false))

    }

    /**
     * Only a TireWithData gets a click listener. When tapped, it calls invokeSensorPairingAction
     * on that item.
     */
    private fun bindPairListenerToView(
        tireItem: TireItem,
        pairButton: AppCompatButton
    ) {
        (tireItem as? TireItem.TireWithData)?.apply {
            pairButton.setOnClickListener {
                invokeSensorPairingAction()
            }
        }
    }

    /**
     * Maps all six locations to a left or right string. The when is the return expression, so it
     * must stay exhaustive, and a new location will not compile until it is handled here.
     */
    @StringRes
    private fun TireSensorLocation.getNameResource(): Int {
        return when (this) {
            TireSensorLocation.FRONT_LEFT,
            TireSensorLocation.MIDDLE_LEFT,
            TireSensorLocation.REAR_LEFT -> {
                R.string.left
            }
            TireSensorLocation.FRONT_RIGHT,
            TireSensorLocation.MIDDLE_RIGHT,
            TireSensorLocation.REAR_RIGHT -> {
                R.string.right
            }
        }
    }

    /**
     * This holder caches no views, so every bind looks each view up again with findViewById.
     */
    class VehicleAxleViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
