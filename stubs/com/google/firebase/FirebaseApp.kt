// Stand-in for Firebase core (not served here), called members only: the options are read from the app's string resources.
package com.google.firebase

import android.content.Context
import com.google.android.gms.tasks.Task

class FirebaseApp private constructor(val options: FirebaseOptions) {
    companion object {
        @JvmStatic fun initializeApp(context: Context, options: FirebaseOptions) = FirebaseApp(options)
    }
}

class FirebaseOptions private constructor(val applicationId: String, val apiKey: String?, val gcmSenderId: String?, val projectId: String?) {
    companion object {
        /** Null when the app ships no google_app_id. */
        @JvmStatic fun fromResource(context: Context): FirebaseOptions? {
            fun read(name: String) = context.resources.getIdentifier(name, "string", context.packageName)
                .takeIf { it != 0 }?.let { context.getString(it) }
            return read("google_app_id")?.takeIf { it.isNotBlank() }
                ?.let { FirebaseOptions(it, read("google_api_key"), read("gcm_defaultSenderId"), read("project_id")) }
        }
    }
}

open class FirebaseException(message: String) : Exception(message)

/** Runs [block] now; a FirebaseException it throws becomes the failed Task. */
internal fun <T> task(block: () -> T): Task<T> =
    try { Task(block(), null) } catch (e: FirebaseException) { Task(null, e) }
