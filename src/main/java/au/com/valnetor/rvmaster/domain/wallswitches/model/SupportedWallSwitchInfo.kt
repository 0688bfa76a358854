package au.com.valnetor.rvmaster.domain.wallswitches.model

/***
 * A supported wallSwitch that can be paired.
 */
data class SupportedWallSwitchInfo(
    val type: Int,
    val name: String
) {
    /**
     * Both fields are immutable, so this copy is fully independent of the original.
     */
    fun clone(): SupportedWallSwitchInfo = copy()
}
