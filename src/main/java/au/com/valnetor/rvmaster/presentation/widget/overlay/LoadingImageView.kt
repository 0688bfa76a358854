/*
 * An image view that spins about its own centre once a second, without end, after startRotating is
 * called. The animation is cleared when the view leaves the window, so it never outlives its
 * attachment.
 */
package au.com.valnetor.rvmaster.presentation.widget.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.appcompat.widget.AppCompatImageView

class LoadingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun startRotating() {
        // The pivot values of 0.5 relative to self put the centre at half the width and half the
        // height. Ending at 359 rather than 360 avoids repeating the 0-degree frame at each
        // restart.
        val anim = RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            repeatMode = Animation.RESTART
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
        }
        startAnimation(anim)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnimation()
    }
}
