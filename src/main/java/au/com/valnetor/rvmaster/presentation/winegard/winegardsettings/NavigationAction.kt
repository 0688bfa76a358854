/*
 * Lists the navigation targets that Winegard settings can request as a Navigation.Action.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings

import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation

enum class NavigationAction : Navigation.Action {
    SELECT_INTERNET_SOURCE,
    CONNECT_TO_WINEGARD_UNIT,
    BACK_TO_SETTINGS_SCREEN
}
