/*
 * Applies a firmware image; cancel assumes cancelledByUser = true when called without arguments.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate

interface FirmwareUpdater {

    fun update(firmwareImage: ByteArray)

    fun cancel(cancelledByUser: Boolean = true)

}
