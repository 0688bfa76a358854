/*
 * Shows the status panel for an inverter and turns taps on it into view-model calls. In
 * onActivityCreated it gets the view model from the injected factory, then observes its display
 * model. Each update is written into the toggle button, status text, faults layout and three
 * reading fields. Tapping the toggle passes the button's checked state to the view model. The info
 * icon opens a dialog that explains each status. onStart asks the view model for a refresh, which
 * relies on viewModel having been assigned in onActivityCreated; the fragment lifecycle runs that
 * step first.
 */
package au.com.valnetor.rvmaster.presentation.energy.inverter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.BaseFragment
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.util.StringResources
import au.com.valnetor.rvmaster.presentation.util.StyledStringResource
import au.com.valnetor.rvmaster.presentation.util.dialogs.InfoDialog
import au.com.valnetor.rvmaster.presentation.widget.OutputToggleButton

import javax.inject.Inject

import timber.log.Timber

class InverterFragment : BaseFragment() {

    /**
     * Kept so that a tap on the icon while the dialog is already open does not stack a second
     * dialog.
     */
    private var infoDialog: AlertDialog? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<InverterViewModel>
    /**
     * Assigned in onActivityCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: InverterViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_inverter, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Timber.d("activity created!")
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the same instance comes back after a configuration change
        // and keeps its subscription.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(InverterViewModel::class.java)

        // LiveData delivers only while viewLifecycleOwner is active, so view exists in these
        // callbacks. The model's default value arrives as soon as the observer becomes active.
        viewModel.inverterDisplayModel().observe(viewLifecycleOwner, Observer { model ->
            view!!.findViewById<OutputToggleButton>(R.id.inverter_button)
                .updateState(model.inverterButtonState)

            val statusView = view!!.findViewById<TextView>(R.id.inverter_status)
            statusView.text = getString(model.statusStringRes)

            val faultsLayout = view!!.findViewById<LinearLayout>(R.id.inverter_faults_layout)
            // GONE removes the faults layout from the layout pass instead of leaving an empty gap.
            faultsLayout.visibility = if (model.isFaulty) View.VISIBLE else View.GONE

            val outputPowerView = view!!.findViewById<TextView>(R.id.inverter_output_power)
            outputPowerView.text = model.outputPower

            val batteryCurrentView =
                view!!.findViewById<TextView>(R.id.inverter_battery_current)
            batteryCurrentView.text = model.batteryCurrent

            val dcVoltageView = view!!.findViewById<TextView>(R.id.inverter_dc_voltage)
            dcVoltageView.text = model.dcVoltage
        })

        view!!.findViewById<OutputToggleButton>(R.id.inverter_button)
            .setOnClickListener {
                // Sends whatever isChecked reports when the click is handled; the button's shown
                // state is then overwritten by updateState when the next model arrives.
                val button = view!!.findViewById<OutputToggleButton>(R.id.inverter_button)
                viewModel.setInverterState(button.isChecked)
            }

        view!!.findViewById<AppCompatImageView>(R.id.inverter_status_instructions_icon)
            .setOnClickListener {
                displayStatusInfoDialog()
            }
    }

    private fun displayStatusInfoDialog() {
        // A dismissed dialog reports isShowing false, so the icon can reopen it after it is
        // closed.
        if (infoDialog?.isShowing == true) { return }

        // Header followed by a bold prefix and a plain description for each status
        val body = StringResources().apply {
            // The header always comes first, ahead of the per-status entries.
            this += StyledStringResource(
                R.string.inverter_status_instructions_body_header,
                R.style.RVMaster_Info_Dialog_Text
            )
            // Each pair is (bold prefix, plain description); list order is the order the statuses
            // appear in the dialog.
            listOf(
                Pair(
                    R.string.inverter_status_instructions_body_inverting_prefix,
                    R.string.inverter_status_instructions_body_inverting_description
                ),
                Pair(
                    R.string.inverter_status_instructions_body_power_prefix,
                    R.string.inverter_status_instructions_body_power_description
                ),
                Pair(
                    R.string.inverter_status_instructions_body_off_prefix,
                    R.string.inverter_status_instructions_body_off_description
                ),
                Pair(
                    R.string.inverter_status_instructions_body_starting_prefix,
                    R.string.inverter_status_instructions_body_starting_description
                ),
                Pair(
                    R.string.inverter_status_instructions_body_stopping_prefix,
                    R.string.inverter_status_instructions_body_stopping_description
                ),
                Pair(
                    R.string.inverter_status_instructions_body_not_connected_prefix,
                    R.string.inverter_status_instructions_body_not_connected_description
                )
            ).forEach {
                // Two styled entries per status, so six statuses give twelve entries after the
                // header.
                this += StyledStringResource(it.first, R.style.RVMaster_Info_Dialog_Bold_Text)
                this += StyledStringResource(it.second, R.style.RVMaster_Info_Dialog_Text)
            }
        }.toString(requireContext(), "")

        infoDialog = InfoDialog.infoDialog(requireContext()) {
            setLayoutResource(R.layout.layout_information_dialog)
            setTitle(getString(R.string.inverter_status_instructions_title))
            setBody(body)
            // Close only dismisses; the reference stays in infoDialog, so the isShowing guard
            // above keeps working.
            setOnClose(Dialog::dismiss)
        }

        infoDialog?.show()
    }

    override fun onStart() {
        super.onStart()

        // Runs every time the fragment becomes visible, so each return to this panel triggers a
        // fresh refresh.
        viewModel.onInverterSectionShown()
    }
}
