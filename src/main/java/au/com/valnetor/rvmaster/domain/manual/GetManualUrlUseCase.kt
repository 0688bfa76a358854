/*
 * Returns the PDF manual link that fits the connected hardware, checking the saved device first
 * and then the current app state.
 */
package au.com.valnetor.rvmaster.domain.manual

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.saveddevice.BluetoothDeviceRepository
import javax.inject.Inject

class GetManualUrlUseCase @Inject constructor(
    private val bluetoothDeviceRepository: BluetoothDeviceRepository,
    private val appStateStore: AppStateStore,
) {
    fun getUrl(): String = when {
        // Both checks compare with == true, so a null flag from either source falls through to the
        // controller manual.
        bluetoothDeviceRepository.isMiniNode == true || appStateStore.currentAppState.isPairedToMiniNode() == true -> {
            // Mini node setups get their own manual
            "https://manuals.example/uploads/mini-manual.pdf"
        }

        else -> {
            "https://manuals.example/uploads/controller-manual.pdf"
        }
    }
}
