/*
 * Shows a non-cancelable pairing dialog where the user picks one sensor option from a spinner and
 * presses the pair button to hand that option to a caller-supplied callback. The spinner adapter
 * is built in onCreate, so options, titles and selection should be set only after the dialog has
 * been created, for example after show(). selectedSensorOption is shared state: user picks in the
 * spinner, setAvailableSensorOptions and setSelectedSensorOption all write it, and the pair button
 * reads it. setMode switches the button, spinner and error text between the normal, pairing and
 * error looks.
 */
package au.com.valnetor.rvmaster.presentation.util.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.sensors.models.AddSensorDialogMode

class AddSensorDialog<SensorOptionType : Any>(private val activity: Context) : Dialog(activity),
    AdapterView.OnItemSelectedListener {

    private var dismissListener: (() -> Unit)? = null
    private var pairListener: ((SensorOptionType) -> Unit)? = null
    /**
     * Null when no option is chosen; the pair button then does nothing.
     */
    private var selectedSensorOption: SensorOptionType? = null
    /**
     * Stays null until onCreate runs, so earlier calls that go through it change nothing on
     * screen.
     */
    private var spinnerAdapter: ArrayAdapter<SensorOptionType>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_add_sensor)

        findViewById<Spinner>(R.id.sensor_type_spinner)!!.apply {
            onItemSelectedListener = this@AddSensorDialog
            val popupSpinnerAdapter = ArrayAdapter<SensorOptionType>(
                activity,
                R.layout.popup_spinner_item,
                mutableListOf(),
            )
            popupSpinnerAdapter.setDropDownViewResource(R.layout.popup_spinner_item)

            adapter = popupSpinnerAdapter
            spinnerAdapter = popupSpinnerAdapter
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<AppCompatButton>(R.id.pair_sensor_button)!!.setOnClickListener {
            // The callback receives the option held at the moment of the click, not one read back
            // from the spinner.
            selectedSensorOption?.let { pairListener?.invoke(it) }
        }
        findViewById<ImageView>(R.id.close_icon)!!.setOnClickListener {
            dismiss()
        }

        setCanceledOnTouchOutside(false)
        // With cancel disabled, neither the back button nor an outside touch closes the dialog,
        // which leaves the close icon as the visible way out.
        setCancelable(false)
    }

    override fun onStop() {
        super.onStop()
        // Dismissing the dialog, including through the close icon, stops it, so the dismiss
        // callback fires here.
        dismissListener?.invoke()
    }

    fun setPositiveButtonListener(listener: (SensorOptionType) -> Unit) {
        pairListener = listener
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    fun setDialogTitle(titleId: Int) {
        findViewById<TextView>(R.id.text_body)?.setText(titleId)
    }

    fun setSubtitle(subtitleId: Int) {
        findViewById<TextView>(R.id.description)?.setText(subtitleId)
    }

    /**
     * Keeps the current choice if the new list still contains it, otherwise falls back to the
     * first item. With B chosen, [A, B] keeps B and [A, C] selects A; an empty list clears the
     * choice.
     */
    fun setAvailableSensorOptions(sensorOptions: List<SensorOptionType>) {
        spinnerAdapter?.clear()
        spinnerAdapter?.addAll(sensorOptions)
        val currentOption = selectedSensorOption
        selectedSensorOption = when {
            currentOption != null && sensorOptions.contains(currentOption) ->
                currentOption

            spinnerAdapter?.isEmpty == false ->
                spinnerAdapter?.getItem(0)

            else -> null
        }
        selectedSensorOption?.let { setSelectedSensorOption(it) }
    }

    fun setSelectedSensorOption(sensorOption: SensorOptionType) {
        selectedSensorOption = sensorOption
        // The field is updated even if the adapter is missing and the spinner cannot be moved.
        val selectedIndex: Int = spinnerAdapter?.getPosition(sensorOption) ?: return
        findViewById<Spinner>(R.id.sensor_type_spinner)?.setSelection(selectedIndex)
    }

    /**
     * Pairing disables both the button and the spinner so the choice cannot change mid-pair; Error
     * re-enables them and shows the given message.
     */
    fun setMode(mode: AddSensorDialogMode) {
        when (mode) {
            is AddSensorDialogMode.Normal -> {
                configurePairSensorButton(true, R.string.pair_text, R.drawable.bgd_rounded_corners_button)
                findViewById<Spinner>(R.id.sensor_type_spinner)?.isEnabled = true
                findViewById<TextView>(R.id.text_error)?.visibility = View.INVISIBLE
            }

            is AddSensorDialogMode.Pairing -> {
                configurePairSensorButton(false, R.string.pairing, R.drawable.bgd_rounded_corners_button_pairing_mode)
                findViewById<Spinner>(R.id.sensor_type_spinner)?.isEnabled = false
                findViewById<TextView>(R.id.text_error)?.visibility = View.INVISIBLE
            }

            is AddSensorDialogMode.Error -> {
                configurePairSensorButton(true, R.string.pair_text, R.drawable.bgd_rounded_corners_button)
                findViewById<Spinner>(R.id.sensor_type_spinner)?.isEnabled = true
                findViewById<TextView>(R.id.text_error)?.apply {
                    visibility = View.VISIBLE
                    setText(mode.errorMessageId)
                }
            }
        }
    }

    private fun configurePairSensorButton(
        enabled: Boolean,
        @StringRes stringResource: Int,
        @DrawableRes backgroundResource: Int
    ) {
        findViewById<AppCompatButton>(R.id.pair_sensor_button)?.apply {
            isEnabled = enabled
            text = context.getString(stringResource)
            background = ContextCompat.getDrawable(context, backgroundResource)
        }
    }

    override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
        // Keeps the field in step with the user's spinner choice, which the pair button then
        // reads.
        selectedSensorOption = spinnerAdapter?.getItem(position)
    }

    override fun onNothingSelected(parentView: AdapterView<*>) { }
}
