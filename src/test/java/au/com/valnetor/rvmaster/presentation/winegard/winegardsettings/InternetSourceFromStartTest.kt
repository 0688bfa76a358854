/*
 * Starts from a router that has already joined Marina-Free and taps the Wi-Fi source on the
 * connect screen. It then checks that the router's internetSource became "wifi", that the Wi-Fi
 * radio button stayed checked, and that Settings shows Wi-Fi.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings

import android.view.View
import android.widget.RadioButton
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.standin.router.RouterState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InternetSourceFromStartTest {
    @Test
    fun choosingWifiSwitchesTheRoutersSource() {
        val run = RouterFromStart(RouterState(joinedSsid = "Marina-Free")).connect()
        run.screen.findViewById<View>(R.id.winegard_wifi_radio_button).performClick()
        // Waits on what Settings shows rather than on the router's state. Because until cannot
        // fail, the outcome is checked by the assertions below.
        run.until { run.status() == listOf("Internet via Wi-Fi", "WiFi") }
        assertEquals("wifi", run.router.state.internetSource)
        assertTrue(run.screen.findViewById<RadioButton>(R.id.winegard_wifi_radio_button).isChecked)
        assertEquals(listOf("Internet via Wi-Fi", "WiFi"), run.status())
        run.router.stop()
    }
}
