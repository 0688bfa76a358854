package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProviders
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.winegard.isValidWinegardNetworkName
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.util.SimpleTextWatcher
import au.com.valnetor.rvmaster.presentation.util.setRemoveFocusWhenDone
import au.com.valnetor.rvmaster.presentation.util.setValidation
import au.com.valnetor.rvmaster.presentation.util.validateInput
import au.com.valnetor.rvmaster.presentation.widget.AlphaStateButton
import au.com.valnetor.rvmaster.presentation.widget.ValidatableInputText
import javax.inject.Inject

/**
 * Screen where the user enters or picks a network name and a password, then asks the view model to
 * connect. Join is tied to validation of both fields.
 */
class ConnectToWinegardFragment : BaseWinegardFragment() {

    companion object {
        fun newInstance() = ConnectToWinegardFragment()
    }

    /**
     * Reads the lateinit viewModel, so any call before onCreateView assigns it throws
     * UninitializedPropertyAccessException. That is why the assignment comes before the call to
     * super.
     */
    override fun provideWinegardViewModel(): BaseWinegardViewModel = viewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ConnectToWinegardViewModel>
    private lateinit var viewModel: ConnectToWinegardViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Initialise the view model before calling super.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ConnectToWinegardViewModel::class.java)
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_connect_to_winegard, container, false)

        // Clear any persisted editor field values initially.
        view.findViewById<ValidatableInputText>(R.id.winegard_settings_network_edit_text).setText("")
        view.findViewById<ValidatableInputText>(R.id.winegard_settings_password_edit_text).setText("")

        // Both fields go in one list and both validations get it, so the Join button depends on
        // the network name and the password together.
        val networkInputFields = listOf(
            view.findViewById<ValidatableInputText>(R.id.winegard_settings_network_edit_text),
            view.findViewById<ValidatableInputText>(R.id.winegard_settings_password_edit_text)
        )

        // Initialise validation for the network name field.
        view.findViewById<ValidatableInputText>(R.id.winegard_settings_network_edit_text).setValidation(
            emptyErrorMessage = getString(R.string.empty_network_name_error_message),
            allInputs = networkInputFields,
            button = view.findViewById<AlphaStateButton>(R.id.winegard_settings_join_button)
        )

        // Initialise validation for the network password field itself.
        view.findViewById<ValidatableInputText>(R.id.winegard_settings_password_edit_text).setValidation(
            emptyErrorMessage = getString(R.string.empty_network_password_error_message),
            allInputs = networkInputFields,
            button = view.findViewById<AlphaStateButton>(R.id.winegard_settings_join_button)
        )

        // When the done button is tapped on the keyboard, remove focus from the password field.
        view.findViewById<ValidatableInputText>(R.id.winegard_settings_password_edit_text).setRemoveFocusWhenDone()

        // On dismissing the keyboard, validate both input fields.
        view.findViewById<ValidatableInputText>(R.id.winegard_settings_network_edit_text).setKeyboardDismissListener {
            // Validate the Wi-Fi network name.
            view.findViewById<ValidatableInputText>(R.id.winegard_settings_network_edit_text).validateInput(
                emptyErrorMessage = getString(R.string.empty_network_name_error_message),
                allInputs = networkInputFields,
                button = view.findViewById<AlphaStateButton>(R.id.winegard_settings_join_button)
            )

            // Validate the Wi-Fi password.
            view.findViewById<ValidatableInputText>(R.id.winegard_settings_password_edit_text).validateInput(
                emptyErrorMessage = getString(R.string.empty_network_password_error_message),
                allInputs = networkInputFields,
                button = view.findViewById<AlphaStateButton>(R.id.winegard_settings_join_button)
            )
        }

        // On modifying the user-entered network name, notify the view model.
        view.findViewById<ValidatableInputText>(R.id.winegard_settings_network_edit_text).run {
            // This runs on every edit, including the setText in the selected-network observer.
            // Picking a scanned network therefore updates the view model without any typing.
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.winegardNetworkName =
                        view.findViewById<ValidatableInputText>(R.id.winegard_settings_network_edit_text).text.toString()
                }
            })
        }

        // On dismissing the keyboard, validate both input fields.
        view.findViewById<ValidatableInputText>(R.id.winegard_settings_password_edit_text).setKeyboardDismissListener {
            // Validate the Wi-Fi network name.
            view.findViewById<ValidatableInputText>(R.id.winegard_settings_network_edit_text).validateInput(
                emptyErrorMessage = getString(R.string.empty_network_name_error_message),
                allInputs = networkInputFields,
                button = view.findViewById<AlphaStateButton>(R.id.winegard_settings_join_button)
            )

            // Validate the Wi-Fi password.
            view.findViewById<ValidatableInputText>(R.id.winegard_settings_password_edit_text).validateInput(
                emptyErrorMessage = getString(R.string.empty_network_password_error_message),
                allInputs = networkInputFields,
                button = view.findViewById<AlphaStateButton>(R.id.winegard_settings_join_button)
            )
        }

        // On modifying the user-entered password, notify the view model.
        view.findViewById<ValidatableInputText>(R.id.winegard_settings_password_edit_text).run {
            // The text watchers are added after the fields are cleared, so that clearing does not
            // push empty values to the view model.
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.winegardNetworkPassword =
                        view.findViewById<ValidatableInputText>(R.id.winegard_settings_password_edit_text).text.toString()
                }
            })
        }

        // Wire up the Join button for a click by the user by hiding the keyboard and notifying the view model of it.
        view.findViewById<AlphaStateButton>(R.id.winegard_settings_join_button).setOnClickListener {
            // The keyboard is hidden before the connect request so it is already closing while the
            // attempt runs.
            hideKeyboard()

            // Sends the text currently in the fields rather than values kept in the view model.
            viewModel.connectToWinegardUnit(
                networkName = view.findViewById<ValidatableInputText>(R.id.winegard_settings_network_edit_text).text.toString(),
                networkPassword = view.findViewById<ValidatableInputText>(R.id.winegard_settings_password_edit_text).text.toString()
            )
        }

        // Wire up the Scan button for a click by the user by notifying the view model of it.
        view.findViewById<ImageButton>(R.id.wifi_scan_button).setOnClickListener { viewModel.scanForWinegardNetworks() }

        // Add any Wi-Fi networks that get found using the Wi-Fi scan functionality.
        viewModel.availableWinegardNetworks().observe(
            viewLifecycleOwner,
            NonNullObserver {
                // Runs once for each non-null value the live data emits.
                addNetworkToList(it)
            }
        )

        // When a Wi-Fi network is selected, populate the Wi-Fi network name field and focus the keyboard
        // on the password field.
        viewModel.selectedWinegardNetwork().observe(
            viewLifecycleOwner,
            NonNullObserver {
                // Ignore this event if not a valid Winegard network name.
                if (!it.isValidWinegardNetworkName()) {
                    // An invalid name leaves both fields and the focus unchanged.
                    return@NonNullObserver
                }

                // Replaces any name the user typed, and through the watcher also updates the view
                // model.
                view.findViewById<ValidatableInputText>(R.id.winegard_settings_network_edit_text).setText(it)
                view.findViewById<ValidatableInputText>(R.id.winegard_settings_password_edit_text).requestFocus()

                // Posted so the keyboard is shown on a later pass of the UI thread, after the
                // focus request has been handled.
                view.findViewById<ValidatableInputText>(R.id.winegard_settings_password_edit_text).post {
                    showKeyboard(view.findViewById<ValidatableInputText>(R.id.winegard_settings_password_edit_text))
                }
            }
        )

        return view
    }
}
