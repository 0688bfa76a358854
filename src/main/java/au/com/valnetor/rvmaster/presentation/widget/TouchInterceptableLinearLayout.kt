/*
 * A LinearLayout that runs every registered callback each time it is asked whether to intercept a
 * touch, then decides exactly as a plain LinearLayout would.
 */
package au.com.valnetor.rvmaster.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class TouchInterceptableLinearLayout(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val touchInterceptCallbacks = mutableListOf<() -> Unit>()

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Callbacks only observe the event, since their results are ignored and cannot change the
        // value returned below.
        touchInterceptCallbacks.forEach { it() }
        return super.onInterceptTouchEvent(ev)
    }

    fun addTouchInterceptCallback(callback: () -> Unit) {
        touchInterceptCallbacks.add(callback)
    }
}
