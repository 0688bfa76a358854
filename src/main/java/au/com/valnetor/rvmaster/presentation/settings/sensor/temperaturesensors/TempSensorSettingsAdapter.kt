/*
 * Shows one threshold row per temperature sensor inside a StackView, each with a title and a
 * minimum and a maximum step control. setItems keeps its own copy of the incoming list. When the
 * list's length differs from the stored one, it inflates a fresh set of views, hands them to the
 * parent and binds each one with configureView, which also attaches the change listeners. When the
 * length is unchanged, it reuses the existing views, and updateView rebinds the title and values
 * but leaves the listeners from the earlier bind in place.
 */
package au.com.valnetor.rvmaster.presentation.settings.sensor.temperaturesensors

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.toTitleCase
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalStepComponent
import au.com.valnetor.rvmaster.presentation.widget.stackview.BaseStackViewAdapter
import au.com.valnetor.rvmaster.presentation.widget.stackview.StackView

class TempSensorSettingsAdapter(override var parent: StackView) : BaseStackViewAdapter<TempSensorSettingsItem>() {

    /**
     * Row views in the same order as tempSensorSettingItems, so index i of one matches index i of
     * the other; empty until the first rebuild.
     */
    private var views = listOf<View>()
    /**
     * Copy of the last list given to setItems; its size decides whether the rows are rebuilt.
     */
    private val tempSensorSettingItems = mutableListOf<TempSensorSettingsItem>()

    /**
     * Inflated without attaching, so the parent places the rows itself through setViews.
     */
    override fun makeView(): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.item_temperature_sensor_threshold_view, parent, false)
    }

    override fun configureView(view: View, item: TempSensorSettingsItem) {
        // Title is the title-cased sensor name, a space, then the localized warnings string.
        val name = item.name.toTitleCase() + " " + view.context.getString(R.string.warnings)
        val sensorTitle = view.findViewById<TextView>(R.id.sensor_title)
        sensorTitle.text = name

        val minSensorThresholdIncrementalCounter =
            view.findViewById<IncrementalStepComponent>(R.id.temp_threshold_min_incremental_counter)
        minSensorThresholdIncrementalCounter.setComponentItem(item.minData)

        val maxSensorThresholdIncrementalCounter =
            view.findViewById<IncrementalStepComponent>(R.id.temp_sensor_max_threshold_incremental_counter)
        maxSensorThresholdIncrementalCounter.setComponentItem(item.maxData)

        minSensorThresholdIncrementalCounter.setComponentValueChangeListener(item.minChangeListener)
        maxSensorThresholdIncrementalCounter.setComponentValueChangeListener(item.maxChangeListener)
    }

    override fun setItems(items: List<TempSensorSettingsItem>) {
        var configureCount = false

        // Example: with nothing stored, 3 items means 0 versus 3, so the rows are rebuilt; a later
        // call with 3 items reuses them.
        if (tempSensorSettingItems.size != items.size) {
            configureCount = true
        }

        tempSensorSettingItems.clear()
        tempSensorSettingItems.addAll(items)

        if (configureCount) {
            // Rebuilds on any change in size, including shrinking; an empty list leaves no views
            // and passes an empty list to the parent.
            views = MutableList(tempSensorSettingItems.size) { makeView() }
            parent.setViews(views)
        }

        // Here views and the stored items always have the same size, because views is rebuilt
        // whenever the size changes, so views[index] cannot go out of range.
        for ((index, item) in tempSensorSettingItems.withIndex()) {
            if (configureCount) {
                configureView(views[index], item)
            } else {
                updateView(views[index], item)
            }
        }
    }

    /**
     * Same binding as configureView minus the listeners, used when existing rows are reused.
     */
    private fun updateView(view: View, item: TempSensorSettingsItem) {
        val name = item.name.toTitleCase() + " " + view.context.getString(R.string.warnings)
        val sensorTitle = view.findViewById<TextView>(R.id.sensor_title)
        sensorTitle.text = name

        val minSensorThresholdIncrementalCounter =
            view.findViewById<IncrementalStepComponent>(R.id.temp_threshold_min_incremental_counter)
        minSensorThresholdIncrementalCounter.setComponentItem(item.minData)

        val maxSensorThresholdIncrementalCounter =
            view.findViewById<IncrementalStepComponent>(R.id.temp_sensor_max_threshold_incremental_counter)
        maxSensorThresholdIncrementalCounter.setComponentItem(item.maxData)
    }
}
