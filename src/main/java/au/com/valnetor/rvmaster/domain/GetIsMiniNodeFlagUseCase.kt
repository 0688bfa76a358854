/*
 * Returns the repository's stored mini-node flag, falls back to the current vehicle's flag, and
 * returns null when neither is known.
 */
package au.com.valnetor.rvmaster.domain

import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.saveddevice.BluetoothDeviceRepository
import javax.inject.Inject

class GetIsMiniNodeFlagUseCase @Inject constructor(
    private val nodeState: NodeState,
    private val bluetoothDeviceRepository: BluetoothDeviceRepository
) {
    fun getIsMiniNodeFlag(): Boolean? {
        return bluetoothDeviceRepository.isMiniNode ?:
            nodeState.currentVehicleIsMiniNodeVehicle
    }
}
