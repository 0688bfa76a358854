/*
 * Shows a vehicle configuration for confirmation: the selected configuration's title, an optional
 * serial number field, and back and confirm buttons. The fragment obtains a
 * VehicleConfigurationViewModel scoped to the hosting activity, so it sees state set elsewhere in
 * that activity. LiveData from the view model drives the title, the serial text, the serial
 * section's visibility and whether confirm is enabled. User input flows back through
 * updateSerialNumber, confirmConfiguration and navigateBack.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Button
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.BaseFragment
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.util.SimpleTextWatcher
import au.com.valnetor.rvmaster.presentation.util.bind
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import javax.inject.Inject

class VehicleConfigurationConfirmationFragment : BaseFragment() {

    companion object {
        fun newInstance(args: Bundle? = null) =
            VehicleConfigurationConfirmationFragment().apply { arguments = args }

        const val OPTIONAL_EXTRAS_SKIPPED = "OPTIONAL_EXTRAS_SKIPPED"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VehicleConfigurationViewModel>
    lateinit var viewModel: VehicleConfigurationViewModel

    private val serialNumberSection by bind<LinearLayout>(R.id.serial_number_section)
    internal val configSerialInput by bind<EditText>(R.id.config_serial_input)
    private val configPrevButton by bind<TextView>(R.id.config_prev_button)
    private val configConfirmButton by bind<Button>(R.id.config_confirm_button)
    private val configSelectedConfigurationTitle by bind<TextView>(R.id.config_selected_configuration_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_vehicle_configuration_confirmation, container, false)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        // Using the activity as the scope gives every fragment in the same activity the same view
        // model instance.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[VehicleConfigurationViewModel::class.java]

        viewModel.shouldNotShowErrorMessage = false

        configPrevButton.visibility = View.VISIBLE
        configConfirmButton.visibility = View.VISIBLE

        configPrevButton.setOnClickListener { viewModel.navigateBack() }

        configConfirmButton.setOnClickListener {
            hideKeyboard()
            // The field's text is sent as is, possibly empty, whether or not the serial section is
            // shown.
            viewModel.confirmConfiguration(configSerialInput.text.toString())
        }

        viewModel.vehicleConfigTitle().observe(viewLifecycleOwner) {
            configSelectedConfigurationTitle.text = it.text
        }

        viewModel.serialNumber().observe(viewLifecycleOwner, NonNullObserver<String> { serial ->
            configSerialInput.setText(serial)
        })

        viewModel.serialNumberSupported().observe(viewLifecycleOwner, NonNullObserver<Boolean> { serialNumberSupported ->
            serialNumberSection.setNotGone(serialNumberSupported)

            // The current field text is pushed once so the view model has a value before any
            // typing, and the watcher then reports each later edit.
            if (serialNumberSupported) {
                viewModel.updateSerialNumber(configSerialInput.text.toString())
                configSerialInput.addTextChangedListener(object : SimpleTextWatcher() {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        viewModel.updateSerialNumber(s.toString())
                    }
                })
            }
        })

        // Whether confirming is allowed is decided in the view model; the fragment only mirrors
        // it.
        viewModel.finishButtonEnabled().observe(viewLifecycleOwner, NonNullObserver<Boolean> { enabled ->
            configConfirmButton.isEnabled = enabled
        })
    }

    override fun onStart() {
        super.onStart()
        // onStart follows onActivityCreated in the lifecycle, so the lateinit viewModel is already
        // assigned here.
        viewModel.triggerSerialNumberDisplay()
    }

    /**
     * The keyboard is hidden before the base fragment handles back, and its result is returned
     * unchanged.
     */
    override fun onBackPressed(): Boolean {
        hideKeyboard()
        return super.onBackPressed()
    }
}
