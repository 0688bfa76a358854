package au.com.valnetor.rvmaster.domain.remote.gateway

import au.com.valnetor.rvmaster.domain.model.Vehicle

/**
 * Gateway calls setup() on the commands proxy whenever this returns false.
 */
interface GatewayVehicleUpdater {
    fun updateVehicle(vehicle: Vehicle): Boolean //false if the update did not occur (e.g. no connection) in which case gateway must refresh itself later
}
