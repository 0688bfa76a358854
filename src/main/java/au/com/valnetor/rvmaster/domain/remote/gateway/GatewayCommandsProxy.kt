package au.com.valnetor.rvmaster.domain.remote.gateway

/**
 * Gateway calls setup() when updateVehicle reports that the update did not occur.
 */
interface GatewayCommandsProxy {
    fun setup() //make Gateway do a full state re-publish (and then modify timestamp after next modification).
}
