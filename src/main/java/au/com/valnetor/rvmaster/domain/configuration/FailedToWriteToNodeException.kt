/*
 * Signals a failed write to a Node, as a VehicleInitException.
 */
package au.com.valnetor.rvmaster.domain.configuration

class FailedToWriteToNodeException(
    message: String = "Failed to write to Node"
) : VehicleInitException(message)
