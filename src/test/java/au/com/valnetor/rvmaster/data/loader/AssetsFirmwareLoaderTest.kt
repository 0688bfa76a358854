/*
 * Checks how AssetsFirmwareLoader picks a firmware image for a device model name, using a metadata
 * file and image files in the firmware asset folder. The first test reads the app's bundled
 * assets. The second writes a temporary zip with a metadata entry and two images, registers it as
 * an asset path and serves it through a ContextWrapper. It then checks that the higher version is
 * chosen.
 */
package au.com.valnetor.rvmaster.data.loader

import android.content.ContextWrapper
import android.content.res.AssetManager
import au.com.valnetor.rvmaster.data.exception.MissingFirmwareException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Runs on the bundled assets/firmware: images rvgenius_app_signed_2.1.0-* and rvgenius5x_app_signed_2.1.0-*. */
@RunWith(RobolectricTestRunner::class)
class AssetsFirmwareLoaderTest {
    /**
     * The Kotlin reflection adapter lets Moshi build Kotlin classes from the metadata JSON.
     */
    private val loader = AssetsFirmwareLoader(RuntimeEnvironment.getApplication(), Moshi.Builder().add(KotlinJsonAdapterFactory()).build())

    @Test
    fun exactModelOrLongestPrefixPicksTheImageAndItsVersion() {
        // The version comes from the image file name, and the file prefix from the metadata entry
        // for the model.
        loader.queryLatestAvailableFirmware("RVGenius").run {
            assertEquals("2.1.0", version)
            assertEquals("rvgenius_app", metadata.filePrefix)
        }
        // "RVGenius5x-1" starts with both model names: the longer one wins.
        assertEquals("rvgenius5x_app", loader.queryLatestAvailableFirmware("RVGenius5x-1").metadata.filePrefix)
        // Only one image is bundled for this model, so the list holds one version.
        assertEquals(listOf("2.1.0"), loader.queryAllAvailableFirmwares("RVGenius").map { it.version })
        // An unknown model, or an unknown version of a known model, throws
        // MissingFirmwareException; runCatching captures it so its type can be checked.
        assertTrue(runCatching { loader.queryLatestAvailableFirmware("Kettle") }.exceptionOrNull() is MissingFirmwareException)
        assertTrue(runCatching { loader.getFirmwareByVersion("9.9.9", "RVGenius") }.exceptionOrNull() is MissingFirmwareException)
    }

    @Test
    fun ofSeveralImagesForOneNodeTheHighestVersionIsTheLatest() {
        val apk = File.createTempFile("firmware", ".apk").apply { deleteOnExit() }
        ZipOutputStream(apk.outputStream()).use { zip ->
            listOf(
                "firmware_metadata.json" to """[{"dis_model_name": "RVGenius", "dfu_file_prefix": "rvgenius_app"}]""",
                "rvgenius_app_signed_1.9.0-older.img" to "older",
                "rvgenius_app_signed_2.1.0-newer.img" to "newer",
            ).forEach { (name, text) ->
                zip.putNextEntry(ZipEntry("assets/firmware/$name"))
                zip.write(text.toByteArray())
            }
        }
        val assets = AssetManager().apply { addAssetPath(apk.path) }
        // Overriding getAssets makes the loader see only the temporary zip's assets.
        val context = object : ContextWrapper(RuntimeEnvironment.getApplication()) { override fun getAssets() = assets }
        val loader = AssetsFirmwareLoader(context, Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        // Of 1.9.0 and 2.1.0, the newer 2.1.0 is reported as the latest.
        assertEquals("2.1.0", loader.queryLatestAvailableFirmware("RVGenius").version)
    }
}
