/*
 * Sends a byte array to a path, offering either a coroutine deferred or an Rx Single result.
 */
package au.com.valnetor.rvmaster.domain.file

import au.com.valnetor.rvmaster.domain.Result
import io.reactivex.Single
import kotlinx.coroutines.CompletableDeferred

interface FileTransmitter {

    fun send(path: String, file: ByteArray): CompletableDeferred<Boolean>

    fun sendSingle(path: String, file: ByteArray): Single<Result<Boolean>>
}
