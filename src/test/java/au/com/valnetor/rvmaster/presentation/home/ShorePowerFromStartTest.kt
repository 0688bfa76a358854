/*
 * Starts the app signed in, with only the cloud to reach the vehicle, and checks how the gateway's
 * shore-power fault flag drives Home. A fault opens a dialog and shows a warning icon that hides
 * the wall-switch low-battery icon. The icon reopens the dialog after it is dismissed, and
 * clearing the fault brings the battery icon back. Each gateway call overwrites the vehicle record
 * under the seeded user, so the test steers the app only through those writes.
 */
package au.com.valnetor.rvmaster.presentation.home

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.remote.client.RemoteFromStart
import au.com.valnetor.rvmaster.data.remote.model.RemoteShorePower
import au.com.valnetor.rvmaster.data.remote.model.RemoteVehicleModel
import au.com.valnetor.rvmaster.data.remote.model.RemoteVehicleModelInfo
import au.com.valnetor.rvmaster.data.remote.model.Vehicle
import au.com.valnetor.rvmaster.data.remote.model.WallSwitch
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The shore-power fault through the cloud from the app's start: signed in, no node in reach, a gateway writing. */
@RunWith(RobolectricTestRunner::class)
class ShorePowerFromStartTest {
    /**
     * A fresh address per instance keeps the seeded account apart from any other test's.
     */
    private val email = "${UUID.randomUUID()}@example.com"
    private val uid = RemoteFromStart.seed(email)

    /** The gateway's write (also its heartbeat): a Touring 20 with a wall switch whose battery is low. */
    private fun gateway(fault: Boolean) = RemoteFromStart.rvs(uid).set(Vehicle(
        configuration = RemoteVehicleModelInfo(RemoteVehicleModel("Touring", "Touring 20", "1A", "jayco")),
        wallSwitches = mutableListOf(WallSwitch(index = 0, type = 1, batteryLow = true)),
        shorePower = RemoteShorePower(faultIndex = 3, fault = fault)
    ))

    /**
     * Runs after the test whether it passed or not.
     */
    @After
    fun closeInternet() = RemoteFromStart.closeInternet()

    @Test
    fun aFaultShowsTheDialogAndTheWarningIconWhichReopensItUntilCleared() {
        // Written before sign-in, so the vehicle record already exists when Home opens.
        gateway(false)
        val home = RemoteFromStart.signedInHome(email)
        RemoteFromStart.internetComes()
        RemoteFromStart.remote(home) { gateway(false) }
        // The wall switches come with the first write after the vehicle is configured (a vehicle built afresh has none).
        gateway(false)
        val icon = home.findViewById<View>(R.id.shore_power_fault_icon)
        val battery = home.findViewById<View>(R.id.wall_switch_battery_low_icon)
        FromStart.until("low battery icon", 300) { battery.isShown }
        // With fault false the warning icon stays hidden.
        assertFalse(icon.isShown)

        gateway(true)
        FromStart.until("fault dialog", 300) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The first two texts in the dialog must be the title and then the message, in that order.
        assertEquals(listOf(R.string.shore_power_fault_title, R.string.shore_power_fault_message).map(home::getString),
            FromStart.texts(dialog.window!!.decorView).take(2))
        FromStart.until("warning icon, battery icon hidden", 300) { icon.isShown && !battery.isShown }

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Gives the dismissal time to take effect before isShowing is checked.
        FromStart.settle(2)
        assertFalse(dialog.isShowing)
        // The icon shows the same dialog object again, so dialog still refers to what is on
        // screen.
        icon.performClick()
        FromStart.until("dialog again") { dialog.isShowing }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        gateway(false)
        FromStart.until("warning icon gone, battery icon back", 300) { !icon.isShown && battery.isShown }
        // The fault going away does not reopen the dismissed dialog.
        assertFalse(dialog.isShowing)
    }
}
