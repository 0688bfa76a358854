/*
 * Signals a failed file download from a Node, as a VehicleInitException.
 */
package au.com.valnetor.rvmaster.domain.configuration

class FailedToDownloadFileFromNodeException(
    message: String = "Failed to download file from Node"
) : VehicleInitException(message)
