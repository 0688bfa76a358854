/*
 * Pairs against a node configured with its own authentication key. Checks that the pairing screen
 * shows the Bluetooth connection error and that the node counts no authenticated connection. Also
 * holds pairScreen, which the Bluetooth-off and permission tests in this package share.
 */
package au.com.valnetor.rvmaster.presentation.pairing.local

import android.app.Activity
import android.view.View
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.standin.node.ControllerNode
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PairingAuthenticationFailureFromStartTest {

    @Test
    fun aNodeWithAnotherKeyIsNotPairedAndThePairingScreenSaysSo() {
        FromStart.prepare()
        val node = ControllerNode(ControllerNodeState(vehicleConfiguration = "1A00", authenticationKey = "11".repeat(16))).start()
        val pair = pairScreen()
        val message = pair.getString(R.string.error_bluetooth_connection)
        FromStart.until("the pairing screen's connection error", 300) { message in FromStart.texts(pair.window.decorView) }
        assertTrue(FromStart.texts(pair.window.decorView).toString(), message in FromStart.texts(pair.window.decorView))
        assertEquals(0, node.authenticatedConnections)
    }
}

/** Fresh install to the Bluetooth pairing screen: node type full, method Bluetooth. */
internal fun pairScreen(): Activity {
    // Each FromStart.next call takes the intent the previous screen started, and open brings up
    // that activity, so the steps must run in this order.
    val selection = FromStart.open(FromStart.next(FromStart.launch()))
    selection.findViewById<View>(R.id.master_node_item).performClick()
    val method = FromStart.open(FromStart.next(selection))
    method.findViewById<View>(R.id.bluetooth_method_button).performClick()
    return FromStart.open(FromStart.next(method))
}
