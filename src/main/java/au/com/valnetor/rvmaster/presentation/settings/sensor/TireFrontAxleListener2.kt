/*
 * Forwards checked changes to the front axle visibility setting on the activity's tire view model,
 * the same way as TireFrontAxleListener.
 */
package au.com.valnetor.rvmaster.presentation.settings.sensor

import android.widget.CompoundButton

internal class TireFrontAxleListener2(private val activity: SensorSettingsActivity):
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        activity.tireSensorViewModel.onFrontAxleVisibilitySet(isChecked)
    }
}
