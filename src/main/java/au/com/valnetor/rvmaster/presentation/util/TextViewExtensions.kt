/*
 * Underlines a TextView's text while leaving its other paint flags set.
 */
package au.com.valnetor.rvmaster.presentation.util

import android.graphics.Paint
import android.widget.TextView

fun TextView.underline() {
    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
