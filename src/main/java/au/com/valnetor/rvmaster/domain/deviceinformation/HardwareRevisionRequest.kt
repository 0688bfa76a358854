/*
 * A request with no payload for the node's hardware revision. Any two instances are equal and hash
 * alike.
 */
package au.com.valnetor.rvmaster.domain.deviceinformation

import au.com.valnetor.rvmaster.domain.Request

class HardwareRevisionRequest : Request() {

    override fun equals(other: Any?): Boolean = other is HardwareRevisionRequest

    override fun hashCode(): Int = javaClass.hashCode()
}
