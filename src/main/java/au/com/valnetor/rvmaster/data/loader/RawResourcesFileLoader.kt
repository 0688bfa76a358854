/*
 * Reads raw resources as bytes by resolving "raw/<fileName>" with getIdentifier in the app
 * package. The RxJava Single entry point and the coroutine Deferred entry point both delegate to
 * getFile. The directory argument plays no part in the lookup.
 */
package au.com.valnetor.rvmaster.data.loader

import android.content.Context

import au.com.valnetor.rvmaster.domain.file.FileLoader

import io.reactivex.Single

import java.io.InputStream

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

import timber.log.Timber

class RawResourcesFileLoader @Inject constructor(
    private val context: Context,
) : FileLoader {

    override fun getFile(directory: String?, fileName: String): ByteArray {
        val resources = context.resources
        // The type is folded into the name as "raw/...", which is why defType is passed as null.
        val identifier = resources.getIdentifier(
            "raw/$fileName", null, context.packageName
        )
        Timber.d("Got identifier: $identifier")
        var inputStream: InputStream? = null

        try {
            inputStream = resources.openRawResource(
                identifier
            )
            return inputStream.readBytes()
        } finally {
            inputStream?.close()
        }
    }

    override fun getFileSingle(directory: String?, fileName: String): Single<ByteArray> =
        Single.create { emitter ->
            try {
                // Exceptions from getFile reach subscribers through onError instead of escaping
                // from create.
                emitter.onSuccess(getFile(null, fileName))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

    override suspend fun getFileAsync(
        directory: String?,
        fileName: String,
        scope: CoroutineScope
    ): Deferred<ByteArray> {
        // Runs on the scope's dispatcher; a failure in getFile is rethrown when await is called.
        return scope.async {
            getFile(directory, fileName)
        }
    }
}
