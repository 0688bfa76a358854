/*
 * Handles try-again in the pairing-timeout dialog: it asks the fragment's sensorViewModel to pair
 * the same tire location again, then closes the dialog.
 */
package au.com.valnetor.rvmaster.presentation.sensors

import android.app.Dialog

internal class SensorFragmentDisplaySensorMessageConfirm(val action: SensorFragmentDisplaySensorMessage) :
    (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        with(action) {
            fragment.sensorViewModel.pairTireSensor(sensorLocation)
            dialog.dismiss()
        }
    }
}
