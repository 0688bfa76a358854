/*
 * Suspends until the transmitter's deferred completes, then hands its Boolean result back to the
 * caller.
 */
package au.com.valnetor.rvmaster.domain.file

import javax.inject.Inject

class SendFileUseCase @Inject constructor(
    private val fileTransmitter: FileTransmitter,
) {

    suspend fun sendFile(path: String, file: ByteArray): Boolean =
        fileTransmitter.send(path = path, file = file).await()
}
