/*
 * Signals that no vehicle configuration exists; the message has a default.
 */
package au.com.valnetor.rvmaster.domain.configuration

class VehicleNotConfiguredException(message: String = "Vehicle not configured") : VehicleInitException(message)
