/*
 * Declares sending Command and Request messages over a local transport.
 */
package au.com.valnetor.rvmaster.domain.bluetooth

import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.Request

interface LocalTransportActionable {
    fun sendCommand(command: Command)
    fun sendRequest(request: Request)
}
