/*
 * Base for Bluetooth connection failures. It forwards message, cause, origin and display string to
 * RvMasterException and defaults to a not-connected error.
 */
package au.com.valnetor.rvmaster.domain.exception

import au.com.valnetor.rvmaster.R

open class BluetoothConnectionException(
    override val message: String? = "Not connected",
    override val cause: Throwable? = null,
    override val origin: Any? = null,
    override val displayMessageId: Int = R.string.error_bluetooth_connection
) : RvMasterException(message, cause, origin, displayMessageId)
