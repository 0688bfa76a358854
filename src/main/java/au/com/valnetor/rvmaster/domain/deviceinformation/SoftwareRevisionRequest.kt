/*
 * A request with no payload for the node's software revisions. Any two instances are equal and
 * hash alike.
 */
package au.com.valnetor.rvmaster.domain.deviceinformation

import au.com.valnetor.rvmaster.domain.Request

class SoftwareRevisionRequest : Request() {

    override fun equals(other: Any?): Boolean = other is SoftwareRevisionRequest

    override fun hashCode(): Int = javaClass.hashCode()
}
