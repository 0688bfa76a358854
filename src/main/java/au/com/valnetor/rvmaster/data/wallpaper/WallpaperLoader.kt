/*
 * Decodes a vendor's wallpaper from a raw resource into a Bitmap: subclasses map the vendor to a
 * resource id, and loadWallpaper opens and decodes that resource.
 */
package au.com.valnetor.rvmaster.data.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import au.com.valnetor.rvmaster.domain.configuration.Vendor

import java.io.InputStream

abstract class WallpaperLoader(private val context: Context) {

    fun loadWallpaper(vendor: Vendor): Bitmap {

        val resourceId = lookupWallpaperIdForVendor(vendor)
        // Resources throws NotFoundException if the id does not exist.
        val inputStream: InputStream = context.resources.openRawResource(resourceId)
        return BitmapFactory.decodeStream(inputStream)
    }

    abstract fun lookupWallpaperIdForVendor(vendor: Vendor): Int
}
