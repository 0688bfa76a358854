/*
 * Writes several preference values in one editor batch and reads the stored app lifecycle state.
 */
package au.com.valnetor.rvmaster.application.extensions

import android.content.SharedPreferences

fun SharedPreferences.putAndApply(
    keyValuePairs: Map<String, Any?>
) {
    edit().apply {
        keyValuePairs.forEach {
            // A null or unsupported value throws before apply(), so none of the batch is saved.
            when (val value = it.value) {
                is String -> putString(it.key, value as String)
                is Boolean -> putBoolean(it.key, value as Boolean)
                is Int -> putInt(it.key, value as Int)
                is Long -> putLong(it.key, value as Long)
                is Float -> putFloat(it.key, value as Float)
                else -> throw IllegalArgumentException("Illegal type for this extension")
            }
        }
        apply()
    }
}

/**
 * Defaults to empty when unset.
 */
fun SharedPreferences.getAppLifecycleStateString() = getString("APP_LIFECYCLE_STATE_KEY", "")
