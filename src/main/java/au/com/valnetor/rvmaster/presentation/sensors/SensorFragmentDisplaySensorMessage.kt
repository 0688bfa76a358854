/*
 * Sets up an InfoDialog.Builder for a tire-sensor pairing timeout, with the alert layout, a
 * timeout title and explanation, and a try-again button that pairs the same location again. The
 * negative action only dismisses the dialog.
 */
package au.com.valnetor.rvmaster.presentation.sensors

import android.app.Dialog

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorLocation
import au.com.valnetor.rvmaster.presentation.util.dialogs.InfoDialog

internal class SensorFragmentDisplaySensorMessage(
    val fragment: SensorFragment,
    val sensorLocation: TireSensorLocation
) : (InfoDialog.Builder) -> Unit {
    override fun invoke(builder: InfoDialog.Builder) {
        with(builder) {
            setLayoutResource(R.layout.layout_sensor_alert_dialog)
            setTitle(fragment.resources.getString(R.string.pairing_failed_timeout))
            setBody(fragment.resources.getString(R.string.pairing_failure_information))
            setPositiveButtonText(fragment.getString(R.string.try_again))
            // Passes itself so that the confirm handler can reach the fragment and sensorLocation.
            setOnPositive(SensorFragmentDisplaySensorMessageConfirm(this@SensorFragmentDisplaySensorMessage) )
            setOnNegative(Dialog::dismiss)
        }
    }
}
