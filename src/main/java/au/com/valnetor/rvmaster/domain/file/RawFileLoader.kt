/*
 * Reads raw text files by name or by integer resource id, each with a blocking and a deferred
 * variant, plus an existence check by name.
 */
package au.com.valnetor.rvmaster.domain.file

import kotlinx.coroutines.Deferred

interface RawFileLoader {
    fun getFileByFileName(fileName: String): String?

    suspend fun getFileByFileNameAsync(fileName: String): Deferred<String?>

    /**
     * @param id R.raw.blahblah
     */
    fun getFileByResourceId(id: Int): String?

    /**
     * @param id R.raw.blahblah
     */
    suspend fun getFileByResourceIdAsync(id: Int): Deferred<String?>

    fun checkIfFileExists(fileName: String): Boolean
}
