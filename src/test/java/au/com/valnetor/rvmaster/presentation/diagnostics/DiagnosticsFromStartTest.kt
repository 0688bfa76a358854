/*
 * Opens Diagnostics from the home screen's settings against a node reporting one output fault. It
 * checks that the fault row appears and that the reset button restarts the node once and returns
 * to HomeActivity.
 */
package au.com.valnetor.rvmaster.presentation.diagnostics

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.countResets
import au.com.valnetor.rvmaster.data.bluetooth.uuidSystemStatusState
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.standin.node.ControllerNode
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DiagnosticsFromStartTest {

    @Test
    fun diagnosticsShowsPinFaultsAndResetsTheNode() {
        // Single output 0 (pin "6") reports its breaker tripped: an overload.
        FromStart.prepare()
        // outputFaults is sixteen two-digit hex bytes, all "00" except the ninth, which is "02".
        val node = ControllerNode(ControllerNodeState(vehicleConfiguration = "1A00", outputFaults = "00".repeat(8) + "02" + "00".repeat(7))).start()
        // Counts resets; exactly one is expected after the confirmation.
        val resets = countResets(node)
        val home = FromStart.pair(node)
        // Lets pairing finish its work before the status notification is sent.
        FromStart.settle(20)
        node.notify(uuidSystemStatusState) // see NodeResetPromptFromStartTest
        home.findViewById<View>(R.id.settings_button).performClick()
        val settings = FromStart.open(FromStart.next(home))
        settings.findViewById<View>(R.id.diagnostics_button).performClick()
        val diagnostics = FromStart.open(FromStart.next(settings))
        assertEquals(DiagnosticsActivity::class.java, diagnostics.javaClass)
        fun texts() = FromStart.texts(diagnostics.window.decorView)
        // "CH 7" and "--" appearing shows the list has been populated.
        FromStart.until("pins: ${texts()}", 300) { texts().containsAll(listOf("CH 7", "--")) }
        // Pin "6" is the 13th row, below the H-bridge channels and pins 1-4.
        diagnostics.findViewById<RecyclerView>(R.id.diagnostics_list).scrollToPosition(12)
        FromStart.until("pin 6: ${texts()}", 300) { texts().containsAll(listOf("6", "Overload")) }
        val button = diagnostics.findViewById<View>(R.id.diagnostics_reset_node_button)
        // The reset button may start disabled, so the test waits for it to be enabled before
        // clicking.
        FromStart.until("reset enabled", 300) { button.isEnabled }

        button.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the dialog must start HomeActivity from diagnostics within 300 steps.
        assertEquals(HomeActivity::class.java.name, FromStart.next(diagnostics, 300).component!!.className)
        assertEquals(1, resets.get())
    }
}
