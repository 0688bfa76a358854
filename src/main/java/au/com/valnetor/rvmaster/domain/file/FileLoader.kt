package au.com.valnetor.rvmaster.domain.file

import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope

/**
 * Implementations provide a blocking call, an Rx call and a coroutine call for the same lookup,
 * each of which can yield null.
 */
interface FileLoader {

    /**
     * We should prefer fetching things via the reactive overload, but this is still okay to use off main
     */
    @Deprecated(
        message = "We should prefer fetching things via the reactive overload, but this is still okay to use off main"
    )
    fun getFile(directory: String?, fileName: String): ByteArray

    fun getFileSingle(directory: String?, fileName: String): Single<ByteArray>

    /**
     * If no scope is passed, the call falls back to GlobalScope.
     */
    suspend fun getFileAsync(
        directory: String?,
        fileName: String,
        scope: CoroutineScope = GlobalScope,
    ): Deferred<ByteArray>
}
