/*
 * Display actions for Winegard settings; ConfigurationResult carries the string resource id of its
 * message.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings

import androidx.annotation.StringRes
import au.com.valnetor.rvmaster.presentation.common.screenaction.Display

sealed class WinegardDisplayActions : Display.Action {
    class ConfigurationResult(@StringRes val messageId: Int) : WinegardDisplayActions()
}
