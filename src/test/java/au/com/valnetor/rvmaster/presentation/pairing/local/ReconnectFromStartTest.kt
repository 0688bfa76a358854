/*
 * Restarts the node under a paired, running app. Checks that the app reconnects and authenticates
 * by itself exactly once, and that the lights screen's button then switches the node's output on
 * again.
 */
package au.com.valnetor.rvmaster.presentation.pairing.local

import android.view.View
import android.widget.CompoundButton
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReconnectFromStartTest {

    @Test
    fun afterTheNodeDropsTheAppReconnectsAndItsCommandsWorkAgain() {
        val (home, node) = FromStart.home()
        home.findViewById<View>(R.id.nav_lighting).performClick()
        FromStart.settle(20)
        node.restart()
        node.onNode { }
        assertEquals(0, node.authenticatedConnections)

        // The app scans, connects and authenticates again by itself; the light switches the node's output.
        FromStart.until("reconnected", 300) { node.authenticatedConnections != 0 }
        // Exactly one authenticated connection after reconnecting, not one for each attempt.
        assertEquals(1, node.authenticatedConnections)
        FromStart.settle(30)
        home.findViewById<CompoundButton>(R.id.light_button).performClick()
        FromStart.until("the node's output on", 200) { node.onNode { node.state.outputs.values.toList() } == listOf(1) }
        assertEquals(listOf(1), node.onNode { node.state.outputs.values.toList() })
    }
}
