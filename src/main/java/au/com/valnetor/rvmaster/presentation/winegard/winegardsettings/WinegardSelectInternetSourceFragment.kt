/*
 * Lets the user pick which internet source the Winegard device uses, and add a Wi-Fi network to
 * it. onCreateView gets the view model, inflates the layout and subscribes to its LiveData streams
 * against viewLifecycleOwner, so the observers stop when the view is destroyed. User input goes to
 * the view model: radio selections, the scan button and the password dialog. The view model's
 * emissions then drive the screen: enabled state, the checked source, scan results, navigation and
 * the inaccessible dialog. That dialog is kept in a field so a repeated display action does not
 * stack a second copy and a later dismiss action can close it.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiSecurity
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory
import au.com.valnetor.rvmaster.presentation.common.screenaction.Display
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.util.dialogs.InfoDialog
import au.com.valnetor.rvmaster.presentation.widget.textfielddialog.EditTextDialog

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_winegard_select_internet_source.view.*

import timber.log.Timber

class WinegardSelectInternetSourceFragment : BaseWinegardFragment() {
    private lateinit var viewModel: WinegardSelectInternetSourceViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<WinegardSelectInternetSourceViewModel>

    private var winegardInaccessibleAlert: AlertDialog? = null

    companion object {
        fun newInstance() = WinegardSelectInternetSourceFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // provideWinegardViewModel returns this lateinit field, so it is assigned before anything
        // else; reading it earlier would throw UninitializedPropertyAccessException.
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(WinegardSelectInternetSourceViewModel::class.java)

        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(
            R.layout.fragment_winegard_select_internet_source,
            container,
            false
        )

        viewModel.navigationActions.observe(
            viewLifecycleOwner,
            ScreenActionObserver {
                // Only NavigationAction values are handled; any other screen action from this
                // stream is ignored.
                if (it is WinegardSelectInternetSourceViewModel.NavigationAction) {
                    handleNavigationAction(it)
                }
            }
        )
        // Each emitted value must be a Display.Action, otherwise the cast throws
        // ClassCastException.
        viewModel.displayActions.observe(
            viewLifecycleOwner,
            ScreenActionObserver { displayAction ->
                handleDisplayEvents(displayAction as Display.Action)
            }
        )
        viewModel.winegardControlsEnabled().observe(
            viewLifecycleOwner,
            NonNullObserver {
                val radioGroup = view.internet_source_radio_group

                // Every child of the radio group follows the same flag; with three source buttons,
                // indices 0, 1 and 2 are set.
                for (i in 0 until radioGroup.childCount) {
                    val radioButton = view.internet_source_radio_group.getChildAt(i)
                    radioButton.isEnabled = it
                }

                view.winegard_add_new_network_button.isEnabled = it
            }
        )
        viewModel.winegardInternetSource().observe(
            viewLifecycleOwner,
            NonNullObserver {
                Timber.d("New Winegard source is $it")

                // The keyboard is hidden only when the source is enabled and has an SSID; an SSID
                // of only spaces counts as blank and leaves the keyboard alone.
                if ((it.isEnabled) && (!it.connectedSSID.isBlank())) {
                    hideKeyboard()
                }

                // Detach the listener so the programmatic check below doesn't report a new selection
                view.internet_source_radio_group.setOnCheckedChangeListener(null)

                // A null viewId means no source is selected, so every radio button is unchecked.
                it.viewId?.let { viewId ->
                    view.internet_source_radio_group.check(viewId)
                } ?: run {
                    view.internet_source_radio_group.clearCheck()
                }

                // The listener is attached again after the check, so only user taps reach the view
                // model. Each tap reports the new button id, then completes the selection with two
                // empty strings.
                view.internet_source_radio_group.setOnCheckedChangeListener { _, id ->
                    viewModel.winegardInternetSourceSelected(id)
                    viewModel.internetSourceSelectionComplete("", "")
                }
            }
        )
        view.winegard_add_new_network_button.setOnClickListener {
            viewModel.scanForRemoteWifiNetworks()
        }
        viewModel.availableRemoteWifiNetworks().observe(
            viewLifecycleOwner,
            NonNullObserver {
                // Each emission of scan results is handed to addNetworkToList.
                addNetworkToList(it)
            }
        )
        viewModel.selectedRemoteWifiNetwork().observe(
            viewLifecycleOwner,
            NonNullObserver {
                // Networks with UNKNOWN encryption are saved at once with a null password. Any
                // other encryption first asks for a password.
                if (it.encryption != WifiSecurity.UNKNOWN) {
                    EditTextDialog.editTextDialog(context!!) {
                        setPositiveButtonText(R.string.ok_text)
                        setTitleText(R.string.enter_password)
                        setEditTextHint(R.string.enter_password)
                        setPassword(true)
                        setNegativeButtonText(R.string.cancel)
                        // The network is saved only on the positive button; cancelling the dialog
                        // saves nothing.
                        setOnPositiveClickListener { dialog, password ->
                            Timber.d("Wifi network is $it")
                            viewModel.saveWifiNetwork(it.name, it.encryption, password)
                            dialog.dismiss()
                        }
                    }.show()
                } else {
                    viewModel.saveWifiNetwork(it.name, it.encryption, null)
                }
            }
        )

        return view
    }

    override fun provideWinegardViewModel() = viewModel

    private fun displayWinegardInaccessibleDialog() {
        // The guard keeps a repeated display action from opening a second dialog over the one
        // already showing.
        if (winegardInaccessibleAlert?.isShowing == true) {
            return
        }

        val title = getString(R.string.winegard_unavailable_title)
        val subTitle = getString(R.string.winegard_unavailable_subtitle)
        val positiveButtonText = getString(R.string.winegard_close_settings_label)

        winegardInaccessibleAlert = InfoDialog.infoDialog(context!!) {
            setLayoutResource(R.layout.layout_alert_dialog)
            setTitle(title)
            setBody(subTitle)
            setPositiveButtonText(positiveButtonText)
            setOnPositive {
                viewModel.dialogDismissed()
            }
            // The dialog cannot be cancelled, so it closes only through the positive button, which
            // reports dialogDismissed to the view model.
            setCancelable(false)
        }

        winegardInaccessibleAlert?.show()
    }

    private fun dismissWinegardInaccessibleDialog() {
        // This does nothing if no dialog was created or it is already gone. The field keeps its
        // reference either way.
        if (winegardInaccessibleAlert?.isShowing == true) {
            winegardInaccessibleAlert?.dismiss()
        }
    }

    private fun handleNavigationAction(navigateTo: WinegardSelectInternetSourceViewModel.NavigationAction) {
        when (navigateTo) {
            WinegardSelectInternetSourceViewModel.NavigationAction.BACK_TO_SETTINGS_SCREEN -> {
                // Finishing the host activity leaves the screen. If the fragment is detached,
                // activity is null and nothing happens.
                activity?.finish()
            }
        }
    }

    private fun handleDisplayEvents(
        display: Display.Action
    ) {
        // Display actions other than these two fall through and are ignored.
        when (display) {
            WinegardSelectInternetSourceViewModel.DisplayAction.DISPLAY_WINEGARD_INACCESSIBLE_DIALOG -> displayWinegardInaccessibleDialog()
            WinegardSelectInternetSourceViewModel.DisplayAction.DISMISS_WINEGARD_INACCESSIBLE_DIALOG -> dismissWinegardInaccessibleDialog()
        }
    }
}
