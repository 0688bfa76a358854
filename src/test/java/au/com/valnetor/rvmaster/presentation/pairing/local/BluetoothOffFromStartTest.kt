/*
 * Starts pairing with Bluetooth off. Checks that the app first sends an ACTION_REQUEST_ENABLE
 * intent. When that request comes back cancelled, the pairing screen must show the
 * bluetooth-disabled message, and the node must never see an authenticated connection.
 */
package au.com.valnetor.rvmaster.presentation.pairing.local

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.standin.node.ControllerNode
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BluetoothOffFromStartTest {

    @Test
    fun withBluetoothOffPairingAsksToTurnItOnAndARefusalIsExplained() {
        FromStart.prepare(bluetoothOn = false)
        val node = ControllerNode(ControllerNodeState(vehicleConfiguration = "1A00")).start()
        val pair = pairScreen()
        val request = FromStart.next(pair)
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.action)

        // The user keeps Bluetooth off: the pairing screen explains it is needed.
        shadowOf(pair).receiveResult(request, Activity.RESULT_CANCELED, null)
        FromStart.settle(20)
        // The message may appear after settling, so it is polled for before the texts are read.
        FromStart.until("why Bluetooth is needed", 200) { FromStart.texts(pair.window.decorView).contains(pair.getString(R.string.bluetooth_disabled_message)) }
        val texts = FromStart.texts(pair.window.decorView)
        assertTrue(texts.toString(), texts.contains(pair.getString(R.string.bluetooth_disabled_message)))
        assertEquals(0, node.authenticatedConnections)
    }
}
