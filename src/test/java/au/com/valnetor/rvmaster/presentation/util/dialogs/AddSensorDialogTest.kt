/*
 * Checks that AddSensorDialog keeps the chosen option when its list of options is replaced, and
 * that the pair button hands that option to the positive listener.
 */
package au.com.valnetor.rvmaster.presentation.util.dialogs

import android.app.Activity
import android.os.Looper
import android.widget.Spinner
import au.com.valnetor.rvmaster.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddSensorDialogTest {

    @Test
    fun theSpinnerShowsTheKeptOptionThatPairingUses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val paired = mutableListOf<String>()
        val dialog = AddSensorDialog<String>(activity)
        dialog.setPositiveButtonListener { paired += it }
        dialog.show()
        dialog.setAvailableSensorOptions(listOf("Fridge", "Freezer"))
        // Runs queued main-looper work so the spinner holds the first list before it is replaced.
        shadowOf(Looper.getMainLooper()).idle()

        // Another sensor takes a location, so the offered list changes while Fridge stays chosen.
        dialog.setAvailableSensorOptions(listOf("Cabin", "Fridge"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Fridge", dialog.findViewById<Spinner>(R.id.sensor_type_spinner).selectedItem)
        dialog.findViewById<android.view.View>(R.id.pair_sensor_button).performClick()
        // Exactly one pairing, carrying the kept option.
        assertEquals(listOf("Fridge"), paired)
    }
}
