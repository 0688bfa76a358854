/*
 * Base fragment that connects a Winegard settings view model to its screen. In onCreateView it
 * takes the view model from the subclass and observes four streams, all tied to the view
 * lifecycle. Display actions become toasts. Navigation actions go to the host activity. The
 * loading flag toggles spinner views. Networks dialog data opens one held dialog, and null closes
 * it. Closing from inside the dialog calls the view model's close action, which posts null, so
 * dismissal always returns through the LiveData.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.application.extensions.toast
import au.com.valnetor.rvmaster.presentation.common.BaseFragment
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import au.com.valnetor.rvmaster.presentation.common.screenaction.ScreenActionObserver
import au.com.valnetor.rvmaster.presentation.util.setNotGone
import au.com.valnetor.rvmaster.presentation.widget.listdialog.ListDialogFragment
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.models.AvailableWifiNetwork

abstract class BaseWinegardFragment : BaseFragment() {

    protected val winegardActivity get() = activity as? WinegardSettingsActivity
    protected lateinit var baseViewModel: BaseWinegardViewModel
    private var networksDialog: ListDialogFragment<AvailableWifiNetwork>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before any observation below. Because baseViewModel is lateinit, subclasses
        // must not read it before onCreateView.
        baseViewModel = provideWinegardViewModel()

        baseViewModel.setupMessageObserving(requireActivity())
        baseViewModel.displayActions.observe(viewLifecycleOwner, ScreenActionObserver { action ->
            when (action) {
                is BaseWinegardViewModel.DisplayActions.ConfigurationResult -> {
                    // The fragment shows the messageId carried by ConfigurationResult as a toast
                    // through the host activity's application.
                    winegardActivity?.application.toast(action.messageId)
                }
            }
        })

        baseViewModel.navigationActions.observe(viewLifecycleOwner, ScreenActionObserver {
            // Only WinegardActivityViewModel.NavigationAction values are forwarded. Any other
            // action is ignored without notice.
            if(it is WinegardActivityViewModel.NavigationAction) {
                winegardActivity?.navigateTo(it)
            }
        })

        baseViewModel.loadingIndicator().observe(viewLifecycleOwner, NonNullObserver { visible ->
            changeLoadingIndicatorVisibility(visible)
        })

        // A null value means the networks dialog should be closed
        baseViewModel.networksDialog().observe(viewLifecycleOwner, Observer { data ->
            data?.run { displayNetworksDialog(this) } ?: dismissNetworksDialog()
        })

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    abstract fun provideWinegardViewModel(): BaseWinegardViewModel

    override fun showKeyboard(view: View) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The layout returned by super must contain all three IDs. Each view gets the same visible
     * flag through setNotGone.
     */
    private fun changeLoadingIndicatorVisibility(visible: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.loading_spinner).setNotGone(visible)
        requireView().findViewById<FrameLayout>(R.id.loading_spinner_overlay).setNotGone(visible)
        requireView().findViewById<FrameLayout>(R.id.loading_spinner_layout).setNotGone(visible)
    }

    private fun displayNetworksDialog(dialogData: BaseWinegardViewModel.NetworksDialogData) {
        // The existing instance is reused across repeated emissions. It is rebuilt only after
        // dismissNetworksDialog clears the field, so a new emission's callbacks are taken only for
        // a new dialog.
        if(networksDialog == null) {
            networksDialog = ListDialogFragment.newInstance(
                    dialogData.titleRes,
                    false,
                    ::bindViewInList,
                    dialogData.selectionAction,
                    {
                        // Runs when the dialog closes itself. closeAction here is the view model's
                        // dismissNetworksDialog, which posts null and so reaches
                        // dismissNetworksDialog below.
                        networksDialog?.addItems(emptyList())
                        dialogData.closeAction()
                    })
        }
        // A repeat emission while the dialog is already showing does nothing.
        if(networksDialog?.isVisible != true) {
            fragmentManager?.run {
                // If the fragment has no fragmentManager, the dialog is not shown.
                networksDialog?.show(this, "")
            }
        }
    }

    private fun bindViewInList(view: View, availableWifiNetwork: AvailableWifiNetwork) {
        view.findViewById<TextView>(R.id.item_title).run {
            text = availableWifiNetwork.name
            // Secured networks get the lock drawable at the end of the title. A resource ID of 0
            // sets no drawable.
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, when(availableWifiNetwork.isSecured) {
                true -> R.drawable.ic_secured_network
                false -> 0
            }, 0)
        }
    }

    /**
     * Nulling the field lets the next non-null emission build a fresh dialog.
     */
    private fun dismissNetworksDialog() {
        networksDialog?.dismiss()
        networksDialog = null
    }

    /**
     * Items are dropped if the dialog is not currently visible.
     */
    protected fun addNetworkToList(items: List<AvailableWifiNetwork>) {
        if(networksDialog?.isVisible == true) {
            networksDialog?.addItems(items)
        }
    }
}
