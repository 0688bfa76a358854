/*
 * A ConstraintLayout that blocks touches to its children while a view with id disabling_overlay,
 * found from the parent, is visible. It does this by turning events into ACTION_CANCEL, and
 * canceledTouch records that a cancel has already gone through. Once the overlay is not visible
 * the flag resets and events pass unchanged.
 */
package au.com.valnetor.rvmaster.presentation.widget.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import au.com.valnetor.rvmaster.jayco.mobile.R

import timber.log.Timber

class TouchThiefLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var canceledTouch = false

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The cast assumes the parent is a ViewGroup; a null result from the lookup is treated the
        // same as a hidden overlay.
        val disablingOverlay = (parent as ViewGroup).findViewById<View>(R.id.disabling_overlay)
        val actionMasked = ev?.actionMasked ?: -1
        Timber.v("disabling overlay visible: ${disablingOverlay?.let { it.visibility == View.VISIBLE }}")
        // While the overlay is shown, the gesture is cancelled once and later non-move events are swallowed
        if (disablingOverlay?.visibility == View.VISIBLE) {
            // Move events never take this early return: each one goes to the else branch and is
            // re-dispatched as another cancel.
            if (canceledTouch && actionMasked != MotionEvent.ACTION_MOVE) {
                return true
            } else {
                // The event object itself is changed, so super and the children receive it as a
                // cancel.
                ev?.action = MotionEvent.ACTION_CANCEL
                canceledTouch = true
                return super.dispatchTouchEvent(ev)
            }
        }

        canceledTouch = false
        return super.dispatchTouchEvent(ev)
    }
}
