/*
 * Firestore wall switch model copied field by field into a new domain WallSwitch.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch as WallSwitchDomain

data class WallSwitch(
    val index: Int? = null,
    val name: String = "",
    val type: Int = 0,
    val batteryLow: Boolean? = null
) : RemoteRvmObject<WallSwitchDomain> {
    /**
     * Any arguments are ignored, and a null index or batteryLow is passed through unchanged.
     */
    override fun toDomain(vararg arguments: Any?): WallSwitchDomain {
        return WallSwitchDomain(
            index = index,
            type = type,
            name = name,
            isBatteryLow = batteryLow
        )
    }
}
