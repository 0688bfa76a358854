/*
 * Unpairs a paired app from Settings and checks that it forgets the node. The unpair screen must
 * show the paired-device text, and pressing unpair starts node-type selection. The node must lose
 * its authenticated connection, both cached configuration files must be deleted, and a fresh
 * launch must ask for the node type again.
 */
package au.com.valnetor.rvmaster.presentation.pairing.local

import android.view.View
import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity
import au.com.valnetor.rvmaster.presentation.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UnpairFromStartTest {

    @Test
    fun unpairingFromSettingsForgetsTheNodeAndStartsOver() {
        val (home, node) = FromStart.home()
        // Files in the app's files directory that unpairing is expected to remove.
        val cached = listOf("cached_config.dat", "cached_metadata.dat").map { File(FromStart.app.filesDir, it) }
        cached.forEach { it.writeText("{}") } // as an earlier vehicle's configuration left them
        home.findViewById<View>(R.id.settings_button).performClick()
        val settings = FromStart.open(FromStart.next(home))
        assertEquals(SettingsActivity::class.java, settings.javaClass)
        settings.findViewById<View>(R.id.bluetooth_connection_layout).performClick()
        val unpair = FromStart.open(FromStart.next(settings))
        assertEquals(BluetoothUnpairActivity::class.java, unpair.javaClass)
        assertTrue(FromStart.texts(unpair.window.decorView).contains(unpair.getString(R.string.bluetooth_device_paired_desc)))

        unpair.findViewById<View>(R.id.unpair_button).performClick()
        assertEquals(RvNodeSelectionActivity::class.java.name, FromStart.next(unpair).component?.className)
        FromStart.settle(30)
        // Disconnection and file deletion can finish after the new screen starts, so both are
        // polled together.
        FromStart.until("disconnected and the cached configuration deleted", 200) { node.authenticatedConnections == 0 && cached.none { it.exists() } }
        assertEquals(0, node.authenticatedConnections)
        assertFalse(cached.any { it.exists() })
        // Drains leftover started activities, so the next read belongs to the fresh launch.
        while (shadowOf(FromStart.app).nextStartedActivity != null) Unit
        assertEquals(RvNodeSelectionActivity::class.java.name, FromStart.next(FromStart.launch()).component?.className)
    }
}
