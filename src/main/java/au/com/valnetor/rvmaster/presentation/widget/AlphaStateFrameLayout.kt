/*
 * A FrameLayout that shows its state through opacity: half alpha when disabled, 0.75 while
 * pressed, otherwise fully opaque.
 */
package au.com.valnetor.rvmaster.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AlphaStateFrameLayout : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) {
            1f
        } else {
            0.5f
        }
    }

    /**
     * Each setter writes alpha outright, so whichever of setEnabled or setPressed ran last decides
     * the opacity.
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alpha = if (pressed) {
            0.75f
        } else {
            1f
        }
    }
}
