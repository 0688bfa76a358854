/*
 * Reads a named file out of the Android app's bundled assets and returns its bytes in one of three
 * forms: a blocking call, an RxJava Single, or a coroutine Deferred. Each form resolves a null
 * directory to ".", confirms the file is listed in that asset directory, and then reads it through
 * fileToBytes.
 */
package au.com.valnetor.rvmaster.data.loader

import android.content.Context

import au.com.valnetor.rvmaster.domain.file.FileLoader

import com.squareup.moshi.Moshi

import io.reactivex.Single

import java.io.FileNotFoundException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.newSingleThreadContext

import timber.log.Timber

class AssetFileLoader @Inject constructor(
    private val context: Context,
    private val moshi: Moshi
) : FileLoader {
    private val assetManager
        get() = context.assets

    override fun getFile(directory: String?, fileName: String): ByteArray {
        val fileDirectory = directory ?: "."
        // The check runs before any thread is made, so a missing file throws straight to the
        // caller.
        if (!doesFileExist(fileDirectory, fileName)) throw FileNotFoundException("Couldn't find the $fileName file")
        // use closes the dedicated dispatcher after runBlocking returns, so each call does not
        // leave a thread behind; the caller blocks until the read ends.
        return newSingleThreadContext("Load Firmware File").use { dispatcher ->
            runBlocking(dispatcher) {
                Timber.d("Loading the file: $fileName")
                val fileBytes = fileToBytes("$fileDirectory/$fileName")
                Timber.d("Got the file!")
                return@runBlocking fileBytes
            }
        }
    }

    override fun getFileSingle(directory: String?, fileName: String): Single<ByteArray> {
        return Single.create<ByteArray> { emitter ->
            val fileDirectory = directory ?: "."
            try {
                // Both the missing-file exception and read errors reach subscribers through
                // onError instead of escaping create.
                if (!doesFileExist(fileDirectory, fileName)) throw FileNotFoundException("Couldn't find the $fileName file")
                emitter.onSuccess(fileToBytes("$fileDirectory/$fileName"))
            } catch (exception: Exception) {
                emitter.onError(exception)
            }
        }
    }

    override suspend fun getFileAsync(directory: String?, fileName: String, scope: CoroutineScope): Deferred<ByteArray> {
        val fileDirectory = directory ?: "."
        // The check runs in the suspend call itself, so a missing file throws here rather than
        // later from await.
        if (!doesFileExist(fileDirectory, fileName)) {
            throw FileNotFoundException("Couldn't find the $fileName file")
        }

        return scope.async {
            Timber.d("Loading the file: $fileName")
            val fileBytes = fileToBytes("$fileDirectory/$fileName")
            Timber.d("Got the file!")
            return@async fileBytes
        }
    }

    private fun doesFileExist(filePath: String, fileName: String): Boolean {
        // A null listing counts as absent; for directory null and name "a.bin" this lists "." and
        // later opens "./a.bin".
        return assetManager.list(filePath)?.contains(fileName) == true
    }

    internal fun fileToBytes(filePath: String): ByteArray {
        // use closes the stream even when readBytes throws.
        assetManager.open(filePath).use { stream -> stream.readBytes() }.let { bytes ->
            return bytes
        }
    }
}
