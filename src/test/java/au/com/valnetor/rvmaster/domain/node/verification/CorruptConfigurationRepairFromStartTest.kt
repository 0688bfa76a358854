/*
 * Starts a controller node whose configuration is flagged corrupt, pairs with it from app start,
 * and checks that the app rewrites the configuration so the node resets exactly once. The reset
 * counter is taken right after start, so resets during pairing are counted too.
 */
package au.com.valnetor.rvmaster.domain.node.verification

import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.countResets
import au.com.valnetor.rvmaster.presentation.home.HomeActivity
import au.com.valnetor.rvmaster.standin.node.ControllerNode
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState
import au.com.valnetor.rvmaster.standin.node.ControllerNodeState.SystemFlags
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CorruptConfigurationRepairFromStartTest {

    @Test
    fun aCorruptConfigurationIsRewrittenAndTheNodeResetOnce() {
        FromStart.prepare()
        // Configuration "1A00" with the corrupted flag set is what sends the app down the repair
        // path.
        val node = ControllerNode(ControllerNodeState(vehicleConfiguration = "1A00", system = SystemFlags(configurationCorrupted = true))).start()
        val resets = countResets(node)
        assertEquals(HomeActivity::class.java, FromStart.pair(node).javaClass)
        FromStart.until("repaired", 300) { resets.get() == 1 }
        // After the repair the node holds exactly the configuration file and its CRC file, and no
        // other files.
        assertEquals(setOf("/fs/settings/config.conf", "/fs/settings/crc.conf"), node.onNode { node.state.files.keys })

        // The node comes back repaired: no further repair over longer than the ~35 s a node still flagged takes to get one.
        FromStart.settle(400)
        assertEquals(1, resets.get())
    }
}
