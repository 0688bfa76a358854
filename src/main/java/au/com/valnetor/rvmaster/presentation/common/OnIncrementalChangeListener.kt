/*
 * Turns touches into an immediate tap callback, a delayed hold callback and release callbacks. An
 * accepted ACTION_DOWN calls onTapListener at once and posts onPressListener to the view for
 * holdThreshold (400 ms) later. Lifting, cancelling or moving out of the view removes that pending
 * runnable and calls onReleaseListener.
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

class OnIncrementalChangeListener(
    private val onTapListener: () -> Unit,
    private val onPressListener: () -> Unit,
    private val onReleaseListener: () -> Unit
) : View.OnTouchListener {

    private var onPressRunnable: Runnable? = null
    private val debounceTime = 20L
    private val holdThreshold = 400L
    private var oldTime = -100L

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
                val currentTime = System.currentTimeMillis()
                // A down within debounceTime of the last accepted one only removes the pending
                // hold, with no tap, no new runnable and no update to oldTime; downs at 1000 and
                // 1010 give a single tap.
                if (currentTime - oldTime < debounceTime) {
                    removeRunnableFromView(view)
                } else {
                    onPressRunnable = Runnable {
                        Timber.d("Executing the on press listener")
                        onPressListener()
                    }
                    onTapListener()
                    view?.postDelayed(onPressRunnable, holdThreshold)
                    oldTime = currentTime
                }
            }
            ACTION_UP, ACTION_CANCEL -> {
                Timber.d("Releasing touch for $this")
                removeRunnableFromView(view)
                onReleaseListener()
            }
            // No flag guards this branch, so every move outside calls onReleaseListener and the
            // later ACTION_UP calls it again.
            ACTION_MOVE -> {
                if (view != null && isEventOutsideViewBounds(view, event)) {
                    removeRunnableFromView(view)
                    onReleaseListener()
                }
            }
        }
        // Returning false leaves the event for the view's own handling.
        return false
    }

    private fun removeRunnableFromView(view: View?) {
        if (onPressRunnable != null && view != null) {
            view.removeCallbacks(onPressRunnable)
        }
    }
}
