package au.com.valnetor.rvmaster.domain.node

import au.com.valnetor.rvmaster.domain.MotorFaultsEnabledUseCase
import au.com.valnetor.rvmaster.domain.UpdateOemNodeStateUseCase
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesProductRevisionMapper
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesUseCase
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.SetMiniNodeInformationUseCase
import au.com.valnetor.rvmaster.domain.model.Vehicle
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase
import au.com.valnetor.rvmaster.domain.saveddevice.SaveDeviceDetailsUseCase
import au.com.valnetor.rvmaster.domain.sensor.TempSensorNotificationUseCase
import au.com.valnetor.rvmaster.domain.sensor.TireSensorNotificationUseCase
import au.com.valnetor.rvmaster.domain.sensor.UpdateSensorsStateUseCase
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchBatteryInfo
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchResponse
import au.com.valnetor.rvmaster.domain.wallswitches.WallSwitchResponseValue
import au.com.valnetor.rvmaster.domain.wallswitches.model.SupportedWallSwitchInfo
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch
import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor
import java.lang.reflect.Proxy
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

    /** Interfaces the wall switch path never calls. */
    private inline fun <reified T : Any> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun aBatteryReportOfAnUnsupportedTypeLeavesTheKnownSwitchesAsTheyAre() {
        val switch = WallSwitch(1, 3, "Entry", false)
        val nodeState = NodeState(
            mutableListOf(
                Vehicle.makeEmptyVehicle().copy(
                    wallSwitches = mutableListOf(switch),
                    supportedWallSwitches = listOf(SupportedWallSwitchInfo(3, "Entry"))
                )
            ), 0
        )
        val publisher = NodeStatePublisher(nodeState, PublishProcessor.create())
        val tireNotifications = TireSensorNotificationUseCase(false, unused())
        val useCase = UpdateNodeStateUseCase(
            unused(), unused(), nodeState, publisher, unused(),
            UpdateSensorsStateUseCase(
                tireNotifications, TempSensorNotificationUseCase(false, GetTemperatureScaleUseCase(unused()), unused()),
                UpdateErrorStateUseCase(), nodeState
            ),
            UpdateOemNodeStateUseCase(nodeState),
            SaveDeviceDetailsUseCase(unused(), SetMiniNodeInformationUseCase(GetDeviceDetailsUseCase(unused(), unused()), unused())),
            SupportedFeaturesUseCase(
                unused(), nodeState, publisher,
                SupportedFeaturesProductRevisionMapper(emptySet(), AppStateStore(nodeState, unused()))
            ),
            tireNotifications, unused(), UpdateErrorStateUseCase(),
            MotorFaultsEnabledUseCase(nodeState, Observable.never()), unused()
        )

        useCase.updateWallSwitchBatteryInfo(
            WallSwitchResponse(
                WallSwitchResponseValue(1, WallSwitchBatteryInfo(byteArrayOf(1, 2, 3, 4, 5, 6), 9, 3000.toUshort()), true)
            )
        )

        assertEquals(listOf(switch), nodeState.wallSwitches)
    }
}
