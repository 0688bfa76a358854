/*
 * A button that shows one climate setting: setSelection stores a ClimateButtonState and paints its
 * top icon, text and text colour, plus a down arrow whose active or inactive drawable follows the
 * enabled flag. setEnabled repaints from the stored state so the arrow tracks enablement; before
 * any selection it only changes the enabled flag. Tablets place the arrow in the end slot, other
 * devices in the bottom slot.
 */
package au.com.valnetor.rvmaster.presentation.climate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.isTablet as isTabletDevice

class ClimateButton : AppCompatButton {

    /**
     * Evaluated on first repaint and cached, so the device class is read from the context once per
     * button.
     */
    private val isTablet: Boolean by lazy {
        context.isTabletDevice()
    }

    enum class ClimateButtonType(val typeCode: Int) {
        MODE(0),
        HEAT_SOURCE(1),
        FAN_SPEED(2),
        FURNACE_FAN_SPEED(3);

        companion object {
            operator fun get(typeCode: Int): ClimateButtonType {
                // Throws NoSuchElementException when no constant has the code, for example get(4).
                return values().first {
                    it.typeCode == typeCode
                }
            }
        }
    }

    /**
     * Null until the first setSelection on a visible button; while null, setEnabled does not
     * repaint.
     */
    private var currentState: ClimateButtonState? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        currentState?.run {
            setResources(this)
        }
    }

    fun setSelection(climateButtonState: ClimateButtonState) {

        // hidden buttons are not updated
        if (this.visibility == View.GONE) {
            // A GONE button keeps its previous state, so a later setEnabled repaints that older
            // state, not this one.
            return
        }
        currentState = climateButtonState

        setResources(climateButtonState)
    }

    private fun setResources(climateButtonState: ClimateButtonState) {
        val drawable = if (this.isEnabled) {
            AppCompatResources.getDrawable(
                context,
                R.drawable.ic_arrow_down_active
            )
        } else {
            AppCompatResources.getDrawable(
                context,
                R.drawable.ic_arrow_down_inactive
            )
        }

        // Relative slots are start, top, end, bottom: tablets put the arrow at end, phones at
        // bottom.
        if (isTablet) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                AppCompatResources.getDrawable(
                    context,
                    climateButtonState.drawableTopResource
                ),
                drawable,
                null
            )
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                AppCompatResources.getDrawable(
                    context,
                    climateButtonState.drawableTopResource
                ),
                null,
                drawable
            )
        }
        text = context.getString(
            climateButtonState.textResource
        )
        setTextColor(
            ContextCompat.getColor(
                context,
                climateButtonState.textColorResource
            )
        )
    }
}
