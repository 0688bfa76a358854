package au.com.valnetor.rvmaster.application.util

import java.security.MessageDigest

/** Retrieves the current millis of the system. */
fun getCurrentMillis(): Long = System.currentTimeMillis()

val currentMillis: Long
    @JvmName("currentMillis") get() = getCurrentMillis()

/** Calculates the Sha256 String. */
fun String.toSha256String(): String {
    val bytes = MessageDigest
        .getInstance("SHA-256")
        .digest(this.toByteArray())
    // "%02x" pads each byte to two lowercase hex digits, so 0x0a becomes "0a" and the digest
    // string is always 64 characters.
    return bytes.fold("") { str, it -> str + "%02x".format(it) }
}
