package au.com.valnetor.rvmaster.presentation.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

/**
 * Obtains the styled attributes, runs [block] on them and always recycles the array afterwards.
 */
fun AttributeSet.obtainStyledAttributes(
    context: Context,
    references: IntArray,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    block: TypedArray.() -> Unit
) {
    with(context.obtainStyledAttributes(this, references, defStyleAttr, defStyleRes)) {
        try {
            block.invoke(this)
        } finally {
            // Recycled even if block throws, so the TypedArray is never used after this function
            // returns.
            recycle()
        }
    }
}
