/*
 * Checks which firmware readings CancellableFirmwareUpgradeUseCase reports as optional. Each
 * version string is fed in as a DeviceInformation emission, and the mini-node flag comes from a
 * repository.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.versioning

import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation
import au.com.valnetor.rvmaster.domain.saveddevice.BluetoothDeviceRepository
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class CancellableFirmwareUpgradeUseCaseTest {
    /**
     * Only isMiniNode is chosen per test; every other field starts null.
     */
    private class Repo(override var isMiniNode: Boolean?) : BluetoothDeviceRepository {
        override var deviceAddress: String? = null
        override var deviceName: String? = null
        override var bleApiVersion: String? = null
        override var supportsWritingToExternalFlash: Boolean? = null
    }

    /**
     * Returns every value isFirmwareOptional emits for the given versions, in order.
     */
    private fun optional(miniNode: Boolean?, vararg versions: String): List<Boolean> =
        CancellableFirmwareUpgradeUseCase(
            Observable.fromArray(*versions).map { DeviceInformation(masterUCVersion = it) }, Repo(miniNode)
        ).isFirmwareOptional().test().values()

    @Test
    fun onlyTheListedVersionOnAMiniNodeIsOptional() {
        // Letters are stripped before comparing; a blank reading emits nothing.
        assertEquals(listOf(true, false), optional(true, "V2.0.6b", "", "2.0.7"))
        // Not a mini node, so even 2.0.6 is reported as not optional.
        assertEquals(listOf(false, false), optional(false, "2.0.6", "v2.0.6"))
        // An unknown mini-node flag gives the same answer as false.
        assertEquals(listOf(false), optional(null, "2.0.6"))
    }
}
