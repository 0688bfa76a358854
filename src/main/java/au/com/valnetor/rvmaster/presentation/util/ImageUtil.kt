package au.com.valnetor.rvmaster.presentation.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Pair

/**
 * Used to convert a [Drawable] to a [Bitmap]
 *
 * Usage
 * drawableToBitmap(drawable)
 */
fun drawableToBitmap(drawable: Drawable): Bitmap {
    if (drawable is BitmapDrawable) {
        // Returns the drawable's own bitmap rather than drawing into a new one.
        return drawable.bitmap
    }
    // createBitmap throws when width or height is not positive, which happens for a drawable
    // without an intrinsic size.
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

/**
 *  Draws [bmp] onto a new bitmap with the size and config of [original]
 *  and returns it inverted on the y axis.
 */
fun mergeTwoBitmaps(original: Bitmap, bmp: Bitmap): Bitmap {
    val newBitmap = Bitmap.createBitmap(original.width, original.height, original.config)
    // creating a canvas that we can use to draw.
    val canvas = Canvas(newBitmap)
    // bmp is drawn unscaled at the top left; anything beyond original's size is clipped.
    canvas.drawBitmap(bmp, 0f, 0f, null)

    return invertBitmap(newBitmap)
}

/**
 * this inverts the bitmap on the y axis so the bottom is the top regardless of height
 */
fun invertBitmap(overlay: Bitmap): Bitmap {
    val matrix = Matrix()
    // Pivoting at the centre keeps the flipped image within the same bounds, so the first row
    // swaps with the last.
    matrix.postScale(1f, -1f, overlay.width / 2f, overlay.height / 2f)

    return Bitmap.createBitmap(overlay, 0, 0, overlay.width, overlay.height, matrix, true)
}

fun createNewBitmap(width: Int, height: Int): Bitmap {
    return Bitmap.createBitmap(
        width,
        height,
        Bitmap.Config.ARGB_8888
    )
}

/**
 * Returns the size as (height, width). When only the height exceeds the target, the height is
 * reduced to the target height keeping the aspect ratio; otherwise the current size is returned.
 */
fun getNewSize(
    currentHeight: Int,
    currentWidth: Int,
    targetHeight: Int,
    targetWidth: Int
): Pair<Int, Int> {
    // A too-wide image is returned unchanged even if it is also too tall. Example: (200, 100) with
    // target height 50 gives (50, 25).
    return if (currentHeight > targetHeight && currentWidth <= targetWidth) {
        val newHeight = targetHeight
        val newWidth =
            ((currentWidth.toFloat() / currentHeight.toFloat()) * targetHeight.toFloat()).toInt()

        Pair(newHeight, newWidth)
    } else {
        Pair(currentHeight, currentWidth)
    }
}
