/*
 * Requests wall switch battery info; all instances are equal and share one hash code.
 */
package au.com.valnetor.rvmaster.domain.wallswitches

import au.com.valnetor.rvmaster.domain.Request

class WallSwitchBatteryInfoRequest() : Request() {
    override fun equals(other: Any?): Boolean {
        return other is WallSwitchBatteryInfoRequest
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
