/*
 * Passes a compound button's checked state to the activity's tire view model as the middle axle's
 * visibility setting.
 */
package au.com.valnetor.rvmaster.presentation.settings.sensor

import android.widget.CompoundButton

internal class TireMiddleAxleListener(private val activity: SensorSettingsActivity) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        activity.tireSensorViewModel.onMiddleAxleVisibilitySet(isChecked)
    }
}
