package au.com.valnetor.rvmaster.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import au.com.valnetor.rvmaster.application.extensions.isTablet

/**
 * A TextView that automatically adjusts its alignment/gravity to the correct position
 * depending on screen size -- if its a tablet, it will be anchored to the start of the
 * screen, otherwise centered.
 */
class AutoAlignTextView : TextView {
    constructor(context: Context) : super(context) {
        initialise(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialise(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialise(attrs)
    }

    private fun initialise(attrs: AttributeSet?) {
        layoutParams.apply {
            // Existing LinearLayout params are reused. Any other kind is replaced by LinearLayout
            // params read from attrs, so width and height come from the XML; without attrs the
            // view wraps its content.
            val params = if (this is LinearLayout.LayoutParams) {
                this
            } else if (attrs == null) {
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            } else {
                LinearLayout.LayoutParams(context, attrs)
            }
            // Separately aligns the text inside the view's own bounds, matching the gravity
            // choice.
            textAlignment = if (context.isTablet()) {
                TEXT_ALIGNMENT_TEXT_START
            } else {
                TEXT_ALIGNMENT_CENTER
            }
            // Reassigned so the view takes up the params, including a newly created set;
            // setLayoutParams gives them their layout gravity.
            layoutParams = params
        }
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Layout gravity places the view itself within a LinearLayout parent: start on tablets,
        // centred otherwise. Params supplied later by a parent receive it too.
        if (params is LinearLayout.LayoutParams) {
            params.gravity = if (context.isTablet()) Gravity.START else Gravity.CENTER
        }
        super.setLayoutParams(params)
    }
}
