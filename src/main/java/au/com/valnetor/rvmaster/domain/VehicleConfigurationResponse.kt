/*
 * Response carrying a vehicle configuration value, with the source device and extended PWM support
 * as optional mutable fields defaulting to null.
 */
package au.com.valnetor.rvmaster.domain

import au.com.valnetor.rvmaster.domain.bluetooth.model.RvmBleDevice
import au.com.valnetor.rvmaster.domain.configuration.VehicleConfigurationResponseValue

data class VehicleConfigurationResponse(
    override val value: VehicleConfigurationResponseValue,
    var device: RvmBleDevice? = null,
    var supportsExtendedPwms: Boolean? = null

) : Response()
