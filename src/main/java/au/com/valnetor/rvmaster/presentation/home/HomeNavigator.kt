/*
 * Sends a selected tab or settings id to the Router, then records the matching Screen as the
 * current selection on the NavigationWrapper and reports it to an optional listener. The analytics
 * type is passed on only to the router calls that accept it.
 */
package au.com.valnetor.rvmaster.presentation.home

import au.com.valnetor.rvmaster.application.annotation.PerActivity
import au.com.valnetor.rvmaster.jayco.mobile.R
import au.com.valnetor.rvmaster.presentation.home.navigation.NavigationEventListener
import au.com.valnetor.rvmaster.presentation.home.navigation.NavigationWrapper

import javax.inject.Inject

@PerActivity
class HomeNavigator @Inject constructor(
    private val router: Router,
    private val navigator: NavigationWrapper
) {
    interface Router {
        fun navigateToDashboardScreen()

        fun navigateToClimateScreen(navigationTypeForAnalytics: NavigationTypeForAnalytics)

        fun navigateToSlidersScreen(navigationTypeForAnalytics: NavigationTypeForAnalytics)

        fun navigateToLightsScreen(navigationTypeForAnalytics: NavigationTypeForAnalytics)

        fun navigateToSensorScreen()

        fun navigateToWaterScreen(navigationTypeForAnalytics: NavigationTypeForAnalytics)

        fun navigateToEnergyCenterScreen(navigationTypeForAnalytics: NavigationTypeForAnalytics)

        fun navigateToFansScreen()

        fun navigateToSettingsScreen()
    }

    /**
     * Passed to the router unchanged; HomeNavigator itself never branches on it.
     */
    enum class NavigationTypeForAnalytics {
        TILE,
        MENU
    }

    /**
     * Only one listener is held, so setting another replaces it, and events raised before any
     * listener is set are not reported.
     */
    private var navigationEventListener: NavigationEventListener? = null

    fun setNavigationEventListener(listener: NavigationEventListener) {
        navigationEventListener = listener
    }

    /**
     * An unknown id throws before the selection or listener is updated, so nothing is recorded for
     * it.
     */
    fun onNavigateToScreen(selectedTabId: Int, navigationTypeForAnalytics: NavigationTypeForAnalytics) {
        when (selectedTabId) {
            R.id.nav_home -> router.navigateToDashboardScreen()
            R.id.nav_climate -> router.navigateToClimateScreen(navigationTypeForAnalytics)
            R.id.nav_lighting -> router.navigateToLightsScreen(navigationTypeForAnalytics)
            R.id.nav_sensors -> router.navigateToSensorScreen()
            R.id.nav_energy_center -> router.navigateToEnergyCenterScreen(navigationTypeForAnalytics)
            R.id.nav_water -> router.navigateToWaterScreen(navigationTypeForAnalytics)
            R.id.nav_fans -> router.navigateToFansScreen()
            R.id.nav_motors -> router.navigateToSlidersScreen(navigationTypeForAnalytics)
            R.id.settings_button -> router.navigateToSettingsScreen()
            else -> throw IllegalArgumentException("Illegal tab nav id: $selectedTabId")
        }
		
        // Screen has no entry for settings_button, so Screen.get falls back to HOME, and HOME is
        // what gets recorded and reported after settings opens.
        val screen = Screen.get(selectedTabId)
        navigator.setCurrentSelectionId(screen)
        navigationEventListener?.onNavigationEvent(screen)
    }
}
