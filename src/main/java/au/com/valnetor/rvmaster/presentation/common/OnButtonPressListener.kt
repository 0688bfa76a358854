/*
 * Turns raw touches on a view into press and release callbacks. A press calls onPressListener only
 * after the finger has stayed down for debounceTime, through a runnable posted to the view.
 * Lifting, cancelling or sliding out of the view removes that runnable and calls
 * onReleaseListener. hasCancelled ties the move and up branches together so a gesture that slid
 * out is released once.
 */
package au.com.valnetor.rvmaster.presentation.common

import android.graphics.Rect
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View

import timber.log.Timber

class OnButtonPressListener(
    private val onPressListener: () -> Unit,
    private val onReleaseListener: () -> Unit
) : View.OnTouchListener {

    private var hasCancelled = false
    private var onPressRunnable: Runnable? = null
    private val debounceTime = 100L
    /**
     * Starts at -100 so the first ACTION_DOWN is never treated as a repeat.
     */
    private var oldTime = -100L

    /**
     * Adding view.x to event.x gives parent coordinates, matching getHitRect; a view at x=50 with
     * width 100 spans 50 to 150, so event.x 120 gives 170, which is outside.
     */
    private fun isEventOutsideViewBounds(view: View, event: MotionEvent): Boolean {
        val absoluteX = view.x + event.x
        val absoluteY = view.y + event.y
        val outRect = Rect()
        view.getHitRect(outRect)
        return (!outRect.contains(absoluteX.toInt(), absoluteY.toInt()))
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        Timber.d("Touch event is ${event?.actionMasked?.let { MotionEvent.actionToString(it) }}")
        when (event?.actionMasked) {
            ACTION_DOWN -> {
                hasCancelled = false
                val currentTime = System.currentTimeMillis()
                // A second down within 100 ms removes the earlier runnable before it is replaced;
                // downs at 1000 and 1050 leave only the press due at 1150.
                if (currentTime - oldTime < debounceTime) {
                    removeRunnableFromView(view)
                }
                onPressRunnable = Runnable {
                    Timber.d("Executing the on press listener")
                    onPressListener()
                }
                view?.postDelayed(onPressRunnable, debounceTime)
                oldTime = currentTime
            }
            ACTION_UP, ACTION_CANCEL -> {
                if (!hasCancelled) {
                    Timber.d("Releasing touch for $this")
                    removeRunnableFromView(view)
                    // Runs even when the press never fired, as in a tap shorter than debounceTime.
                    onReleaseListener()
                    hasCancelled = false
                }
            }
            ACTION_MOVE -> {
                if (!hasCancelled && view != null) {
                    if (isEventOutsideViewBounds(view, event)) {
                        removeRunnableFromView(view)
                        onReleaseListener()
                        hasCancelled = true
                    }
                }
            }
        }
        return false
    }

    private fun removeRunnableFromView(view: View?) {
        if (onPressRunnable != null && view != null) {
            view.removeCallbacks(onPressRunnable)
        }
    }
}
