/*
 * A request with no payload for the node's serial number. Any two instances are equal and hash
 * alike.
 */
package au.com.valnetor.rvmaster.domain.deviceinformation

import au.com.valnetor.rvmaster.domain.Request

class SerialNumberRequest : Request() {

    override fun equals(other: Any?): Boolean = other is SerialNumberRequest

    override fun hashCode(): Int = javaClass.hashCode()
}
