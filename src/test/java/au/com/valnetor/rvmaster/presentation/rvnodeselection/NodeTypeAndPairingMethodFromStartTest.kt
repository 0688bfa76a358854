/*
 * Walks the app from a cold start against a test controller node through node-type selection. The
 * full node leads to the pairing-method screen, whose cloud choice heads for remote sign-in. The
 * mini node goes straight to Bluetooth pairing, which authenticates with the node and lands on
 * Home. Each screen is reached by reading the intent the previous one started and opening it, so
 * the steps only work in this order.
 */
package au.com.valnetor.rvmaster.presentation.rvnodeselection

import android.view.View
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionActivity
import au.com.valnetor.rvmaster.presentation.pairing.local.BluetoothPairActivity
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteAuthenticationActivity
import au.com.valnetor.rvmaster.standin.node.ControllerNode
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NodeTypeAndPairingMethodFromStartTest {

    @Test
    fun theFullNodeOffersBothMethodsAndTheMiniNodePairsOverBluetooth() {
        FromStart.prepare()
        val node = ControllerNode(ControllerNodeState(name = "RVGenius5x", vehicleConfiguration = "1A00")).start()
        val selection = FromStart.open(FromStart.next(FromStart.launch()))
        // The selection screen came up without the warning that Bluetooth Low Energy is
        // unsupported.
        assertFalse(ShadowToast.showedToast(selection.getString(R.string.warning_ble_not_supported)))

        // The full node, with the cloud on offer: the method screen, whose cloud choice opens the cloud sign-in.
        selection.findViewById<View>(R.id.master_node_item).performClick()
        val method = FromStart.open(FromStart.next(selection))
        assertEquals(OwnDevicePairingSelectionActivity::class.java, method.javaClass)
        method.findViewById<View>(R.id.cloud_login_button).performClick()
        // Only the intent's target is checked; the sign-in screen itself is never opened.
        assertEquals(RemoteAuthenticationActivity::class.java.name, FromStart.next(method).component?.className)

        // The mini node: straight to Bluetooth pairing with the mini node's instructions; it pairs and opens Home.
        selection.findViewById<View>(R.id.mini_node_item).performClick()
        val pair = FromStart.open(FromStart.next(selection))
        assertEquals(BluetoothPairActivity::class.java, pair.javaClass)
        val texts = FromStart.texts(pair.window.decorView)
        assertTrue(texts.toString(), texts.any { "RVGenius5x mini node" in it })
        pair.findViewById<View>(R.id.bluetooth_pair_next_button).performClick()
        assertEquals(HomeActivity::class.java.name, FromStart.next(pair, 450).component?.className)
        // Exactly one authenticated connection reached the node, so pairing ran once.
        assertEquals(1, node.authenticatedConnections)
        // It stays paired: the next start opens Home.
        FromStart.settle(20)
        // After settling, a fresh launch goes straight to Home rather than to the selection screen
        // reached at the start.
        assertEquals(HomeActivity::class.java.name, FromStart.next(FromStart.launch()).component?.className)
    }
}
