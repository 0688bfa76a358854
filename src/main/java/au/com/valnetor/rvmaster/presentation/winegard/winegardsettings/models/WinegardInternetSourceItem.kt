/*
 * Maps Winegard internet sources to radio buttons; each constant carries its button's id, so the
 * screen can convert both ways.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.models

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.remote.connection.model.Winegard

enum class WinegardInternetSourceItem(val viewId: Int) {
    NONE(R.id.winegard_no_internet_radio_button),
    CELLULAR(R.id.winegard_cellular_radio_button),
    WIFI(R.id.winegard_wifi_radio_button);

    companion object {
        /**
         * Finds the constant by radio button id and returns null when no viewId matches.
         */
        fun get(id: Int): WinegardInternetSourceItem? =
            WinegardInternetSourceItem.values().firstOrNull { it.viewId == id }

        /**
         * A LocalOnly source maps to NONE, while a null source yields null rather than NONE.
         */
        fun get(winegardInternetSource: Winegard.ConnectionState.WinegardInternetSource?): WinegardInternetSourceItem? =
            when (winegardInternetSource) {
                is Winegard.ConnectionState.WinegardInternetSource.Cellular -> CELLULAR
                is Winegard.ConnectionState.WinegardInternetSource.Wifi -> WIFI
                is Winegard.ConnectionState.WinegardInternetSource.LocalOnly -> NONE
                null -> null
            }
    }
}
