/*
 * Exercises GetBundledFirmwareUseCase with a firmware loader whose answers come from one lambda
 * and a provider whose device-name stream emits three names and completes. The tests check which
 * loader errors become Result values and which reach the subscriber as stream errors. They also
 * check that an unknown node name or an unlisted version throws BluetoothFirmwareUpgradeException.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.update

import au.com.valnetor.rvmaster.data.exception.MissingFirmwareException
import au.com.valnetor.rvmaster.domain.Result
import au.com.valnetor.rvmaster.domain.exception.BluetoothFirmwareUpgradeException
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.FirmwareInformation
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.FirmwareLoader
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.FirmwareMetadata
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.NodeInformationProvider
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GetBundledFirmwareUseCaseTest {
    /**
     * The single firmware entry every successful lookup returns.
     */
    private val info = FirmwareInformation("2.1.0", FirmwareMetadata("RVGenius", "rvgenius_app"))

    /**
     * Both query methods go through found, so one lambda decides what succeeds or throws. The
     * byte-array lookups always return null.
     */
    private class Loader(private val found: (String) -> FirmwareInformation) : FirmwareLoader {
        override fun queryLatestAvailableFirmware(nodeName: String) = found(nodeName)
        override fun getLatestAvailableFirmware(nodeName: String): ByteArray? = null
        override fun getFirmwareByVersion(version: String, nodeName: String): ByteArray? = null
        override fun queryAllAvailableFirmwares(nodeName: String) = listOf(found(nodeName))
    }

    /**
     * deviceName is the synchronous name. observeDeviceName emits RVGenius, Foo, RVGenius and then
     * completes.
     */
    private class Provider(override val deviceName: String?) : NodeInformationProvider {
        override val isMiniNode: Boolean? = null
        override fun observeIsMiniNode(): Observable<Boolean> = Observable.empty()
        override fun observeDeviceName(): Observable<String> = Observable.fromArray("RVGenius", "Foo", "RVGenius")
    }

    @Test
    fun missingFirmwareBecomesAFailureThatEndsTheStreamOtherErrorsPassThrough() {
        // Throws only for Foo, the second name emitted.
        val missing = Loader { if (it == "Foo") throw MissingFirmwareException("none") else info }
        // Expected: a success for the first name, then a failure for Foo, then completion with
        // nothing for the third name.
        val results = GetBundledFirmwareUseCase(missing, Provider("RVGenius")).observeLatestBundledFirmware().test()
            .assertComplete().values()
        assertEquals(2, results.size)
        assertEquals(Result.Success(info), results[0])
        assertTrue(results[1] is Result.Failure)
        // Any exception other than a missing-firmware one is expected to surface as a single
        // stream error with no values.
        val broken = Loader { throw IllegalStateException("io") }
        val failed = GetBundledFirmwareUseCase(broken, Provider("RVGenius")).observeAllBundledFirmwares().test()
        assertEquals(1, failed.assertNoValues().errorCount())
    }

    @Test
    fun unknownNodeOrNoImageThrowsUpgradeException() {
        // With a null device name, getting the latest firmware is expected to throw rather than
        // return.
        val useCase = GetBundledFirmwareUseCase(Loader { info }, Provider(null))
        assertTrue(runCatching { useCase.getLatestBundledFirmware() }.exceptionOrNull() is BluetoothFirmwareUpgradeException)
        val known = GetBundledFirmwareUseCase(Loader { info }, Provider("RVGenius"))
        assertEquals(info, known.getLatestBundledFirmware())
        // getFirmwareByVersion returns null for every version, so asking for 9.9.9 finds no image
        // and is expected to throw.
        assertTrue(runCatching { known.getFirmware("9.9.9") }.exceptionOrNull() is BluetoothFirmwareUpgradeException)
    }
}
