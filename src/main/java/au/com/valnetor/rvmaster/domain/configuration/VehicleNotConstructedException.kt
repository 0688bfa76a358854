/*
 * Signals that vehicle construction failed; the message has a default.
 */
package au.com.valnetor.rvmaster.domain.configuration

class VehicleNotConstructedException(message: String = "Failed to construct vehicle") : VehicleInitException(message)
