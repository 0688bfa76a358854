/*
 * Draws the receiver onto a new bitmap of its own size and config, then draws a scaled copy of the
 * other bitmap centred on top and returns that new bitmap.
 */
package au.com.valnetor.rvmaster.presentation.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix

/**
 *  This will place the bitmap given inside the centre of the bitmap this is being called on.
 */
fun Bitmap.overlayIntoCentre(bitmapToScale: Bitmap): Bitmap {
    val newSize = getNewSize(
        currentHeight = bitmapToScale.height,
        currentWidth = bitmapToScale.width,
        targetWidth = this.width,
        targetHeight = this.height
    )
    // getNewSize returns (height, width); e.g. a 100-wide, 200-high image over a 300x150 base
    // becomes 75 wide and 150 high.
    val newHeight = newSize.first
    val newWidth = newSize.second

    val newSizedBitmap = Bitmap.createScaledBitmap(
        bitmapToScale,
        newWidth,
        newHeight,
        false
    )
    val bitmapOverlay = Bitmap.createBitmap(this.width, this.height, this.config)

    val canvas = Canvas(bitmapOverlay)
    canvas.drawBitmap(this, Matrix(), null)

    // Integer halves, e.g. 150 - 37 = 113 for a 75-wide image on a 300-wide base.
    val centreWidth = (this.width / 2) - (newSizedBitmap.width / 2)
    val centreHeight = (this.height / 2) - (newSizedBitmap.height / 2)

    canvas.drawBitmap(
        newSizedBitmap,
        centreWidth.toFloat(),
        centreHeight.toFloat(),
        null
    )

    return bitmapOverlay
}
