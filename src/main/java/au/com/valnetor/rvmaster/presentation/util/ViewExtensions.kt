package au.com.valnetor.rvmaster.presentation.util

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

import timber.log.Timber

/**
 * Resolved once on first access and cached; NONE skips locking, so read it only from the main
 * thread. A missing id throws instead of returning null.
 */
fun <T: View> View.bind(@IdRes res: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { this.findViewById<T>(res)!! }

/**
 * Throws if read before the fragment's view exists. The result is cached, so after the view is
 * recreated it still points at the old view.
 */
fun <T: View> Fragment.bind(@IdRes res: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { view!!.findViewById<T>(res)!! }

fun <T: View> View?.bindNullable(@IdRes res: Int): Lazy<T?> = lazy(LazyThreadSafetyMode.NONE) { this?.findViewById<T>(res) }

/**
 * If this is first read while there is no view, the null result is cached for good.
 */
fun <T: View> Fragment.bindNullable(@IdRes res: Int): Lazy<T?> = lazy(LazyThreadSafetyMode.NONE) { view?.findViewById<T>(res) }

fun View.setNotGone(notGone: Boolean) {
    visibility = if (notGone) View.VISIBLE else View.GONE
}

var View.notGone: Boolean
    get() = visibility != View.GONE
    @JvmName("notGone") set(notGone) = setNotGone(notGone)

/**
 * Returns the view group's children.
 */
fun ViewGroup.getChildren(): List<View> {
    val children = mutableListOf<View>()
    for (i in 0 until childCount) {
        getChildAt(i).also { child ->
            children.add(child)
        }
    }

    return children
}

val ViewGroup.children: List<View>
    @JvmName("children") get() = getChildren()

/**
 * Returns a boolean indicating whether a view is enabled and also pressed or hovered
 */
fun View.isTouchedAndEnabled(): Boolean {
    val isEnabled = this.isEnabled
    val isPressed = this.isPressed
    val isHovered = this.isHovered
    Timber.d("For $this: isEnabled? $isEnabled, isPressed? $isPressed, isHovered: $isHovered")
    return isEnabled && (isPressed || isHovered)
}

fun View.setNotInvisible(notInvisible: Boolean) {
    visibility = if (notInvisible) View.VISIBLE else View.INVISIBLE
}

/**
 * Function to fade a view's background color
 * Parameter oldColorId: the view's old background color (or the one to fade from)
 * Parameter newColorId: the view's new background color (or the one to fade to)
 * Parameter duration: the fade's duration in millis
 */
fun View.fadeBackgroundColorChange(oldColorId: Int, newColorId: Int, duration: Long) {
    // ArgbEvaluator blends the values channel by channel, so both must be resolved color ints.
    val fadeAnimation = ObjectAnimator.ofObject(
        this,
        "backgroundColor",
        ArgbEvaluator(),
        oldColorId,
        newColorId
    )
    fadeAnimation.target = this
    fadeAnimation.duration = duration
    fadeAnimation.start()
}

/**
 * A useful function which increases the tappable area of a view
 * Two things need to be specified:
 *      - view to extend on
 *      - amount of pixels to extend on each side (default set to 10)
 * The enlarged area is set as a TouchDelegate on the view's parent.
 */
fun View.increaseTappableAreaOfView(increaseAmount: Int = 10) {
    // Throws if the parent is null or not a View. post defers the work until after layout, so the
    // hit rect holds real bounds in parent coordinates.
    val parent = parent as View
    parent.post {
        val rect = Rect()
        getHitRect(rect)

            // Values are pixels: a 48x48 hit rect with the default of 10 becomes 68x68.
            rect.top -= increaseAmount
            rect.left -= increaseAmount
            rect.bottom += increaseAmount
            rect.right += increaseAmount

        // A parent holds only one TouchDelegate, so calling this for a sibling replaces the
        // earlier one.
        parent.touchDelegate = TouchDelegate(rect, this)
    }
}

fun View.onLayout(action: (View) -> Unit) {
    val listener = object: ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout passes that leave the view at zero size are ignored. The listener is removed
            // before the action, so the action runs once.
            if (height > 0 && width > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                action(this@onLayout)
            }
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
}

fun View.setTopMargin(marginDp: Int): ViewGroup.LayoutParams? {
    return layoutParams.apply {
        if (this is ViewGroup.MarginLayoutParams) {
            topMargin = marginDp.toPx.toInt()
            layoutParams = this
        }
    }
}

fun View.setBottomMargin(marginDp: Int): ViewGroup.LayoutParams? {
    return layoutParams?.apply {
        if (this is ViewGroup.MarginLayoutParams) {
            bottomMargin = marginDp.toPx.toInt()
            layoutParams = this
        }
    }
}

fun View.setSystemUiVisibility(vararg flagArguments: Int) {
    // At least one flag is required, because reduce throws on an empty vararg.
    systemUiVisibility = flagArguments.reduce { acc, flag -> acc or flag }
}
