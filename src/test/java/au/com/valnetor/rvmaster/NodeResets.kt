package au.com.valnetor.rvmaster

import au.com.valnetor.rvmaster.standin.node.ControllerNode
import io.runtime.mcumgr.McuMgrServer
import io.runtime.mcumgr.ble.McuMgrBleTransport
import java.util.concurrent.atomic.AtomicInteger

/** Counts the resets the app sends [node] over mcumgr from now on (the node resets as before). */
fun countResets(node: ControllerNode): AtomicInteger {
    val resets = AtomicInteger()
    val servers = McuMgrBleTransport.servers
    McuMgrBleTransport.servers = {
        if (it.address != node.device.address) servers(it)
        else object : McuMgrServer by node.mcuMgrServer {
            override fun reset() = node.mcuMgrServer.reset().also { resets.incrementAndGet() }
        }
    }
    return resets
}
