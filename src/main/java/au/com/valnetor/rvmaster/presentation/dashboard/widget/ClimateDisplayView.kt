/*
 * A compound view that inflates the climate display layout and exposes properties whose setters
 * push values straight into its child views. The constructor reads the first styleable attribute
 * into showButtons before inflation, while the child references are still null. Its final
 * self-assignment then applies that value to the buttons. Temperature taps read
 * desiredTemperatureInFloat at tap time and go to the matching per-button listener, or else to
 * temperatureControlClickListener. While that number is null, a tap does nothing.
 */
package au.com.valnetor.rvmaster.presentation.dashboard.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.ImageViewCompat
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.util.obtainStyledAttributes
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.util.setNotInvisible

class ClimateDisplayView : LinearLayoutCompat {
    /**
     * This is the number passed to the up and down listeners, and nothing here derives it from the
     * desiredTemperature text, so callers set both.
     */
    var desiredTemperatureInFloat: Float? = null
    /**
     * The child views stay null until the constructor's findViewById calls, so every setter uses
     * safe calls and changes no view before then.
     */
    private var climateZoneDesiredTemperature: TextView? = null
    private var climateZoneAmbientTemperature: TextView? = null
    private var climateZoneName: TextView? = null
    private var climateZoneMode: ImageView? = null
    private var climateTemperatureUpButton: ImageButton? = null
    private var climateTemperatureDownButton: ImageButton? = null
    private var climatePowerButton: ImageButton? = null
    private var climateZoneFaultIcon: ImageView? = null
    private var climateZoneFaultText: TextView? = null

    var showDesiredTemperature: Boolean = false
        set(value) {
            field = value
            climateZoneDesiredTemperature?.setNotInvisible(value)
        }

    var climateNameVisible: Boolean = true
        set(value) {
            field = value
            climateZoneName?.setNotGone(value)
        }

    var desiredTemperature: String?
        get() = climateZoneDesiredTemperature?.text.toString()
        set(value) {
            climateZoneDesiredTemperature?.text = value
        }

    var ambientTemperature: String?
        get() = climateZoneAmbientTemperature?.text.toString()
        set(value) {
            climateZoneAmbientTemperature?.text = value
        }

    var climateName: String
        get() = climateZoneName?.text.toString()
        set(value) {
            // The name is stored trimmed, so " Lounge " reads back as "Lounge".
            climateZoneName?.text = value.trim()
        }

    var color: Int = 0
        set(value) {
            field = value
            climateZoneDesiredTemperature?.setTextColor(value)
            climateZoneName?.setTextColor(value)
            climateZoneMode?.let {
                // A ColorStateList with a single empty state set matches every state, so the mode
                // icon is tinted with value whatever its state.
                ImageViewCompat.setImageTintList(
                    it, ColorStateList(
                        arrayOf(IntArray(0)),
                        intArrayOf(
                            value
                        )
                    )
                )
            }
        }

    var climateModeIconId: Int? = null
        set(value) {
            field = value
            // A null id hides the mode icon with GONE, and a resource id makes it visible and sets
            // its image.
            if (value != null) {
                climateZoneMode?.visibility = VISIBLE
                climateZoneMode?.setImageResource(value)
            } else {
                climateZoneMode?.visibility = GONE
            }
        }

    var showButtons: Boolean = false
        set(value) {
            field = value
            climateTemperatureUpButton?.setNotInvisible(value)
            climateTemperatureDownButton?.setNotInvisible(value)
        }

    /**
     * Used by a temperature button that has no listener of its own, and must be assigned before
     * such a button is tapped. Reading it uninitialized throws UninitializedPropertyAccessException.
     */
    lateinit var temperatureControlClickListener: (desiredTemperature: Float, realUp: Boolean) -> Unit

    var upButtonClickListener: ((desiredTemperature: Float, realUp: Boolean) -> Unit)? = null
        set(value) {
            // The listener captures the assigned value rather than the field. If null is assigned,
            // a listener is still installed, and it falls back to temperatureControlClickListener.
            climateTemperatureUpButton?.setOnClickListener {
                // This is read at tap time, so the latest number is sent, and taps are ignored
                // while it is null.
                val temp = desiredTemperatureInFloat
                if (temp != null) {
                    if (value != null) value(temp, true) else temperatureControlClickListener(temp, true)
                }
            }
            field = value
        }

    var downButtonClickListener: ((desiredTemperature: Float, realUp: Boolean) -> Unit)? = null
        set(value) {
            // This mirrors the up button but passes false as realUp.
            climateTemperatureDownButton?.setOnClickListener {
                val temp = desiredTemperatureInFloat
                if (temp != null) {
                    if (value != null) value(temp, false) else temperatureControlClickListener(temp, false)
                }
            }
            field = value
        }

    var powerButtonOnClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            climatePowerButton?.setOnClickListener(value)
        }

    /**
     * Sets the shared fallback used by both temperature buttons when they have no listener of
     * their own.
     */
    fun setOnTemperatureControlButtonClickListener(listener: (desiredTemperature: Float, realUp: Boolean) -> Unit) {
        temperatureControlClickListener = listener
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE and applies it to both
     * the fault icon and the fault text.
     */
    fun setFaultVisibility(visibility: Int) {
        climateZoneFaultIcon?.visibility = visibility
        climateZoneFaultText?.visibility = visibility
    }

    /**
     * The shorter constructors chain to the three-argument one, so all setup happens there.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attributes are read only when attrs is given, and the block's receiver is the typed
        // array.
        attrs?.apply {
            obtainStyledAttributes(
                context,
                R.styleable.ClimateDisplayView
            ) { val typedArray = this
                // Index 0 is the first ClimateDisplayView styleable attribute, defaulting to
                // false. At this point the setter only stores the field, because the buttons are
                // not found yet.
                showButtons = typedArray.getBoolean(0, false)
            }
        }

        // The layout is inflated with this view as parent, so the lookups below search its new
        // children.
        inflate(context, R.layout.view_climate_display, this)
        climateZoneDesiredTemperature = findViewById(R.id.climate_zone_desired_temperature)
        climateZoneAmbientTemperature = findViewById(R.id.climate_zone_ambient_temperature)
        climateZoneName = findViewById(R.id.climate_zone_name)
        climateZoneMode = findViewById(R.id.climate_zone_mode)
        climateTemperatureUpButton = findViewById(R.id.climate_temperature_up_button)
        climateTemperatureDownButton = findViewById(R.id.climate_temperature_down_button)
        climatePowerButton = findViewById(R.id.climate_power_button)
        climateZoneFaultIcon = findViewById(R.id.climate_zone_fault_icon)
        climateZoneFaultText = findViewById(R.id.climate_zone_fault_text)
        // The self-assignment reruns the setter, so the attribute value read before inflation now
        // reaches the up and down buttons.
        showButtons = showButtons
    }
}
