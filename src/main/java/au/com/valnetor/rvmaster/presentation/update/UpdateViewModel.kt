/*
 * Backs the update screen by turning button presses and taps into navigation actions that the
 * activity observes. Unpairing picks the next screen from the required user action, updating opens
 * the store listing, and completing the secret tap code opens vehicle configuration.
 */
package au.com.valnetor.rvmaster.presentation.update

import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesUseCase
import au.com.valnetor.rvmaster.domain.pairing.UnpairUseCase
import au.com.valnetor.rvmaster.domain.user.RequiredUserAction
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation

import javax.inject.Inject

class UpdateViewModel @Inject constructor(
    private val bleApiVersionUseCase: SupportedFeaturesUseCase,
    private val unpairUseCase: UnpairUseCase
) : BaseViewModel() {

    /**
     * Each of these objects is a distinct action that UpdateAppActivity maps to one screen or to
     * the store page.
     */
    object MarketListing : Navigation.Action

    object BluetoothPairingScreen : Navigation.Action

    object ConnectionSelectionScreen : Navigation.Action

    object RvNodeSelectionScreen : Navigation.Action

    object HomeScreen : Navigation.Action

    object ConfigurationScreen : Navigation.Action

    /**
     * Held for the view model's lifetime, so tap progress survives the activity restarting while
     * the view model is retained.
     */
    private val secretCodeManager = SecretCodeManager {
        navigateTo(ConfigurationScreen)
    }

    fun unpair() {
        // The stored BLE API version is cleared before unpairing, whichever screen follows.
        bleApiVersionUseCase.clearReceivedRvmnBleApiVersion()
        when (unpairUseCase.unpairLocallyAndRemotely()) {
            RequiredUserAction.SELECT_RV_NODE_TYPE -> navigateTo(RvNodeSelectionScreen)
            RequiredUserAction.SETUP_LOCAL_OR_REMOTE_CONNECTION -> navigateTo(ConnectionSelectionScreen)
            RequiredUserAction.SETUP_LOCAL_CONNECTION -> navigateTo(BluetoothPairingScreen)
            RequiredUserAction.NONE -> navigateTo(HomeScreen)
        }
    }

    fun update() {
        navigateTo(MarketListing)
    }

    fun updateSecretCodeProgress(x: Float, y: Float, measuredWidth: Int, measuredHeight: Int) {
        secretCodeManager.updateSecretCodeProgress(x, y, measuredWidth, measuredHeight)
    }

}
