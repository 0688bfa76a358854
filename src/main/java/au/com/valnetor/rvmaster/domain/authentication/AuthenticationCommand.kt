/*
 * Bundles an authentication token, a device identifier and an encryption key as a command flagged
 * local (isLocal true, isRemote false), with LocalQueueType.Invalid as its queue type.
 */
package au.com.valnetor.rvmaster.domain.authentication

import au.com.valnetor.rvmaster.domain.Command

data class AuthenticationCommand(
    val authenticationToken: ByteArray,
    val deviceIdentifier: Int,
    val encryptionKey: ByteArray
) : Command() {
    override val isLocal: Boolean
        get() = true
    override val isRemote: Boolean
        get() = false
    override val localQueueType: LocalQueueType
        get() = LocalQueueType.Invalid

    /**
     * Equality is overridden because a data class compares ByteArray fields by reference;
     * contentEquals compares the bytes instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AuthenticationCommand

        if (!authenticationToken.contentEquals(other.authenticationToken)) return false
        if (deviceIdentifier != other.deviceIdentifier) return false
        if (!encryptionKey.contentEquals(other.encryptionKey)) return false

        return true
    }

    /**
     * Hash mirrors equals by combining the content hashes of both arrays with the identifier, so
     * equal commands hash alike.
     */
    override fun hashCode(): Int {
        var result = authenticationToken.contentHashCode()
        result = 31 * result + deviceIdentifier
        result = 31 * result + encryptionKey.contentHashCode()
        return result
    }
}
