// Stand-in for Firebase Analytics (not served here), called members only: events and properties go to the log.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    fun setUserProperty(name: String, value: String?) {
        Log.d(TAG, "user property $name = $value")
    }

    fun setSessionTimeoutDuration(milliseconds: Long) {
        Log.d(TAG, "session timeout $milliseconds ms")
    }

    fun logEvent(name: String, params: Bundle?) {
        Log.d(TAG, "event $name ${params ?: ""}")
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val instance = FirebaseAnalytics()
        @JvmStatic fun getInstance(context: Context) = instance
    }
}
