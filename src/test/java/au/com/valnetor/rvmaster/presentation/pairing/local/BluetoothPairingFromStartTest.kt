package au.com.valnetor.rvmaster.presentation.pairing.local

import android.view.View
import android.widget.CompoundButton
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.data.bluetooth.uuidCharacteristicOutputState
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BluetoothPairingFromStartTest {

    @Test
    fun pairingTheFullNodeFromTheStartOpensHome() {
        val (home, node) = FromStart.home()
        assertTrue(node.authenticatedConnections > 0)

        // A light on Home's lights screen switches the node's output on.
        home.findViewById<View>(R.id.nav_lighting).performClick()
        FromStart.until("a light on the lights screen", 200) { home.findViewById<CompoundButton>(R.id.light_button) != null }
        val light = home.findViewById<CompoundButton>(R.id.light_button)
            ?: throw AssertionError("no light: ${FromStart.texts(home.window.decorView)}")
        light.performClick()
        FromStart.until("the node's output on", 200) { node.onNode { node.state.outputs.values.toList() } == listOf(1) }
        assertEquals(listOf(1), node.onNode { node.state.outputs.values.toList() })

        // The node switches it off by itself: its notification, decoded, shows on the screen.
        node.onNode { node.state.outputs.replaceAll { _, _ -> 0 } }
        node.notify(uuidCharacteristicOutputState)
        FromStart.until("the light shown off", 200) { !home.findViewById<CompoundButton>(R.id.light_button).isChecked }
        assertFalse(home.findViewById<CompoundButton>(R.id.light_button).isChecked)

        // The pairing is kept: the app started again from its launcher goes straight to Home.
        assertEquals(HomeActivity::class.java.name, FromStart.next(FromStart.launch()).component?.className)
    }
}
