/*
 * Data for one sensor row: its name, the minimum and maximum values, and the listener that each
 * step control reports changes to.
 */
package au.com.valnetor.rvmaster.presentation.settings.sensor.temperaturesensors

import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalComponentChangeListener
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalComponentData

data class TempSensorSettingsItem(
    val name: String,
    val minData: IncrementalComponentData,
    val maxData: IncrementalComponentData,
    val minChangeListener: IncrementalComponentChangeListener,
    val maxChangeListener: IncrementalComponentChangeListener,
)
