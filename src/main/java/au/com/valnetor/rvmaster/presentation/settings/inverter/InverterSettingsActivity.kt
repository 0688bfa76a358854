/*
 * Links three step counters and two info icons on the inverter settings screen to an
 * InverterSettingsViewModel, and mirrors that view model's state back onto the screen. User input
 * only goes one way: counter taps and icon clicks call view model methods. The values shown and
 * whether each section is enabled come back through LiveData observers registered in onCreate.
 * Information messages arrive as a title resource and body pair and appear in one info dialog at a
 * time, which the activity keeps in a field.
 */
package au.com.valnetor.rvmaster.presentation.settings.inverter

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.BaseActivity
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.util.StringResources
import au.com.valnetor.rvmaster.presentation.util.increaseTappableAreaOfView
import au.com.valnetor.rvmaster.presentation.util.dialogs.InfoDialog
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalComponentChangeListener
import au.com.valnetor.rvmaster.presentation.widget.incrementalComponent.IncrementalStepComponent
import javax.inject.Inject

class InverterSettingsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<InverterSettingsViewModel>

    /**
     * Assigned at the start of onCreate. Every listener and observer below reads it, so they must
     * be set up after that assignment.
     */
    lateinit var viewModel: InverterSettingsViewModel

    override fun provideLayoutResourceId() = R.layout.activity_inverter_settings

    /**
     * Holds the last info dialog built so that displayMessage can tell whether one is still on
     * screen.
     */
    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory must already be injected here, or reading the lateinit property throws.
        viewModel =
            ViewModelProviders.of(this, viewModelFactory)[InverterSettingsViewModel::class.java]

        // The listeners only forward taps to the view model. The counter's shown value is set
        // later by the batteryLowShutdownVoltage observer, not by the tap itself.
        findViewById<IncrementalStepComponent>(R.id.shutdown_voltage_low_incremental_counter)
            .setComponentValueChangeListener(object : IncrementalComponentChangeListener {
                override fun onIncrement() {
                    viewModel.increaseLowShutdownVoltageThreshold()
                }

                override fun onDecrement() {
                    viewModel.decreaseLowShutdownVoltageThreshold()
                }
            })

        findViewById<IncrementalStepComponent>(R.id.warning_voltage_low_incremental_counter)
            .setComponentValueChangeListener(object : IncrementalComponentChangeListener {
                override fun onIncrement() {
                    viewModel.increaseLowWarningVoltageThreshold()
                }

                override fun onDecrement() {
                    viewModel.decreaseLowWarningVoltageThreshold()
                }
            })

        findViewById<IncrementalStepComponent>(R.id.warning_voltage_high_incremental_counter)
            .setComponentValueChangeListener(object : IncrementalComponentChangeListener {
                override fun onIncrement() {
                    viewModel.increaseHighWarningVoltageThreshold()
                }

                override fun onDecrement() {
                    viewModel.decreaseHighWarningVoltageThreshold()
                }
            })

        // The click passes the icon's own view id, so informationIconClicked can tell the shutdown
        // icon from the warning icon through one shared method.
        findViewById<View>(R.id.battery_voltage_shutdown_info_icon).apply {
            increaseTappableAreaOfView()
            setOnClickListener {
                viewModel.informationIconClicked(it.id)
            }
        }

        findViewById<ImageView>(R.id.battery_voltage_warning_info_icon).apply {
            increaseTappableAreaOfView()
            setOnClickListener {
                viewModel.informationIconClicked(it.id)
            }
        }

        // first is a string resource id for the title. second is the body, resolved against this
        // activity in displayMessage.
        viewModel.displayInverterSectionInformation()
            .observe(this, Observer { displayMessage(it.first, it.second) })

        viewModel.enableShutdownVoltageSection()
            .observe(this, Observer { shouldEnable ->
                findViewById<IncrementalStepComponent>(R.id.shutdown_voltage_low_incremental_counter).apply {
                    enableComponent(shouldEnable)
                }
            })

        // One flag enables or disables both warning counters, so the low and high warning
        // thresholds are always enabled together.
        viewModel.enableWarningVoltageSection()
            .observe(this, Observer { shouldEnable ->
                findViewById<IncrementalStepComponent>(R.id.warning_voltage_high_incremental_counter).apply {
                    enableComponent(shouldEnable)
                }

                findViewById<IncrementalStepComponent>(R.id.warning_voltage_low_incremental_counter).apply {
                    enableComponent(shouldEnable)
                }
            })

        // Each threshold LiveData feeds its value straight into the matching counter via
        // setComponentItem.
        viewModel.batteryLowShutdownVoltage()
            .observe(this, Observer {
                findViewById<IncrementalStepComponent>(R.id.shutdown_voltage_low_incremental_counter).apply {
                    setComponentItem(it)
                }
            })

        viewModel.batteryLowWarningVoltage()
            .observe(this, Observer {
                findViewById<IncrementalStepComponent>(R.id.warning_voltage_low_incremental_counter).apply {
                    setComponentItem(it)
                }
            })

        viewModel.batteryHighWarningVoltage()
            .observe(this, Observer {
                findViewById<IncrementalStepComponent>(R.id.warning_voltage_high_incremental_counter).apply {
                    setComponentItem(it)
                }
            })

        // Leaving the screen with back is routed through viewModel.onFinished. The lambda returns
        // true.
        setOnBackPressListener {
            viewModel.onFinished()
            true
        }
    }

    private fun displayMessage(titleResource: Int, body: StringResources) {
        // Stops a second dialog from stacking on top of one still showing, for example after
        // repeated icon taps. Once the dialog is dismissed, isShowing is false and the next
        // message builds a new dialog.
        if (alertDialog?.isShowing == true) return

        alertDialog = InfoDialog.infoDialog(this) {
            // The title string is passed through Html.fromHtml, so any markup in the resource is
            // rendered, not shown as text.
            setTitle(Html.fromHtml(resources.getString(titleResource)))
            setLayoutResource(R.layout.layout_information_dialog)
            setBody(body.toString(this@InverterSettingsActivity))
            // Closing only dismisses the dialog. The field keeps its reference, which the check
            // above then sees as not showing.
            setOnClose {
                it.dismiss()
            }
        }
        alertDialog?.show()
    }

}
