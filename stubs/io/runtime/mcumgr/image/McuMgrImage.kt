// Stand-in for mcumgr's image (library not served): the hash is the SHA-256 of the image bytes.
package io.runtime.mcumgr.image

import java.security.MessageDigest

class McuMgrImage(val data: ByteArray) {
    val hash: ByteArray = MessageDigest.getInstance("SHA-256").digest(data)
}
