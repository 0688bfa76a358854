/*
 * Persists two device settings, whether the wallpaper is set and the last installed app version,
 * in Hawk behind nullable cached fields.
 */
package au.com.valnetor.rvmaster.data.store

import android.content.Context
import au.com.valnetor.rvmaster.domain.devicesettings.DeviceSettingsRepository
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceSettingsStore @Inject constructor(
    context: Context
) : BaseStore(context), DeviceSettingsRepository {

    override var isWallpaperSet: Boolean? = null
        get() {
            // A null field means not loaded, so while nothing is stored each read goes back to
            // Hawk.
            if (field == null) {
                field = Hawk.get(IS_WALLPAPER_SET_SP_KEY)
            }
            return field
        }
        set(value) {
            // Storage is written before the cache, and setting null clears the field, so the next
            // read reloads from Hawk.
            Hawk.put(IS_WALLPAPER_SET_SP_KEY, value)
            field = value
        }

    override var lastInstalledVersion: String? = null
        get() {
            if (field == null) {
                field = Hawk.get(LAST_INSTALLED_APP_VERSION_KEY)
            }
            return field
        }
        set(value) {
            Hawk.put(LAST_INSTALLED_APP_VERSION_KEY, value)
            field = value
        }

    companion object {
        private const val IS_WALLPAPER_SET_SP_KEY = "IS_WALLPAPER_SET_SP_KEY"
        private const val LAST_INSTALLED_APP_VERSION_KEY = "LAST_INSTALLED_APP_VERSION_KEY"
        private const val JUST_UPGRADED_KEY = "JUST_UPGRADED"
    }
}
