/*
 * Holds the device's serial numbers and version strings and copies each one, field for field, into
 * a domain DeviceInformation.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation

data class RemoteDeviceInformation(
    var serialNumber: String = "",
    var masterUCVersion: String = "",
    var slaveUCVersion: String = "",
    var hardwareRevision: String = "",
    var productRevision: String = "",
    var rvmcSWVersion: String = "",
    var bleProtocolVersion: String = "",
    var oemSpecificSerialNumber: String? = null
): RemoteRvmObject<DeviceInformation> {
    /**
     * copy() is shallow, but every field is an immutable String, so changing the clone's var
     * properties leaves the original unchanged.
     */
    fun clone(): RemoteDeviceInformation = copy()

    /**
     * Any arguments are ignored. Empty-string defaults and a null OEM serial number pass through
     * unchanged.
     */
    override fun toDomain(vararg arguments: Any?): DeviceInformation = DeviceInformation(
        serialNumber = serialNumber,
        masterUCVersion = masterUCVersion,
        slaveUCVersion = slaveUCVersion,
        hardwareRevision = hardwareRevision,
        productRevision = productRevision,
        rvmcSWVersion = rvmcSWVersion,
        bleProtocolVersion = bleProtocolVersion,
        oemSpecificSerialNumber = oemSpecificSerialNumber,
    )
}
