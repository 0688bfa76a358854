/*
 * Keeps screen state shared by Winegard settings view models as LiveData: a loading flag and
 * optional networks dialog data. Subclasses change them through protected helpers, and the
 * fragment reads them through read-only getters. A non-null dialog value means show, and null
 * means close. The close callback bundled with the data is this class's own dismissNetworksDialog.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.screenaction.Display
import au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.models.AvailableWifiNetwork

abstract class BaseWinegardViewModel : BaseViewModel() {

    protected val loadingIndicator = MutableLiveData<Boolean>()
    private val networksDialog = MutableLiveData<NetworksDialogData?>()

    fun loadingIndicator(): LiveData<Boolean> = loadingIndicator
    fun networksDialog(): LiveData<NetworksDialogData?> = networksDialog

    protected fun showLoadingIndicator() {
        // LiveData's value setter must be called on the main thread, so these helpers must be too.
        loadingIndicator.value = true
    }

    protected fun hideLoadingIndicator() {
        loadingIndicator.value = false
    }

    protected fun displayNetworksDialog(titleRes: Int, selectionAction: (AvailableWifiNetwork) -> Unit) {
        // The bound dismissNetworksDialog reference lets the dialog close itself by resetting this
        // LiveData.
        networksDialog.value = NetworksDialogData(titleRes, selectionAction, ::dismissNetworksDialog)
    }

    fun dismissNetworksDialog() {
        networksDialog.value = null
    }

    /**
     * The fragment shows a ConfigurationResult's messageId as a toast.
     */
    sealed class DisplayActions : Display.Action {
        data class ConfigurationResult(val messageId: Int) : DisplayActions()
    }

    data class NetworksDialogData(
            val titleRes: Int,
            val selectionAction: (AvailableWifiNetwork) -> Unit,
            val closeAction: () -> Unit
    )
}
