/*
 * A levelling control with a raise button and a lower button under a location title. When built
 * from XML, the constructor reads three styled attributes. They pick one of three button layouts,
 * the title's visibility and its location text, and the chosen layout is inflated into the view
 * itself. onFinishInflate then wires each button's touch events to press and release callbacks
 * that callers set at any time, and applies the stored title text. Callers can poll either button
 * and enable or dim both at once.
 */
package au.com.valnetor.rvmaster.presentation.levelling.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.OnButtonPressListener
import au.com.valnetor.rvmaster.presentation.util.isTouchedAndEnabled
import au.com.valnetor.rvmaster.presentation.util.obtainStyledAttributes

class LevellingButtonPair @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * String resource for the title, set in init from the location attribute and applied in
     * onFinishInflate. It stays null when there are no attributes, so no title text is set.
     */
    private var locationLabelResource: Int? = null

    /**
     * Optional callbacks. Each touch lambda reads these fields when the event fires, so a setter
     * called after inflation still takes effect, and a null callback is skipped.
     */
    private var onRaisePressListener: (() -> Unit)? = null
    fun setOnRaisePressListener(l: () -> Unit) { onRaisePressListener = l }
    private var onRaiseReleaseListener: (() -> Unit)? = null
    fun setOnRaiseReleaseListener(l: () -> Unit) { onRaiseReleaseListener = l }
    private var onLowerPressListener: (() -> Unit)? = null
    fun setOnLowerPressListener(l: () -> Unit) { onLowerPressListener = l }
    private var onLowerReleaseListener: (() -> Unit)? = null
    fun setOnLowerReleaseListener(l: () -> Unit) { onLowerReleaseListener = l }

    /**
     * Maps the XML attribute value to a View visibility constant. get throws
     * NoSuchElementException for an id with no match, such as 3.
     */
    enum class TitleVisibility(val id:Int) {
        VISIBLE(0),
        INVISIBLE(1),
        GONE(2);

        companion object {
            fun get(i:Int) = values().first{ it.id == i }
        }
    }

    /**
     * Same lookup rule as TitleVisibility; each id selects one button layout resource.
     */
    enum class ButtonType(val id:Int) {
        ROUNDED(0),
        HALF_ROUNDED(1),
        ROUNDED_WITH_SHADOW(2);

        companion object {
            fun get(i:Int) = values().first{ it.id == i }
        }
    }

    /**
     * Looked up by ordinal rather than an id, so attribute value 4 gives TONGUE and any value
     * below 0 or above 4 throws.
     */
    private enum class Location(@StringRes val stringResource: Int) {
        FRONT(R.string.levelling_front),
        REAR(R.string.levelling_rear),
        LEFT(R.string.levelling_left),
        RIGHT(R.string.levelling_right),
        TONGUE(R.string.levelling_tongue);

        companion object {
            fun get(i : Int) = values()[i]
        }
    }

    /**
     * Read from dimen resources on first use, which is the first buttonsEnabled call.
     */
    private val enabledAlpha by lazy { ResourcesCompat.getFloat(resources, R.dimen.enabled_alpha) }
    private val disabledAlpha by lazy { ResourcesCompat.getFloat(resources, R.dimen.disabled_alpha) }

    init {
        if (attrs != null) {
            attrs.obtainStyledAttributes(context, R.styleable.LevellingButtonPair) { val array = this
                // Attribute indices: 0 = location, 1 = title visibility, 2 = button style
                val locationIndex = array.getInt(0, 0)
                val buttonStyle = array.getInt(2, 0)
                val titleVisibility = array.getInt(1, 0)
                        .let { TitleVisibility.get(it) }
                        .let {
                            when (it) {
                                TitleVisibility.VISIBLE -> View.VISIBLE
                                TitleVisibility.INVISIBLE -> View.INVISIBLE
                                TitleVisibility.GONE -> View.GONE
                            }
                        }
                val buttonLayout = ButtonType.get(buttonStyle)
                        .let {
                            when (it) {
                                ButtonType.ROUNDED -> R.layout.view_levelling_rounded_buttons
                                ButtonType.HALF_ROUNDED -> R.layout.view_levelling_half_rounded_buttons
                                ButtonType.ROUNDED_WITH_SHADOW -> R.layout.view_levelling_rounded_buttons_with_shaded_backround
                            }
                        }

                locationLabelResource = Location.get(locationIndex).stringResource
                // Inflation must come before the findViewById below, since the title view lives in
                // the chosen layout.
                inflate(context, buttonLayout, this@LevellingButtonPair)
                findViewById<TextView>(R.id.level_location).visibility = titleVisibility
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<ImageButton>(R.id.level_raise)
                .setOnTouchListener(
                        OnButtonPressListener(
                                { onRaisePressListener?.invoke() },
                                { onRaiseReleaseListener?.invoke() }
                        )
                )
        findViewById<ImageButton>(R.id.level_lower)
                .setOnTouchListener(
                        OnButtonPressListener(
                                { onLowerPressListener?.invoke() },
                                { onLowerReleaseListener?.invoke() }
                        )
                )
        // Runs after init has inflated the layout and stored the label, so the title lookup finds
        // its view.
        locationLabelResource?.let { findViewById<TextView>(R.id.level_location).setText(it) }
    }

    /**
     * Asks the button for its current state on every call rather than tracking it through the
     * press and release callbacks.
     */
    fun isRaiseButtonPressed(): Boolean {
        return findViewById<ImageButton>(R.id.level_raise).isTouchedAndEnabled()
    }

    fun isLowerButtonPressed(): Boolean {
        return findViewById<ImageButton>(R.id.level_lower).isTouchedAndEnabled()
    }

    /**
     * Toggles both buttons together and fades the whole pair, title included, to the
     * resource-defined alpha.
     */
    fun buttonsEnabled(isEnabled: Boolean) {
        findViewById<ImageButton>(R.id.level_raise).isEnabled = isEnabled
        findViewById<ImageButton>(R.id.level_lower).isEnabled = isEnabled
        alpha = if (isEnabled) enabledAlpha else disabledAlpha
    }

}
