/*
 * Signals a duplicate vehicle model, as a VehicleInitException.
 */
package au.com.valnetor.rvmaster.domain.configuration

class DuplicateVehicleModelException(
    message: String = "Duplicate Vehicle model"
) : VehicleInitException(message)
