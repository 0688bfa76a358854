/*
 * Looks up raw resources by entry name or by id and returns their contents as UTF-8 text, in both
 * blocking and Deferred forms. Name lookups call getIdentifier with type "raw" in the app's own
 * package. A result of 0 is treated as not found and raised as FileNotFoundException, and so is a
 * null from readUtf8. The async variants wrap the same work in asyncDeferred, and its failure
 * callback rethrows any error.
 */
package au.com.valnetor.rvmaster.data.loader

import android.content.Context

import au.com.valnetor.rvmaster.application.extensions.asyncDeferred
import au.com.valnetor.rvmaster.application.extensions.readUtf8
import au.com.valnetor.rvmaster.domain.file.RawFileLoader

import java.io.FileNotFoundException

import javax.inject.Inject

import kotlinx.coroutines.Deferred

class RawFileLoaderImpl @Inject constructor(private val context: Context) :
    RawFileLoader {

    /**
     * These getters read from the context on every access rather than caching.
     */
    private val resources get() = context.resources
    private val packageName get() = context.packageName

    override suspend fun getFileByFileNameAsync(fileName: String): Deferred<String> {
        return asyncDeferred({
            // fileName is the resource entry name with no extension, e.g. "config" for
            // res/raw/config.json.
            val fileId = resources.getIdentifier(fileName, DEF_TYPE, packageName)
            val errorMessage =
                FileNotFoundException("Couldn't find the $fileName file")
            if (fileId == 0) {
                throw errorMessage
            } else {
                resources.openRawResource(fileId).readUtf8() ?: throw errorMessage
            }
        }, {
            throw it
        })
    }

    /**
     * Uses the same lookup as the getters, so true here means getFileByFileName will not take the
     * id == 0 branch.
     */
    override fun checkIfFileExists(fileName: String) =
        resources.getIdentifier(fileName, DEF_TYPE, packageName) != 0

    override fun getFileByFileName(fileName: String): String {
        val fileId = resources.getIdentifier(fileName, DEF_TYPE, packageName)
        val errorMessage = FileNotFoundException("Couldn't find the $fileName file")
        if (fileId == 0) {
            throw errorMessage
        } else {
            return resources.openRawResource(fileId).readUtf8() ?: throw errorMessage
        }
    }

    override suspend fun getFileByResourceIdAsync(id: Int): Deferred<String> {
        val errorMessage = FileNotFoundException("Couldn't find the file with id $id")
        // This check runs before asyncDeferred, so a zero id throws from the suspend call itself
        // rather than through the Deferred.
        if (id == 0) {
            throw errorMessage
        }
        return asyncDeferred({
            resources.openRawResource(id).readUtf8() ?: throw errorMessage
        }, {
            throw it
        })
    }

    override fun getFileByResourceId(id: Int): String {
        val errorMessage = FileNotFoundException("Couldn't find the file with id $id")
        if (id == 0) {
            throw errorMessage
        }
        return resources.openRawResource(id).readUtf8() ?: throw errorMessage
    }

    companion object {
        private const val DEF_TYPE = "raw"
    }
}
