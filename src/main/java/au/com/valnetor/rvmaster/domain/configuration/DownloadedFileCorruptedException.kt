/*
 * Signals a corrupted downloaded file, as a VehicleInitException.
 */
package au.com.valnetor.rvmaster.domain.configuration

class DownloadedFileCorruptedException(
    message: String = "Downloaded File is corrupted"
) : VehicleInitException(message)
