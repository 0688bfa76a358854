/*
 * Holds a device's identifying strings and firmware versions, each defaulting to empty, plus an
 * optional OEM serial number and a Firebase timestamp.
 */
package au.com.valnetor.rvmaster.domain.deviceinformation.model

import com.google.firebase.Timestamp

data class DeviceInformation(
    var serialNumber: String = "",
    var masterUCVersion: String = "",
    var slaveUCVersion: String = "",
    var hardwareRevision: String = "",
    var productRevision: String = "",
    var rvmcSWVersion: String = "",
    var bleProtocolVersion: String = "",
    var oemSpecificSerialNumber: String? = null,
    var masterUCVersionLastNodeUpdateTimestamp: Timestamp? = null
) {
    /**
     * copy() is shallow, so the clone shares the same Timestamp reference.
     */
    fun clone() = copy()
}
