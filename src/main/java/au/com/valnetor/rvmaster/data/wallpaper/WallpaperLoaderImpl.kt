/*
 * Injectable WallpaperLoader whose vendor lookup always throws, so every loadWallpaper call fails.
 */
package au.com.valnetor.rvmaster.data.wallpaper

import android.content.Context

import au.com.valnetor.rvmaster.domain.configuration.Vendor

import javax.inject.Inject

class WallpaperLoaderImpl @Inject constructor(
    context: Context,
) : WallpaperLoader(context) {

    /**
     * error throws IllegalStateException before any resource is opened.
     */
    override fun lookupWallpaperIdForVendor(vendor: Vendor): Int =
        error("We should not be setting the WP from BYO")
}
