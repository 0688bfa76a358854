/*
 * Reads an InputStream fully as UTF-8 text through an okio buffer, returning null when reading
 * fails with an IOException.
 */
package au.com.valnetor.rvmaster.application.extensions

import java.io.IOException
import java.io.InputStream
import okio.BufferedSource
import okio.buffer
import okio.source
import timber.log.Timber

fun InputStream.readUtf8(): String? = try {
	val source = source().buffer()
	val content = try {
		source.readUtf8()
	} finally {
		// Closing in finally also closes the wrapped InputStream, even if reading throws.
		source.close()
	}
	content
} catch (e: IOException) {
	Timber.w(e)
	null
}
