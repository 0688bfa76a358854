/*
 * Pairs the app from start with a mini node on 2.0.0 and walks through the firmware dialogs:
 * update prompt, upload progress, then success. Afterwards it checks that the node was reset
 * exactly once, runs 2.1.0 with its image confirmed, and that no dialog remains.
 */
package au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade

import android.content.DialogInterface
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.countResets
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.standin.node.ControllerNode
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateFromStartTest {

    /**
     * Yields the latest AlertDialog only while it is showing, so a dismissed dialog counts as
     * none.
     */
    private fun dialog() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
    private fun dialogTexts() = dialog()?.let { FromStart.texts(it.window!!.decorView) }.orEmpty()
    /**
     * The failure message carries the dialog's current texts, which are empty when no dialog is
     * showing.
     */
    private fun untilDialog(text: String, steps: Int) = FromStart.until("no \"$text\": ${dialogTexts()}", steps) { text in dialogTexts() }

    @Test
    fun anOlderMiniNodeIsPromptedUpdatedResetAndConfirmed() {
        // A mini node (RVGenius5x) on 2.0.0, paired as a user pairs one: mini node, then Bluetooth.
        FromStart.prepare()
        // softwareRevision holds four semicolon-separated versions; only the first is checked
        // after the update.
        val node = ControllerNode(ControllerNodeState(name = "RVGenius5x", softwareRevision = "2.0.0;1.0.0;1.0.0;1.6.0", vehicleConfiguration = "1A00")).start()
        // The reset counter is read once the update has succeeded.
        val resets = countResets(node)
        var screen = FromStart.open(FromStart.next(FromStart.launch()))
        repeat(2) { // as in FromStart.pair, a user whose attempt ends back on the node-type screen tries once more
            if (screen is HomeActivity) return@repeat
            // Drains every queued started-activity intent so that next() picks up the one the
            // following click starts.
            while (shadowOf(FromStart.app).nextStartedActivity != null) Unit
            for (id in listOf(R.id.mini_node_item, R.id.bluetooth_method_button, R.id.bluetooth_pair_next_button)) {
                // Each button is clicked only if it exists on the current screen, and the screen
                // then becomes the activity that click opened.
                screen.findViewById<View>(id)?.let { it.performClick(); screen = FromStart.open(FromStart.next(screen, 450)) }
            }
        }
        val home = screen as HomeActivity
        untilDialog(home.getString(R.string.firmware_update_available_message), 300)
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        untilDialog(home.getString(R.string.firmware_updating_title), 300)
        // Waits for the progress bar to reach 100 before waiting for the success title.
        FromStart.until("uploaded", 300) { dialog()?.findViewById<ProgressBar>(R.id.update_progress)?.progress == 100 }

        // The bundled 2.1.0 image is uploaded, tested, the node reset into it, and confirmed after it reconnects.
        untilDialog(home.getString(R.string.firmware_update_successful_title), 600)
        assertEquals(1, resets.get())
        assertTrue(node.onNode { node.state.softwareRevision }.startsWith("2.1.0;"))
        assertTrue(node.mcuMgrServer.imageState()[0].confirmed)
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        FromStart.settle(5)
        // After the positive button is pressed and a few steps settle, no showing AlertDialog may
        // remain.
        assertTrue(dialog() == null)
    }
}
