/*
 * Holds a connect button's styling as Int values, its enabled flag and optional status text.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.models

data class WinegardConnectionStatusItem(
    val buttonText: Int,
    val buttonBackground: Int,
    val textColor: Int,
    val isEnabled: Boolean,
    val connectionStatus: String? = null,
)
