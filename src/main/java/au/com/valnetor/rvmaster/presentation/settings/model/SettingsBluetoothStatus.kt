/*
 * Groups six Int values and one device name String into one immutable value with generated
 * equality and copy.
 */
package au.com.valnetor.rvmaster.presentation.settings.model

data class SettingsBluetoothStatus(
        val buttonBackground: Int,
        val statusMessage: Int,
        val connectionState: Int,
        val deviceNameVisibility: Int,
        val deviceName: String,
        val bluetoothIcon: Int,
        val textColor: Int
)
