/*
 * Wallpaper setup step called by DeviceSetupManager; it returns false for every input, which the
 * caller treats as failure.
 */
package au.com.valnetor.rvmaster.data.devicesettings

import android.content.Context
import au.com.valnetor.rvmaster.data.wallpaper.WallpaperLoader
import au.com.valnetor.rvmaster.domain.configuration.Vendor

fun setupWallpaper(
    vendor: Vendor,
    wallpaperLoader: WallpaperLoader,
    context: Context
) = false
