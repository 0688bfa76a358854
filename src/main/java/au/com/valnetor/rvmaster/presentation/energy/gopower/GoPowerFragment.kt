/*
 * Shows a power controller's live readings and solar history on screen, and forwards the
 * clear-history button tap to the view model. The view model is fetched once the activity exists.
 * Each LiveData stream it exposes is then bound to a view by an observer that sets text,
 * visibility or enabled state. onStart and onResume tell the view model when the section appears
 * and resumes, and both rely on the view model having been assigned first. Labels with a value are
 * built from format strings, and four of them get their text after the first line break bolded.
 */
package au.com.valnetor.rvmaster.presentation.energy.gopower

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.BaseFragment
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory

import javax.inject.Inject

import timber.log.Timber

class GoPowerFragment : BaseFragment() {

    /**
     * Read when the view model is created, so it must be injected before onActivityCreated runs or
     * the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<GoPowerViewModel>

    /**
     * Assigned in onActivityCreated, which the fragment lifecycle runs before onStart and
     * onResume, the two other places that use it.
     */
    lateinit var viewModel: GoPowerViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_gopower, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Timber.d("activity created!")
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GoPowerViewModel::class.java)
        // The tap is only forwarded; whether the button can be pressed is set by the
        // clearHistoryButtonEnabled observer below.
        requireView().findViewById<AppCompatButton>(R.id.solar_history_clear_button).setOnClickListener { _ ->
            viewModel.onClearSolarHistoryButtonClicked()
        }
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not collect duplicates.
        viewModel.goPowerStatus().observe(viewLifecycleOwner, Observer { goPowerDisplayInformation ->

            requireView().findViewById<TextView>(R.id.gopower_input_voltage).text =
                    getString(R.string.go_power_voltage_format, goPowerDisplayInformation.inputVoltageString)
                            .makeValueBold()

            requireView().findViewById<TextView>(R.id.gopower_input_current).text =
                    getString(R.string.go_power_current_format, goPowerDisplayInformation.inputCurrentString)
                            .makeValueBold()

            requireView().findViewById<TextView>(R.id.gopower_output_voltage).text =
                    getString(R.string.go_power_voltage_format, goPowerDisplayInformation.outputVoltageString)
                            .makeValueBold()

            requireView().findViewById<TextView>(R.id.gopower_output_current).text =
                    getString(R.string.go_power_current_format, goPowerDisplayInformation.outputCurrentString)
                            .makeValueBold()

            // Battery temperature is set without makeValueBold, so its format string needs no line
            // break.
            requireView().findViewById<TextView>(R.id.gopower_battery_temperature).text =
                    getString(R.string.go_power_battery_temperature_format, goPowerDisplayInformation.batteryTemperatureString)
        })

        // Today uses its own format, while yesterday, two days ago and the seven-day total share
        // the amp-hour format; the controller temperature comes from this history item, not from
        // the status stream.
        viewModel.solarHistory().observe(viewLifecycleOwner, Observer { item ->
            requireView().findViewById<TextView>(R.id.solar_history_today).text = getString(R.string.solar_history_today_format, item.today)
            requireView().findViewById<TextView>(R.id.solar_history_yesterday).text = getString(R.string.solar_history_amp_hour_format, item.yesterday)
            requireView().findViewById<TextView>(R.id.solar_history_2_days_ago).text = getString(R.string.solar_history_amp_hour_format, item.twoDaysAgo)
            requireView().findViewById<TextView>(R.id.solar_history_7_days_total).text = getString(R.string.solar_history_amp_hour_format, item.lastSevenDaysTotal)
            requireView().findViewById<TextView>(R.id.solar_cumulative_power_generation).text = getString(R.string.solar_history_power_generation_format, item.cumulativePowerGeneration)
            requireView().findViewById<TextView>(R.id.solar_total_operating_days).text = getString(R.string.solar_history_operation_days_format, item.totalOperationDays)
            requireView().findViewById<TextView>(R.id.gopower_solar_controller_temperature).text = getString(R.string.go_power_solar_controller_temperature_format, item.solarControllerTemperature)
        })

        // The emitted value is used directly as a View visibility constant.
        viewModel.warningVisibility().observe(viewLifecycleOwner, Observer { visibility ->
            requireView().findViewById<AppCompatImageView>(R.id.solar_controller_warning).visibility = visibility
        })

        viewModel.clearHistoryButtonEnabled().observe(viewLifecycleOwner, Observer { clearHistoryEnabled ->
            requireView().findViewById<AppCompatButton>(R.id.solar_history_clear_button).isEnabled = clearHistoryEnabled
        })

        viewModel.batteryTemperatureVisibility().observe(viewLifecycleOwner, Observer { batteryTemperatureVisibility ->
            requireView().findViewById<View>(R.id.battery_temperature_container).visibility = batteryTemperatureVisibility
        })
    }

    /**
     * Runs each time the fragment becomes visible again, not only the first time.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onGoPowerSectionShown()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onViewResumed()
    }

    // Bolds everything from the first line break to the end of the text.
    private fun String.makeValueBold(): SpannableString {
        val spannableString = SpannableString(this)
        // setSpan needs a start inside the text, so the formatted string must contain a line
        // break; for "Voltage\n12.6 V" the span covers "\n12.6 V".
        spannableString.setSpan(StyleSpan(Typeface.BOLD), this.indexOf("\n"), this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
