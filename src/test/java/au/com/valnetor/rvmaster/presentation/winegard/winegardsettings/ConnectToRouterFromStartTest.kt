/*
 * Joins the router's access point through RouterFromStart.connect() with the default RouterState.
 * It then expects the connect screen to check and enable the cellular source, and Settings to show
 * cellular and 4G.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings

import android.widget.RadioButton
import au.com.valnetor.rvmaster.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectToRouterFromStartTest {
    @Test
    fun joiningTheRoutersAccessPointShowsItsInternetSource() {
        val run = RouterFromStart().connect()
        // The connect screen turns to the router's sources, the one it uses (4G) chosen; Settings says the same.
        run.until {
            // The safe call keeps the condition false, rather than throwing, while the radio
            // button is not yet in the layout.
            run.screen.findViewById<RadioButton>(R.id.winegard_cellular_radio_button)?.run { isChecked && isEnabled } == true &&
                run.status() == listOf("Internet via cellular", "4G")
        }
        // until returns quietly if it times out, so these assertions repeat its condition to make
        // a timeout fail the test.
        assertTrue(run.screen.findViewById<RadioButton>(R.id.winegard_cellular_radio_button).run { isChecked && isEnabled })
        assertEquals(listOf("Internet via cellular", "4G"), run.status())
        run.router.stop()
    }
}
