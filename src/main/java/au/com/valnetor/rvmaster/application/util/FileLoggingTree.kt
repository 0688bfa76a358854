/*
 * A Timber tree that writes each log call to a per-day file in the app's external files directory
 * instead of logcat, while keeping DebugTree's automatic class-based tags. Its companion can
 * delete those files in the background. Because the file name is built from today's date, output
 * rolls to a new file each day. The cleanup helpers act only on names ending in .log, which
 * matches that naming. Both logging and clearing first require external storage to be mounted.
 */
package au.com.valnetor.rvmaster.application.util

import android.content.Context
import android.os.Environment
import android.util.Log

import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class FileLoggingTree(private val applicationContext: Context) : Timber.DebugTree() {

    companion object {
        private val LOG_TAG = FileLoggingTree::class.java.simpleName

        /**
         * Only MEDIA_MOUNTED counts, so read-only or removed storage makes both logging and
         * clearing skip silently.
         */
        private fun isExternalStorageAvailable() =
            Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

        /**
         * Removes all `.log`s from the external files dir.
         *
         * This function will start a background task that will likely not be finished by the
         * time that this call returns. Beware!
         */
        fun clear(applicationContext: Context) {
            val externalStorageAvailable = isExternalStorageAvailable()

            if (externalStorageAvailable) {
                GlobalScope.launch(Dispatchers.IO) {
                    val externalStorageDir = applicationContext.getExternalFilesDir(null)

                    try {
                        deleteAllLogs(externalStorageDir)
                    } catch (e: Exception) {
                        Timber.w(e, "Couldn't delete logs")
                    }
                }
            }
        }

        /**
         * A null directory, or a null result from listFiles, deletes nothing. The suffix match
         * ignores case, so app.LOG is removed too.
         */
        fun deleteAllLogs(directory: File?) {
            if (directory == null) return

            directory
                .listFiles()
                ?.filter {
                    it.name.endsWith(".log", true)
                }
                ?.forEach {
                    try {
                        Timber.d("Deleting log: ${it.name}")
                        it.delete()
                    } catch (e: Exception) {
                        Timber.w(e)
                    }
                }
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        try {
            val dateFormat = "yyyy-MM-dd"
            val currentDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
            val currentDate = currentDateFormat.format(Date())

            val currentDateTimeFormat = "yyyy-MM-dd HH:mm:ss:SSS"
            val currentDateTimeFormatFull = SimpleDateFormat(currentDateTimeFormat, Locale.getDefault())
            val currentDateTimeString = currentDateTimeFormatFull.format(Date())

            // The name is the day stamp plus .log, so every message of one day appends to the same
            // file.
            var filename = currentDate + ".log"

            if (isExternalStorageAvailable()) {
                val externalStorageDir = applicationContext.getExternalFilesDir(null)
                val logFile = File(externalStorageDir, filename)
                // The file is opened in append mode for each call and closed in finally, so no
                // handle is kept between messages.
                val logWriter = FileWriter(logFile, true)
                try {
                    logWriter.append("$currentDateTimeString ${tag ?: ""}: $message\n")
                    logWriter.flush()
                } finally {
                    logWriter.close()
                }
            }
        } catch (e: Exception) {
            // Failures go through android.util.Log rather than Timber, because a Timber call here
            // would be routed back into this tree.
            Log.e(LOG_TAG, "Error while logging into file : " + e)
        }
    }

    /**
     * Appends the caller's source line to DebugTree's class-based tag, for example
     * MainActivity:42. This tag is what log writes before the message.
     */
    override fun createStackElementTag(element: StackTraceElement): String? {
        return super.createStackElementTag(element) + ":" + element.lineNumber
    }
}
