/*
 * Predicate that picks out the wall switch a battery report belongs to. An instance can be passed
 * anywhere a (WallSwitch) -> Boolean is expected. Only wallSwitchBatteryInfo, index and
 * batterySwitchResponseValue take part in the match.
 */
package au.com.valnetor.rvmaster.domain.node

import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchBatteryInfo
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchResponseValue
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch

internal class BatteryWallSwitchFilter(
    private val wallSwitchBatteryInfo: WallSwitchBatteryInfo,
    private val list: List<*>,
    private val useCase: UpdateNodeStateUseCase,
    private val batterySwitchResponse: WallSwitchBatteryInfo,
    private val index: Int?,
    private val batterySwitchResponseValue: WallSwitchResponseValue
) : (WallSwitch) -> Boolean {
    // Indexed switches match on index, the rest on their type.
    override fun invoke(it: WallSwitch): Boolean =
        if (batterySwitchResponseValue.isIndexedWallSwitch)
            /**
             * When index is null, no switch with a non-null index matches.
             */
            it.index == index
        else
            it.type == wallSwitchBatteryInfo.type
}
