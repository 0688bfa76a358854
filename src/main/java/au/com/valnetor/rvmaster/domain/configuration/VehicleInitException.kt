/*
 * Base exception for vehicle setup failures, extended by UnknownVehicleModelException.
 */
package au.com.valnetor.rvmaster.domain.configuration

open class VehicleInitException(override val message: String = "An error occurred") : Exception(message)
