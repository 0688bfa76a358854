/*
 * Reads the whole file at the given path into a byte array, or throws FileNotFoundException when
 * nothing exists at that path.
 */
package au.com.valnetor.rvmaster.data.loader

import android.content.Context

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

import javax.inject.Inject

class InternalFileLoader @Inject constructor(
    val context: Context
) {
    fun getFileUsingPath(filePath: String): ByteArray {
        return if (File(filePath).exists()) {
            FileInputStream(File(filePath)).use { it.readBytes() }
        } else {
            throw FileNotFoundException()
        }
    }
}
