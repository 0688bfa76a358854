/*
 * Drives the app from its home screen until the phone has joined the router's access point. It
 * then adds Campground-Guest with its key from the router's scan and checks three things: the
 * router has joined that network, the add screen has closed, and after the router's restart
 * Settings shows Wi-Fi and no wrong-credentials message.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings

import au.com.valnetor.rvmaster.FromStart.settle
import au.com.valnetor.rvmaster.FromStart.texts
import au.com.valnetor.rvmaster.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddNetworkFromStartTest {
    @Test
    fun aNetworkAddedThroughTheRouterBecomesItsSource() {
        val run = RouterFromStart().connect()
        run.addNetwork("Campground-Guest", "campground1")
        assertEquals("Campground-Guest" to "campground1", run.router.state.joinedSsid to run.router.state.joinedKey)
        assertTrue(run.screen.isFinishing)
        // After the router's restart its polled status names the new network: Settings shows Wi-Fi, and no error.
        run.reboot()
        run.until { run.status() == listOf("Internet via Wi-Fi", "WiFi") }
        // until never fails by itself. Settling a little past the match gives a later status poll
        // time to change what Settings shows before the assertions below.
        settle(10)
        assertEquals(listOf("Internet via Wi-Fi", "WiFi"), run.status())
        // Searches the whole Settings window, not just status(), because status() reads only the
        // router's entry.
        assertFalse(texts(run.settings.window.decorView).contains(run.settings.getString(R.string.winegard_remote_wifi_failed_wrong_credentials)))
        run.router.stop()
    }
}
