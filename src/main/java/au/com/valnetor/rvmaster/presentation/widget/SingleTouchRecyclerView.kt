package au.com.valnetor.rvmaster.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * SingleTouchRecyclerView is a [RecyclerView] that intercepts touch events
 * while more than one pointer is down and otherwise lets them pass to its children.
 */
class SingleTouchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Returning true while two or more pointers are down takes the gesture from the children.
     * Single-finger events and a null event get RecyclerView's default intercept
     * handling.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (event != null) {
            event.pointerCount > 1 || super.onInterceptTouchEvent(event)
        } else {
            super.onInterceptTouchEvent(event)
        }
    }

}
