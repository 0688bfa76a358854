/*
 * Supplies the default SharedPreferences for the held Context each time it is called, exposed as a
 * plain Kotlin function object.
 */
package au.com.valnetor.rvmaster.data.remote.connection

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class DefaultSharedPreferencesProvider(
    private val context: Context
) : (() -> SharedPreferences) {
    override fun invoke(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
}
