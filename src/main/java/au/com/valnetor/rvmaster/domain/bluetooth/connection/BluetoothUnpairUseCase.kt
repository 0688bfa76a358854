/*
 * Fully forgets the paired device: it drops any queued firmware upgrade, clears the saved device
 * details and disconnects while disallowing auto-reconnection.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.connection

import au.com.valnetor.rvmaster.domain.bluetooth.scan.ScanAndConnectUseCase
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.UpgradeFirmwareUseCase
import au.com.valnetor.rvmaster.domain.saveddevice.ClearSavedDeviceDetailsUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BluetoothUnpairUseCase @Inject constructor(
        private val clearSavedDeviceDetailsUseCase: ClearSavedDeviceDetailsUseCase,
        private val scanAndConnectUseCase: ScanAndConnectUseCase,
        private val upgradeFirmwareUseCase: UpgradeFirmwareUseCase) {

    fun unpair() {
        // Cleared first, so no upgrade stays queued for a device whose saved details are about to
        // be removed.
        upgradeFirmwareUseCase.clearQueuedUpgrade()
        clearSavedDeviceDetailsUseCase.clearSavedDevice()
        scanAndConnectUseCase.disconnectDisallowingAutoReconnection()
    }
}
