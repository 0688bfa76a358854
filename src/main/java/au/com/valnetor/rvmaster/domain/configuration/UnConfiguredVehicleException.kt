/*
 * Exception for a vehicle with no configuration, with a default message.
 */
package au.com.valnetor.rvmaster.domain.configuration

class UnConfiguredVehicleException(message: String = "Vehicle is UnConfigured") : VehicleInitException(
    message
)
