package au.com.valnetor.rvmaster.domain.wallswitches

import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures
import javax.inject.Inject
import javax.inject.Named

/**
 * Use Case for refresh Wall Switches information.
 *
 * @param transportActionUseCase [TransportActionable] used to run actions
 * @param bleProtocolSupportedFeatures [BleProtocolSupportedFeatures]
 *
 */
class RefreshWallSwitchBatteryInfoUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
    private val bleProtocolSupportedFeatures: BleProtocolSupportedFeatures
) {
    companion object {
        private const val WALL_SWITCH_INDEX_COUNT = 9
    }
    /**
     * With indexed wall switches, index 0 is selected once and the requests follow in the same
     * order.
     */
    fun refreshWallSwitchBatteryInfo() {
        if (bleProtocolSupportedFeatures.indexedWallSwitches) {
            // Start from Wall Switch 0
            transportActionUseCase.sendCommand(WallSwitchCommand(0))
            // 0..WALL_SWITCH_INDEX_COUNT is inclusive, so this sends ten requests (indices 0 to
            // 9).
            for (i in 0..WALL_SWITCH_INDEX_COUNT) {
                // One battery info request per wall switch index, without further index commands
                transportActionUseCase.sendRequest(WallSwitchBatteryInfoRequest())
            }
        } else {
            // Without indexed support, a single request covers the wall switch.
            transportActionUseCase.sendRequest(WallSwitchBatteryInfoRequest())
        }
    }
}
