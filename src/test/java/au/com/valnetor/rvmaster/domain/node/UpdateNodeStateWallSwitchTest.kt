/*
 * Checks that a wall-switch battery report is ignored when its type is not among those the vehicle
 * lists as supported, leaving the known switches unchanged. Main-thread scheduling runs inline and
 * is reset after each test.
 */
package au.com.valnetor.rvmaster.domain.node

import au.com.valnetor.rvmaster.domain.model.Vehicle
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchBatteryInfo
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchResponse
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchResponseValue
import au.com.valnetor.rvmaster.domain.wallswitches.model.SupportedWallSwitchInfo
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import unsigned.toUshort

class UpdateNodeStateWallSwitchTest {

    @Before
    fun setUp() {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxAndroidPlugins.reset()
    }

    @Test
    fun aBatteryReportOfAnUnsupportedTypeLeavesTheKnownSwitchesAsTheyAre() {
        val switch = WallSwitch(1, 3, "Entry", false)
        // The vehicle holds one switch and one supported entry; the report below does not match
        // the supported entry.
        val nodeState = NodeState(
            mutableListOf(
                Vehicle.makeEmptyVehicle().copy(
                    wallSwitches = mutableListOf(switch),
                    supportedWallSwitches = listOf(SupportedWallSwitchInfo(3, "Entry"))
                )
            ), 0
        )
        val useCase = updateNodeStateUseCaseOver(nodeState)

        useCase.updateWallSwitchBatteryInfo(
            WallSwitchResponse(
                WallSwitchResponseValue(1, WallSwitchBatteryInfo(byteArrayOf(1, 2, 3, 4, 5, 6), 9, 3000.toUshort()), true)
            )
        )

        // Equality with the switch built above, so a change to any of its fields would fail this
        // check.
        assertEquals(listOf(switch), nodeState.wallSwitches)
    }
}
