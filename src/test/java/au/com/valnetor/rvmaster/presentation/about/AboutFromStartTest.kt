/*
 * Opens the About screen from Home through Settings on a simulated controller node. It checks that
 * the screen shows the node's serial number, the first three parts of its semicolon-separated
 * software revision, the text "v3.5.1" and a model name containing "Touring 20".
 */
package au.com.valnetor.rvmaster.presentation.about

import android.view.View
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutFromStartTest {

    @Test
    fun aboutShowsTheNodesSerialAndVersions() {
        val (home, _) = FromStart.home(
            ControllerNodeState(vehicleConfiguration = "1A00", serialNumber = "RVG-424242", softwareRevision = "2.1.0;1.3.7;1.4.9;1.6.0")
        )
        home.findViewById<View>(R.id.settings_button).performClick()
        val settings = FromStart.open(FromStart.next(home))
        settings.findViewById<View>(R.id.about_title).performClick()
        val about = FromStart.open(FromStart.next(settings))
        assertEquals(AboutActivity::class.java, about.javaClass)
        // Waits up to the given limit for all the texts to appear; the asserts below repeat the
        // same checks so that a failure prints every text found on the screen.
        FromStart.until("about texts shown", 300) {
            val texts = FromStart.texts(about.window.decorView)
            // The serial and "v3.5.1" must match whole texts, while the revision parts and the
            // model name may be parts of longer texts.
            texts.containsAll(listOf("RVG-424242", "v3.5.1")) &&
                listOf("2.1.0", "1.3.7", "1.4.9").all { version -> texts.any { version in it } } && texts.any { "Touring 20" in it }
        }
        val texts = FromStart.texts(about.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("RVG-424242", "v3.5.1")))
        assertTrue(texts.toString(), listOf("2.1.0", "1.3.7", "1.4.9").all { version -> texts.any { version in it } })
        assertTrue(texts.toString(), texts.any { "Touring 20" in it })
    }
}
