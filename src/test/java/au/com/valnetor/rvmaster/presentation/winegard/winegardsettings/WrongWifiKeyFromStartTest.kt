/*
 * Starts with the router on Wi-Fi through Marina-Free and tries to add Campground-Guest with a
 * wrong key. It checks that the router keeps Marina-Free and that, after its restart, Settings
 * shows the wrong-credentials message.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings

import au.com.valnetor.rvmaster.FromStart.texts
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.standin.router.RouterState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WrongWifiKeyFromStartTest {
    @Test
    fun aWrongKeyLeavesTheRouterOnItsNetworkAndSettingsSaysSo() {
        val run = RouterFromStart(RouterState(internetSource = "wifi", joinedSsid = "Marina-Free")).connect()
        run.addNetwork("Campground-Guest", "wrong")
        assertEquals("Marina-Free", run.router.state.joinedSsid)
        // Back on its old network after its restart, the router's polled status tells the app.
        run.reboot()
        val error = run.settings.getString(R.string.winegard_remote_wifi_failed_wrong_credentials)
        // Searches the whole Settings window rather than status(), because status() reads only the
        // router's entry.
        run.until { texts(run.settings.window.decorView).contains(error) }
        assertTrue(texts(run.settings.window.decorView).contains(error))
        run.router.stop()
    }
}
