/*
 * Pairs with a node whose vehicle configuration the app does not know, and checks the update
 * screen it lands on. The update button opens the app's market page, five taps in the lower right
 * corner of the coded screen open the vehicle configuration, and unpair returns to node selection
 * and drops the node's connection. A market activity is registered with the package manager first
 * so the view intent has somewhere to resolve. drain runs before each step so an activity started
 * earlier is not taken for the next one.
 */
package au.com.valnetor.rvmaster.presentation.update

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.MotionEvent
import android.view.View
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationActivity
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity
import au.com.valnetor.rvmaster.standin.node.ControllerNode
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateAppFromStartTest {

    @Test
    fun aVehicleCodeTheAppDoesNotKnowAsksForAnUpdate() {
        FromStart.prepare()
        // An activity that accepts ACTION_VIEW with the market scheme, so the update click's
        // intent can resolve.
        val store = ComponentName("com.android.vending", "Store")
        shadowOf(FromStart.app.packageManager).apply {
            addActivityIfNotPresent(store)
            addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("market") })
        }
        val node = ControllerNode(ControllerNodeState(vehicleConfiguration = "FF00")).start()
        val update = FromStart.pair(node)
        assertEquals(UpdateAppActivity::class.java, update.javaClass)

        // Update: the app's Play Store page.
        drain()
        update.findViewById<View>(R.id.update_update_app).performClick()
        assertEquals("market://details?id=${FromStart.app.packageName}", FromStart.next(update).dataString)

        // The screen as the app opens it again, code on, when the check repeats while it shows: five taps in its
        // lower right corner open the vehicle configuration.
        drain()
        val coded = FromStart.open(UpdateAppActivity.intent(update, true))
        val root = coded.findViewById<View>(R.id.update_activity_root)
        drain()
        repeat(5) {
            // Each tap is a single ACTION_DOWN at 90% of the root's width and height; no ACTION_UP
            // is sent.
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, root.width * 0.9f, root.height * 0.9f, 0))
        }
        assertEquals(VehicleConfigurationActivity::class.java.name, FromStart.next(coded).component?.className)

        // Unpair: back to the start.
        drain()
        coded.findViewById<View>(R.id.update_unpair_rv).performClick()
        assertEquals(RvNodeSelectionActivity::class.java.name, FromStart.next(coded).component?.className)
        // The node may see the disconnect later than the screen change, so its authenticated
        // connection count is polled down to 0.
        FromStart.until("node still connected: ${node.authenticatedConnections}", 300) { node.authenticatedConnections == 0 }
        assertEquals(0, node.authenticatedConnections)
    }

    /**
     * Lets pending work run, then empties the queue of started activities, so the next call to
     * next sees only what the following action starts.
     */
    private fun drain() {
        FromStart.settle(5)
        // The loop has no body: each nextStartedActivity call removes one intent, until none is
        // left.
        while (shadowOf(FromStart.app).nextStartedActivity != null) Unit
    }
}
