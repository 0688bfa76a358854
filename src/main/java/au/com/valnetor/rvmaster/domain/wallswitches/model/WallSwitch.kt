/*
 * Wall switch data with a nullable index and a mutable battery-low flag that starts null
 * (unknown).
 */
package au.com.valnetor.rvmaster.domain.wallswitches.model

data class WallSwitch(
    val index: Int?,
    val type: Int,
    val name: String,
    var isBatteryLow: Boolean? = null
) {
    fun clone(): WallSwitch = copy()
}
