/*
 * A toggle button with a custom faulty drawable state. Callers pass an OutputToggleButtonState to
 * updateState, which stores the faulty flag, sets checked and enabled, then refreshes so
 * onCreateDrawableState merges in state_faulty.
 */
package au.com.valnetor.rvmaster.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ToggleButton
import au.com.valnetor.rvmaster.R

class OutputToggleButton : ToggleButton {
    private var isFaulty = false
    private val stateFaulty = intArrayOf(R.attr.state_faulty)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so mergeDrawableStates has room for state_faulty.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isFaulty) {
            View.mergeDrawableStates(drawableState, stateFaulty)
        }
        return drawableState
    }

    fun updateState(newState: OutputToggleButtonState) {
        isFaulty = newState.isFaulty
        isChecked = newState.isChecked
        isEnabled = newState.isEnabled
        // Needed because changing isFaulty alone does not make the view rebuild its drawable
        // state.
        refreshDrawableState()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) {
            1f
        } else {
            0.5f
        }
    }
}
