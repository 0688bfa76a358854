/*
 * Defines a dimming request whose instances all compare equal and share one hash code.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.lights

import au.com.valnetor.rvmaster.domain.Request

class DimmingRequest : Request() {
  override fun equals(other: Any?): Boolean {
    return other is DimmingRequest
  }

  override fun hashCode(): Int {
    return this.javaClass.hashCode()
  }


}
