package au.com.valnetor.rvmaster.domain.wallswitches

/**
 * index and wallSwitch may both be null. isIndexedWallSwitch selects the handling.
 */
data class WallSwitchResponseValue(
    /**
     * Optional wall switch index number.
     *
     * @see au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
     */
    val index: Int?,
    /**
     * The battery information, if any.
     */
    val wallSwitch: WallSwitchBatteryInfo?,
    /**
     * Lets the handler know how to handle the response.
     */
    val isIndexedWallSwitch: Boolean
)
