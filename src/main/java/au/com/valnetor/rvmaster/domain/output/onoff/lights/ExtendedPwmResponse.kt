/*
 * Wraps an extended PWM enabled flag and dimming map, with lookup by index.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.lights

import au.com.valnetor.rvmaster.domain.Response

class ExtendedPwmResponse(override val value: ExtendedPwmResponseData) :
  Response() {

  constructor(enabled: Boolean, dimmingMap: Map<Int, Int>) : this(ExtendedPwmResponseData(enabled, dimmingMap))

  private val isEnabled = value.enabled

  /**
   * Copied once, on first access.
   */
  val map: Map<Int, Int> by lazy {
    value.dimmingMap.toMap()
  }

  fun isEnabled() = isEnabled

  /**
   * Returns null for an index missing from the map.
   */
  operator fun get(index: Int): Int? = value.dimmingMap[index]

  data class ExtendedPwmResponseData (val enabled: Boolean, val dimmingMap: Map<Int, Int>)
}
