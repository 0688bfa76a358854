package au.com.valnetor.rvmaster.domain.configuration

/**
 * Exception thrown when vehicle type is unable to be identified
 */
class UnknownVehicleModelException(message: String = "Unknown Vehicle model") : VehicleInitException(message)
