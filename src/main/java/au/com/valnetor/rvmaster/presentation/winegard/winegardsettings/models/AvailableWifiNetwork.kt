/*
 * A Wi-Fi network offered in a list dialog: its name fulfils ListItem, alongside its security type
 * and secured flag.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings.models

import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiSecurity
import au.com.valnetor.rvmaster.presentation.widget.listdialog.ListItem

data class AvailableWifiNetwork(
    override val name: String,
    val encryption: WifiSecurity,
    val isSecured: Boolean,
) : ListItem
