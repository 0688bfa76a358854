package au.com.valnetor.rvmaster.presentation.home.navigation

import au.com.valnetor.rvmaster.presentation.home.Screen

/**
 * Receives the Screen that was actually navigated to, after the change, rather than the clicked
 * navigation item.
 */
interface NavigationEventListener {

    /**
     * Responsible for notifying that an actual navigation has occured to the [Screen];
     *
     * @param navigatingTo The [Screen] navigating to. Not to be confused with the nav screen
     * button that was clicked
     */
    fun onNavigationEvent(navigatingTo: Screen)
}
