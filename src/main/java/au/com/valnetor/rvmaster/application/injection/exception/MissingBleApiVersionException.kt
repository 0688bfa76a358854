/*
 * Raised when the app has no BLE API version set for its build; the message defaults to a fixed
 * text but a caller may pass another.
 */
package au.com.valnetor.rvmaster.application.injection.exception

import au.com.valnetor.rvmaster.domain.exception.RvMasterException

private const val BLE_VERSION_MISSING_MESSAGE = "We do not have a BLE API version specified for this version of the app"

class MissingBleApiVersionException(message: String = BLE_VERSION_MISSING_MESSAGE) : RvMasterException(message)
