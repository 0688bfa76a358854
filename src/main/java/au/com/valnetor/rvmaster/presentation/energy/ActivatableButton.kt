/*
 * Button that adds an extra is_active drawable state while its isActive flag is true, so
 * state-aware drawables and colours can style it differently. The flag comes from the XML
 * styleable when the view is created, or is set later at runtime. Each write triggers a refresh,
 * and Android then rebuilds the state through onCreateDrawableState.
 */
package au.com.valnetor.rvmaster.presentation.energy

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.Button

import au.com.valnetor.rvmaster.R

class ActivatableButton : Button {

    var isActive: Boolean = false
        set(value) {
            field = value
            // Without this, the drawables would keep showing the old state until some other change
            // refreshed it.
            refreshDrawableState()
        }

    constructor(context: Context?) : super(context) {
        initialise(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initialise(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initialise(attrs)
    }

    private fun initialise(attrs: AttributeSet?) {
        attrs?.let {
            val attributes: TypedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ActivatableButton,
                0,
                0
            )

            // Index 0 is the only attribute in the ActivatableButton styleable.
            isActive = attributes.getBoolean(0, false)
            attributes.recycle()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so that mergeDrawableStates has room to append the single
        // is_active entry; when the button is inactive, that slot stays unused.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isActive) {
            mergeDrawableStates(drawableState, activeAttr)
        }

        return drawableState
    }

    private companion object {
        val activeAttr = intArrayOf(
            R.attr.is_active
        )
    }
}
