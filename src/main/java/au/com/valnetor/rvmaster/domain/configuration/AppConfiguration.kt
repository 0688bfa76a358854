/*
 * Contract for reading, setting and updating the current vehicle, and reporting whether
 * configuration exists.
 */
package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.domain.model.Vehicle

interface AppConfiguration {
    fun getCurrentVehicle(): Vehicle?
    fun setCurrentVehicle(vehicle: Vehicle)
    fun isAppConfigured(): Boolean
    fun updateVehicleConfiguration(vehicle: Vehicle?): Boolean
}
