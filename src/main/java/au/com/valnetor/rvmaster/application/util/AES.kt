/*
 * Encrypts and decrypts raw byte arrays with AES using one fixed key; each call builds a fresh
 * Cipher, so an instance holds no cipher state between calls.
 */
package au.com.valnetor.rvmaster.application.util

import java.security.Key

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class AES(private val keyValue: ByteArray) {

    /**
     * With NoPadding the input length must be a multiple of 16 bytes (32 works, 20 throws), and a
     * key that is not 16, 24 or 32 bytes makes init throw.
     */
    @Throws(Exception::class)
    fun encrypt(bytes: ByteArray): ByteArray {
        val key: Key = SecretKeySpec(keyValue, ALOGORITHM)
        val c: Cipher = Cipher.getInstance(TRANSFORMATION)
        c.init(Cipher.ENCRYPT_MODE, key)
        return c.doFinal(bytes)
    }

    @Throws(Exception::class)
    fun decrypt(encrypted: ByteArray): ByteArray {
        val key: Key = SecretKeySpec(keyValue, ALOGORITHM)
        val c: Cipher = Cipher.getInstance(TRANSFORMATION)
        c.init(Cipher.DECRYPT_MODE, key)
        return c.doFinal(encrypted)
    }

    companion object {
        private const val TRANSFORMATION = "AES/ECB/NoPadding"
        private const val ALOGORITHM = "AES"
    }

}
