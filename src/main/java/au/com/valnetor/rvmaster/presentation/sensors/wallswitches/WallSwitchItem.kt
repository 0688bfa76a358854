/*
 * Describes one wall switch row: its battery display, an optional index passed on unpair, and a
 * pairing mode that defaults to PAIR.
 */
package au.com.valnetor.rvmaster.presentation.sensors.wallswitches

import au.com.valnetor.rvmaster.presentation.batterylevels.adapter.BatteryLevelItem

data class WallSwitchItem(
    val batteryLevelItem: BatteryLevelItem,
    val index: Int?,
    val pairingMode: PairingMode = PairingMode.PAIR
) {

    enum class PairingMode {
        PAIR,
        PAIRING,
        UNPAIRING
    }

}
