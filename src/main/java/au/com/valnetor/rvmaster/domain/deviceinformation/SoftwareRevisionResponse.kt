/*
 * Wraps a software revision reply as a Response whose value holds master, slave and app version
 * strings, plus an optional BLE protocol version.
 */
package au.com.valnetor.rvmaster.domain.deviceinformation

import au.com.valnetor.rvmaster.domain.Response

data class SoftwareRevisionResponse(
    override val value: SoftwareRevision
) : Response() {
    data class SoftwareRevision(val masterUCVersion: String,
                                val slaveUCVersion: String,
                                val rvmcSWVersion: String,
                                val bleProtocolVersion: String = ""
    )
}
