/*
 * Carries the node's hardware and product revision strings, which the connection-state reducer
 * copies into device information.
 */
package au.com.valnetor.rvmaster.domain.deviceinformation

import au.com.valnetor.rvmaster.domain.Response

class HardwareRevisionResponse(override val value: HardwareRevision) : Response() {

    data class HardwareRevision(val hardwareRevision: String, val productRevision: String)
}
