package au.com.valnetor.rvmaster.presentation.pairing.local

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.presentation.owndevicepairingselection.OwnDevicePairingSelectionActivity
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity
import au.com.valnetor.rvmaster.standin.node.ControllerNode
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BluetoothPairingFromStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun pairingTheFullNodeFromTheStartOpensHome() {
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        @Suppress("DEPRECATION")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        val node = ControllerNode(ControllerNodeState(vehicleConfiguration = "1A00")).start()

        val selection = open(next(open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)))
        assertEquals(RvNodeSelectionActivity::class.java, selection.javaClass)
        selection.findViewById<View>(R.id.master_node_item).performClick()
        val method = open(next(selection))
        assertEquals(OwnDevicePairingSelectionActivity::class.java, method.javaClass)
        method.findViewById<View>(R.id.bluetooth_method_button).performClick()
        val pair = open(next(method))
        assertEquals(BluetoothPairActivity::class.java, pair.javaClass)
        pair.findViewById<View>(R.id.bluetooth_pair_next_button).performClick()
        val home = open(next(pair, 200))
        assertEquals(HomeActivity::class.java, home.javaClass)
        assertTrue(node.authenticatedConnections > 0)

        // A light on Home's lights screen switches the node's output on.
        settle(20)
        home.findViewById<View>(R.id.nav_lighting).performClick()
        settle(20)
        val light = home.findViewById<View>(R.id.light_button) ?: throw AssertionError("no light: ${texts(home.window.decorView)}")
        light.performClick()
        settle(20)
        assertEquals(listOf(1), node.onNode { node.state.outputs.values.toList() })
    }

    private fun settle(steps: Int) = repeat(steps) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun next(from: Activity, steps: Int = 50): Intent {
        repeat(steps) {
            settle(1)
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        throw AssertionError("stuck on ${from.javaClass.simpleName}: ${texts(from.window.decorView)}")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
