/*
 * Runs a one-time wallpaper setup on wall units for the user's selected vendor and stores whether
 * it worked. setupDevice checks the injected wall-unit flag and the stored flag.
 * initialiseWallpaper reads the vendor and calls setupWallpaper inside a coroutine, then writes
 * the result back to the store. clear resets the stored flag so the next setupDevice call tries
 * again.
 */
package au.com.valnetor.rvmaster.data.devicesettings

import android.content.Context
import android.widget.Toast
import au.com.valnetor.rvmaster.data.store.DeviceSettingsStore
import au.com.valnetor.rvmaster.data.wallpaper.WallpaperLoader
import au.com.valnetor.rvmaster.domain.devicesettings.DeviceSetter
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class DeviceSetupManager @Inject constructor(
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    private val context: Context,
    private val deviceSettingsStore: DeviceSettingsStore,
    private val userSelectionRepository: UserSelectionRepository,
    private val wallpaperLoader: WallpaperLoader
) : DeviceSetter {

    override fun clear() {
        Timber.d("Clearing the wallpaper set flag")
        deviceSettingsStore.isWallpaperSet = false
    }

    /**
     * Sets up the wallpaper on wall units if it has not been set yet.
     */
    override fun setupDevice() {

        // A null stored flag counts as unset, so only an explicit true skips setup.
        if (isWallUnit && (deviceSettingsStore.isWallpaperSet != true)) {
            initialiseWallpaper(context)
        }
    }

    /**
     * Sets the wallpaper for the selected vendor and records whether it succeeded.
     *
     * @param context used for setting the wallpaper and showing a failure message
     */
    private fun initialiseWallpaper(context: Context) {
        val vendor = userSelectionRepository.selectedVendor
        // With no vendor nothing is stored, so a later setupDevice call retries.
        if (vendor == null) {
            Timber.w("Vendor was null, not setting WP.")
        } else {
            // Unconfined starts the block on the calling thread, and with no suspension inside it
            // the whole block runs before launch returns.
            GlobalScope.launch(Dispatchers.Unconfined) {
                Timber.d("Setting up WP")
                val wpResult = setupWallpaper(vendor, wallpaperLoader, context)
                deviceSettingsStore.isWallpaperSet = wpResult
                if (!wpResult) {
                    Toast.makeText(context, "Failed to set wallpaper", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
