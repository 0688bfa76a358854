package au.com.valnetor.rvmaster.presentation.configuration

import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation

/**
 * Every destination the configuration flow can request. Because it is sealed, an exhaustive when
 * over it must handle each subtype. The selection steps leave back navigation enabled unless a
 * caller passes canNavigateBack = false.
 */
sealed class VehicleConfigurationNavigationAction : Navigation.Action {
    /**
     * Action to navigate to vehicle Series Selection view
     */
    data class SeriesSelection(val canNavigateBack: Boolean = true) :
        VehicleConfigurationNavigationAction()

    /**
     * Action to navigate to vehicle Vendor Selection view
     */
    data class VendorSelection(val canNavigateBack: Boolean = true) :
        VehicleConfigurationNavigationAction()

    /**
     * Action to navigate to vehicle File Manager view
     */
    data class OpenFileManager(val canNavigateBack: Boolean = true) :
        VehicleConfigurationNavigationAction()

    /**
     * Action to navigate to vehicle Iteration Selection view
     */
    data class IterationSelection(val canNavigateBack: Boolean = true) :
        VehicleConfigurationNavigationAction()

    /**
     * Action to navigate to vehicle Model Selection view
     */
    data class ModelSelection(val canNavigateBack: Boolean = true) :
        VehicleConfigurationNavigationAction()

    /**
     * Action to navigate to vehicle Options Selection view
     */
    object OptionalExtrasSelection :
        VehicleConfigurationNavigationAction()

    /**
     * Action to navigate to vehicle Configuration Confirmation view
     */
    data class ConfigurationConfirmation(val optionalExtrasSkipped: Boolean) :
        VehicleConfigurationNavigationAction()

    /**
     * Action to navigate Home. It is a single object because it carries no arguments.
     */
    object Home : VehicleConfigurationNavigationAction()

    /**
     * Action to navigate back. Like Home, it holds no state.
     */
    object Back : VehicleConfigurationNavigationAction()
}
