/*
 * Compound widget for one climate zone. Init inflates a layout into this LinearLayoutCompat and
 * looks up its text, icon and button children; the public properties then push values straight
 * onto them. Setters that run before that lookup, such as the styled-attribute read in init, only
 * store their field, so init reassigns showButtons afterwards. The up and down buttons report
 * desiredTemperatureInFloat, with true or false, to their own listener or else to the shared
 * temperatureControlClickListener.
 */
package au.com.valnetor.rvmaster.presentation.dashboard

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

class ClimateDisplayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private var climateZoneDesiredTemperature: TextView? = null
    private var climateZoneAmbientTemperature: TextView? = null
    private var climateZoneName: TextView? = null
    private var climateZoneMode: ImageView? = null
    private var climateTemperatureUpButton: ImageButton? = null
    private var climateTemperatureDownButton: ImageButton? = null
    private var climatePowerButton: ImageButton? = null

    /**
     * Applies one colour to the desired-temperature text, the zone name and the mode icon, but not
     * to the ambient temperature. The tint list has a single empty state set, which matches every
     * view state, so the icon gets the same tint in every state.
     */
    var color: Int  = 0
        set(value) {
                climateZoneDesiredTemperature?.setTextColor(value)
                climateZoneName?.setTextColor(value)
                climateZoneMode?.let {
                    ImageViewCompat.setImageTintList(it, ColorStateList(arrayOf(intArrayOf()), intArrayOf(value))  )
                }
            field = value
        }

    /**
     * Drives both temperature buttons together. The field is stored even while the buttons are
     * still null, which init relies on to apply the XML value later.
     */
    var showButtons: Boolean = false
        set(value) {
            climateTemperatureUpButton?.setNotInvisible(value)
            climateTemperatureDownButton?.setNotInvisible(value)
            field = value
        }

    var showDesiredTemperature: Boolean = false
        set(value) {
            climateZoneDesiredTemperature?.setNotInvisible(value)
            field = value
        }

    var climateNameVisible: Boolean = true
        set(value) {
            climateZoneName?.setNotGone(value)
            field = value
        }

    /**
     * A drawable resource id shows the icon with that image; null hides it with GONE so it takes
     * no room in the layout.
     */
    var climateModeIconId: Int? = null
        set(value) {
            if (value != null) {
                climateZoneMode?.visibility = VISIBLE
                climateZoneMode?.setImageResource(value)
            } else {
                climateZoneMode?.visibility = GONE
            }
            field = value
        }

    /**
     * Numeric value handed to the button listeners; nothing here derives it from the
     * desiredTemperature text, so the two are set independently.
     */
    var desiredTemperatureInFloat: Float? = null
    /**
     * Reads the text view's current text; if the view was not found, toString on the null text
     * gives the string "null".
     */
    var desiredTemperature: String
        get() = climateZoneDesiredTemperature?.text.toString()
        set(value) {
            climateZoneDesiredTemperature?.text = value
        }

    var ambientTemperature: String
        get() = climateZoneAmbientTemperature?.text.toString()
        set(value) {
            climateZoneAmbientTemperature?.text = value
        }

    /**
     * Leading and trailing whitespace is stripped on set, so " Lounge " is shown and read back as
     * "Lounge".
     */
    var climateName: String
        get() = climateZoneName?.text.toString()
        set(value) {
            climateZoneName?.text = value.trim()
        }

    /**
     * The click handler captures the listener passed to this setter, so each assignment replaces
     * the handler; a click passes the current temperature with true for up.
     */
    var upButtonClickListener: ((Float, Boolean) -> Unit)? = null
        set(value) {
            climateTemperatureUpButton?.setOnClickListener() {
                // A click does nothing while desiredTemperatureInFloat is null. Otherwise, with no
                // listener assigned here, temperatureControlClickListener must already be set, or
                // the lateinit access throws.
                desiredTemperatureInFloat?.let { desiredTemperature ->
                    (value ?: temperatureControlClickListener).invoke(desiredTemperature, true)
                }
            }
            field = value
        }

    /**
     * Mirrors the up button but passes false; the same null and fallback rules apply.
     */
    var downButtonClickListener: ((Float, Boolean) -> Unit)? = null
        set(value) {
            climateTemperatureDownButton?.setOnClickListener() {
                desiredTemperatureInFloat?.let { desiredTemperature ->
                    (value ?: temperatureControlClickListener).invoke(desiredTemperature, false)
                }
            }

            field = value
        }

    /**
     * Passed straight to the power button; assigning null removes its click handler.
     */
    var powerButtonOnClickListener: OnClickListener? =null
        get()  {  return field }
        set(value) {
            climatePowerButton?.setOnClickListener(value)
            field = value
        }


    /**
     * Must be assigned through setOnTemperatureControlButtonClickListener before a button with no
     * listener of its own is clicked with a known temperature.
     */
    lateinit var temperatureControlClickListener: (Float, Boolean) -> Unit

    fun setOnTemperatureControlButtonClickListener(listener: (Float, Boolean) -> Unit) {
        temperatureControlClickListener = listener
    }

    init {
        // Runs before inflation, so assigning showButtons here only records the attribute value,
        // which defaults to false.
        attrs?.obtainStyledAttributes(context, R.styleable.ClimateDisplayView) {
            showButtons = this.getBoolean(0, false)
        }


        // Inflates with this view as the parent, so the layout's children become children of this
        // LinearLayoutCompat.
        inflate(context, R.layout.view_climate_display, this)
        climateZoneDesiredTemperature = findViewById(R.id.climate_zone_desired_temperature)
        climateZoneAmbientTemperature = findViewById(R.id.climate_zone_ambient_temperature)
        climateZoneName = findViewById(R.id.climate_zone_name)
        climateZoneMode = findViewById(R.id.climate_zone_mode)
        climateTemperatureUpButton = findViewById(R.id.climate_temperature_up_button)
        climateTemperatureDownButton = findViewById(R.id.climate_temperature_down_button)
        climatePowerButton = findViewById(R.id.climate_power_button)
        // Self-assignment reruns the setter now that the buttons exist, so the value read from the
        // attributes takes effect.
        showButtons = showButtons

    }
}
