/*
 * A request with no payload: all instances are equal and share one hash code.
 */
package au.com.valnetor.rvmaster.domain.sensor

import au.com.valnetor.rvmaster.domain.Request

class RvmnSensorSlotRequest : Request() {
    override fun equals(other: Any?): Boolean {
        return other is RvmnSensorSlotRequest
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
