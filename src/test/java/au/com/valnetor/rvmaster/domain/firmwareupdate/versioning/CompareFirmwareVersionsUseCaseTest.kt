/*
 * Checks which bundled firmware version CompareFirmwareVersionsUseCase picks to compare with the
 * node's reported version. versionToCheck wires the use case with the parts it needs and calls
 * firmwareVersionToCheck directly. Those parts are a loader listing the given bundle versions, a
 * provider fixed to a non-mini RVGenius, streams that never emit, and an app state store holding
 * the node's version. Main-thread scheduling runs inline for each test and is reset afterwards.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.versioning

import au.com.valnetor.rvmaster.data.configuration.VehicleConfiguration
import au.com.valnetor.rvmaster.domain.NodeConnectionState
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase
import au.com.valnetor.rvmaster.domain.configuration.ConfigurationRepository
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationMetadata
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.GetBundledFirmwareUseCase
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class CompareFirmwareVersionsUseCaseTest {

    @Before
    fun setUp() {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxAndroidPlugins.reset()
    }

    private fun versionToCheck(nodeVersion: String, bundled: List<String>): String {
        // Neither observe method emits, so only the fixed name and mini-node fields carry
        // information.
        val provider = object : NodeInformationProvider {
            override val deviceName: String? = "RVGenius"
            override val isMiniNode: Boolean? = false
            override fun observeIsMiniNode(): Observable<Boolean> = Observable.never()
            override fun observeDeviceName(): Observable<String> = Observable.never()
        }
        val loader = object : FirmwareLoader {
            // Throws if called, so the chosen version can only come from
            // queryAllAvailableFirmwares.
            override fun queryLatestAvailableFirmware(nodeName: String) = throw UnsupportedOperationException()
            override fun getLatestAvailableFirmware(nodeName: String): ByteArray? = null
            override fun getFirmwareByVersion(version: String, nodeName: String): ByteArray? = null
            // Each given version becomes one entry with the same metadata, in list order.
            override fun queryAllAvailableFirmwares(nodeName: String) =
                bundled.map { FirmwareInformation(it, FirmwareMetadata("RVGenius", "rvgenius")) }
        }
        // Every load returns null and every save does nothing.
        val repository = object : ConfigurationRepository {
            override fun loadConfiguration(): VehicleConfiguration? = null
            override fun saveConfiguration(configuration: VehicleConfiguration) {}
            override fun loadMetadata(): ConfigurationMetadata? = null
            override fun saveMetadata(configurationMetadata: ConfigurationMetadata) {}
            override fun clearAllLocalConfigData() {}
        }
        val appStateStore = AppStateStore(NodeState.emptyNodeState, repository)
        // The node's reported masterUCVersion is placed in the store before the use case is
        // created.
        appStateStore.updateNodeConnectionState(NodeConnectionState(DeviceInformation(masterUCVersion = nodeVersion)))
        return CompareFirmwareVersionsUseCase(
            GetBundledFirmwareUseCase(loader, provider),
            BluetoothConnectionStateObserver(UpdateBluetoothConnectionStateUseCase()),
            Observable.never(), provider, false, NodeState.emptyNodeState, appStateStore, BehaviorSubject.create()
        ).firmwareVersionToCheck()
    }

    @Test
    fun theNewestBundledFirmwareIsFoundByVersionNotByText() {
        // Compared as text, 3.9.0 would rank above 3.10.0; compared by version, 10 beats 9, so
        // 3.10.0 is expected.
        assertEquals("3.10.0", versionToCheck("3.1.0", listOf("3.9.0", "3.10.0")))
    }

    @Test
    fun aNodeBelowTheExternalBootloaderIsCheckedAgainstTheNewestBundleBelowIt() {
        // A node at 2.5.0 is expected to be compared with 2.9.0, not the newer 10.0.0.
        assertEquals("2.9.0", versionToCheck("2.5.0", listOf("2.9.0", "10.0.0")))
    }
}
