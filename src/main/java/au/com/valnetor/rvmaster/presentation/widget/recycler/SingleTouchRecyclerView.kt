/*
 * A RecyclerView that intercepts the touch stream as soon as more than one pointer is down, so its
 * children no longer get that gesture. A null event counts as 0 pointers and gets the default
 * handling.
 */
package au.com.valnetor.rvmaster.presentation.widget.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * Allow only one pointer controlled.
 */
class SingleTouchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean =
        when {
            event?.pointerCount ?: 0 > 1 -> true
            else -> super.onInterceptTouchEvent(event)
        }
}
