package au.com.valnetor.rvmaster.domain.configuration

/**
 * Domain model for representing possible changes to vehicle/bundled model specific config
 */
data class VehicleConfigurationChange(
    val vehicleModelInfo: VehicleModelInfo?,
    val oemSerial: String?,
    val serial: String?
)
