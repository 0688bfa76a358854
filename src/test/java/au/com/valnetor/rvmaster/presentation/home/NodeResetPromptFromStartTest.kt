package au.com.valnetor.rvmaster.presentation.home

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.countResets
import au.com.valnetor.rvmaster.data.bluetooth.uuidSystemStatusState
import au.com.valnetor.rvmaster.standin.node.ControllerNode
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NodeResetPromptFromStartTest {

    private fun dialog() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    @Test
    fun newFloorPlanFilesPromptARestartThatResetsTheNode() {
        // The node holds older floor-plan files than the app bundles for model 0x1a.
        FromStart.prepare()
        val node = ControllerNode(ControllerNodeState(vehicleConfiguration = "1A00", files = mutableMapOf("/fs/settings/crc.conf" to "0.9.0"))).start()
        val resets = countResets(node)
        val home = FromStart.pair(node)
        assertEquals(HomeActivity::class.java, home.javaClass)
        fun files() = node.onNode { node.state.files.toMap() }
        // Verification and the floor-plan check wait for the node's status and its next state change, which a node
        // notifies now and then: here at each check. (Its notification at authentication can come before the app,
        // stepped here, resets its connection state on the main thread for the reconnection Home makes, and is lost.)
        FromStart.until("floor plan sent: ${files()}", 200) { node.notify(uuidSystemStatusState); files()["/fs/settings/crc.conf"]?.contains("1.0.0") == true }
        assertTrue(files()["/fs/settings/config.conf"]!!.contains("model=0x001A"))
        val title = home.getString(R.string.reset_node_title)
        FromStart.until("prompt: ${dialog()?.let { FromStart.texts(it.window!!.decorView) }}", 200) { dialog()?.let { title in FromStart.texts(it.window!!.decorView) } == true }
        assertEquals(0, resets.get())

        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        FromStart.until("reset", 200) { resets.get() == 1 }
        FromStart.until("reconnected", 200) { node.authenticatedConnections > 0 && dialog() == null }
    }
}
