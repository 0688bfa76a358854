/*
 * An AppCompatButton whose opacity follows its enabled flag: setEnabled runs the normal
 * implementation, then sets alpha to 1 when enabled or 0.5 when disabled.
 */
package au.com.valnetor.rvmaster.presentation.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

/**
 * Disabled buttons render at half opacity.
 */
class AlphaStateButton : AppCompatButton {
    /**
     * These three constructors match the standard View constructors, so the button can be created
     * in code or inflated from XML.
     */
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
}
