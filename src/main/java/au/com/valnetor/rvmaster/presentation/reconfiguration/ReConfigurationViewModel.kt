/*
 * Turns configuration-step updates from the configuration use case into navigation actions, and
 * handles the user's request to unpair. The step callback is registered on construction and
 * unregistered either when configuration completes or when the view model is cleared. Between
 * those points, each reported step may push a navigation action that the hosting screen observes.
 * Unpairing does not wait on the callback: it calls the unpair use case and then picks a
 * destination from the wall-unit flag and the cloud feature toggle.
 */
package au.com.valnetor.rvmaster.presentation.reconfiguration

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.domain.appsetup.AppConfigurationUseCase
import au.com.valnetor.rvmaster.domain.appsetup.ConfigurationStep
import au.com.valnetor.rvmaster.domain.devicesettings.DeviceSetter
import au.com.valnetor.rvmaster.domain.pairing.UnpairUseCase
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@PerActivity
class ReConfigurationViewModel @Inject constructor(
    private val appConfigurationUseCase: AppConfigurationUseCase,
    private val unpairUseCase: UnpairUseCase,
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    private val deviceSetter: DeviceSetter,
    private val featureToggleRepository: FeatureToggleRepository
) : BaseViewModel() {

    init {
        // The callback is registered in init, so steps reported from construction onward reach
        // this view model; only ConfigurationComplete, ConfigureRvmn and ConfigurationFailed are
        // acted on, and the other steps are ignored.
        appConfigurationUseCase.setConfigurationStepCallback(object : AppConfigurationUseCase.ConfigurationStepCallback {
            override fun onConfigurationStepChanged(step: ConfigurationStep) {
                when (step) {
                    ConfigurationStep.ConfigurationComplete -> {
                        deviceSetter.clear()
                        // The callback is unregistered before navigating, so no later step from
                        // the use case can trigger a second navigation after completion.
                        appConfigurationUseCase.setConfigurationStepCallback(null)
                        navigateTo(NavigationAction.HOME_SCREEN)
                    }
                    ConfigurationStep.ConfigureRvmn -> {
                        navigateTo(NavigationAction.RVMN_CONFIGURATION_SCREEN)
                    }
                    ConfigurationStep.ConfigurationFailed -> {
                        // A failed configuration is only logged, so no navigation action is
                        // emitted and the screen stays where it is.
                        Timber.v("Configuration failed")
                    }
                    else -> {
                    }
                }
            }
        })
    }

    fun unpair() {
        unpairUseCase.unpairLocallyAndRemotely()
        // For example, a wall unit always goes to Bluetooth pairing whatever the toggle says; a
        // non-wall unit goes to own-device pairing selection when cloud is available, else to wall
        // unit selection.
        navigateTo(if (isWallUnit) {
            NavigationAction.BLUETOOTH_PAIR_SCREEN
        } else {
            if (featureToggleRepository.isCloudAvailable) {
                NavigationAction.OWN_DEVICE_PAIRING_SELECTION_SCREEN
            } else {
                NavigationAction.WALLUNIT_SELECTION_SCREEN
            }
        })

    }

    enum class NavigationAction : Navigation.Action {
        HOME_SCREEN,
        RVMN_CONFIGURATION_SCREEN,
        BLUETOOTH_PAIR_SCREEN,
        OWN_DEVICE_PAIRING_SELECTION_SCREEN,
        WALLUNIT_SELECTION_SCREEN,
    }

    override fun onCleared() {
        super.onCleared()
        // The callback is also unregistered here, for the case where configuration never
        // completed, so the use case no longer calls into a cleared view model.
        appConfigurationUseCase.setConfigurationStepCallback(null)
    }
}
