/*
 * Contract for checking the vehicle configuration and handling its empty and invalid cases.
 */
package au.com.valnetor.rvmaster.domain.node.verification

interface VerifyConfigurationDelegate {
    fun handleUnconfiguredVehicle()
    fun handleInvalidConfiguration()
    fun checkConfiguration()
}
