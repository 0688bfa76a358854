package au.com.valnetor.rvmaster.data.loader

import au.com.valnetor.rvmaster.data.exception.MissingFirmwareException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Runs on the bundled assets/firmware: images rvgenius_app_signed_2.1.0-* and rvgenius5x_app_signed_2.1.0-*. */
@RunWith(RobolectricTestRunner::class)
class AssetsFirmwareLoaderTest {
    private val loader = AssetsFirmwareLoader(RuntimeEnvironment.getApplication(), Moshi.Builder().add(KotlinJsonAdapterFactory()).build())

    @Test
    fun exactModelOrLongestPrefixPicksTheImageAndItsVersion() {
        loader.queryLatestAvailableFirmware("RVGenius").run {
            assertEquals("2.1.0", version)
            assertEquals("rvgenius_app", metadata.filePrefix)
        }
        // "RVGenius5x-1" starts with both model names: the longer one wins.
        assertEquals("rvgenius5x_app", loader.queryLatestAvailableFirmware("RVGenius5x-1").metadata.filePrefix)
        assertEquals(listOf("2.1.0"), loader.queryAllAvailableFirmwares("RVGenius").map { it.version })
        assertTrue(runCatching { loader.queryLatestAvailableFirmware("Kettle") }.exceptionOrNull() is MissingFirmwareException)
        assertTrue(runCatching { loader.getFirmwareByVersion("9.9.9", "RVGenius") }.exceptionOrNull() is MissingFirmwareException)
    }
}
