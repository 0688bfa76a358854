/*
 * Lets callers hand a Command to whatever transport implements this.
 */
package au.com.valnetor.rvmaster.domain.remote

import au.com.valnetor.rvmaster.domain.Command

interface RemoteTransportActionable {
    fun sendCommand(command: Command)
}
