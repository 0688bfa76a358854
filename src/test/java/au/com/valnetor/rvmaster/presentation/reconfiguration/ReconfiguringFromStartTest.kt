/*
 * Deletes the stored app_state.json of a paired app while the pairing stays. Checks that a fresh
 * launch opens ReConfiguringActivity showing the unpair text. Once the node restarts with a
 * vehicle configuration, the app must move on to Home.
 */
package au.com.valnetor.rvmaster.presentation.reconfiguration

import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReconfiguringFromStartTest {

    @Test
    fun aPairedAppWithoutItsConfigurationWaitsForTheNodesAndGoesHome() {
        val (_, node) = FromStart.home()
        // The stored vehicle configuration is lost; the pairing stays.
        assertTrue(File(FromStart.app.filesDir, "app_state.json").delete())
        // Drains started activities, so the next read comes from the new launch.
        while (shadowOf(FromStart.app).nextStartedActivity != null) Unit

        val reconfiguring = FromStart.open(FromStart.next(FromStart.launch()))
        assertEquals(ReConfiguringActivity::class.java, reconfiguring.javaClass)
        val texts = FromStart.texts(reconfiguring.window.decorView)
        assertTrue(texts.toString(), texts.contains(reconfiguring.getString(R.string.unpair_text)))

        // The node comes back with its vehicle's configuration: the app reads it and opens Home.
        node.onNode { node.state.vehicleConfiguration = "1B00" }
        node.restart()
        assertEquals(HomeActivity::class.java.name, FromStart.next(reconfiguring, 300).component?.className)
    }
}
