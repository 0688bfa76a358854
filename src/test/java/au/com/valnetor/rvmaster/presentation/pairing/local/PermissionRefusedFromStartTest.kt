/*
 * Refuses the Bluetooth scan and connect permissions before pairing. Checks that the pairing
 * screen requests them. Once the refusal is delivered, the screen must explain why they are
 * needed, and no connection to the node may authenticate.
 */
package au.com.valnetor.rvmaster.presentation.pairing.local

import android.Manifest
import android.content.pm.PackageManager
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
class PermissionRefusedFromStartTest {

    @Test
    fun refusingTheBluetoothPermissionsShowsWhyTheyAreNeededAndNothingConnects() {
        FromStart.prepare()
        // Denied at application level, so the pairing screen finds them missing when it checks.
        shadowOf(FromStart.app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val node = ControllerNode(ControllerNodeState(vehicleConfiguration = "1A00")).start()
        val pair = pairScreen()
        // Polls until the pairing screen has asked for permissions.
        FromStart.until("a permission request") { shadowOf(pair).lastRequestedPermission != null }

        // The system asks for the permissions; the user refuses.
        val request = shadowOf(pair).lastRequestedPermission ?: throw AssertionError("no permission request")
        assertTrue(request.requestedPermissions.contains(Manifest.permission.BLUETOOTH_SCAN))
        // The result is passed to the activity directly, with one PERMISSION_DENIED for each
        // requested permission.
        pair.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        FromStart.settle(20)
        FromStart.until("why the permissions are needed", 200) {
            FromStart.texts(pair.window.decorView).contains(pair.getString(R.string.bluetooth_permissions_denied_error_message))
        }
        val texts = FromStart.texts(pair.window.decorView)
        assertTrue(texts.toString(), texts.contains(pair.getString(R.string.bluetooth_permissions_denied_error_message)))
        assertEquals(0, node.authenticatedConnections)
    }
}
